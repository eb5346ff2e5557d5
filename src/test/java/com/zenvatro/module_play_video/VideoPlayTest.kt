package com.zenvatro.module_play_video

import com.zaltabex.idiomppp.entity.VideoResponseListEntity
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener
import com.zaltabex.libbasecoreui.videoapi.VideoPlayList
import com.zaltabex.moduledev.Statics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class VideoPlayTest {

    @After
    fun reset() = Statics.reset()

    /** Idles the main looper until the request has answered; the answer as text. */
    private fun <T> answer(call: (BaseCallBackListener<T>) -> Unit): String {
        val events = ArrayList<String>()
        call(object : BaseCallBackListener<T> {
            override fun onSuccess(data: T) { events += "ok:" + (if (data is VideoResponseListEntity) "${data.total}:" + data.search_lists.joinToString { it.title } else data) }
            override fun onFailed(msg: String) { events += "failed:$msg" }
            override fun onHandlerStart() { events += "start" }
        })
        val end = System.currentTimeMillis() + 10_000
        while (events.size < 2 && System.currentTimeMillis() < end) { Thread.sleep(10); ShadowLooper.idleMainLooper() }
        return events.joinToString("|")
    }

    @Test
    fun videoApiAnswersFromTheStandIn() {
        assertEquals("start|ok:5:成语故事：守株待兔, 成语故事：画蛇添足",
            answer { VideoPlayList.getVideoList(null, 1, "bilibili_BV1Qh411k75f", 2, it) })
        assertEquals("start|ok:http://media.example/video/iqy_v_19rr0doy6s.mp4",
            answer { VideoPlayList.getRealVideoPath(null, 1, "iqy_v_19rr0doy6s.mp4", it) })
        assertEquals("start|failed:视频不存在", answer<String> { VideoPlayList.getRealVideoPath(null, 1, "nope", it) })
    }
}
