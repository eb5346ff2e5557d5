/*
 * Robolectric tests of the playlist screen and the video API against the local BackendServer. The
 * screen is opened through its ARouter route and checked through its binding, and the static
 * JzvdStdSpeed.url is polled to see what plays. The API's callbacks are turned into text.
 * Statics.reset clears that url and other singletons after each test.
 */
package com.zenvatro.module_play_video

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.demo.CustomJzvd.JzvdStdSpeed
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.idiomppp.entity.VideoResponseListEntity
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener
import com.zaltabex.libbasecoreui.videoapi.VideoPlayList
import com.zaltabex.moduledev.Statics
import com.zaltabex.moduledev.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.zenvatro.module_play_video.activity.VideoListPlayActivity
import com.zenvatro.module_play_video.utils.RandomUtils
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VideoPlayTest {

    @After
    fun reset() = Statics.reset()

    /** Idles the main looper until the request has answered; the answer as text. */
    private fun <T> answer(call: (BaseCallBackListener<T>) -> Unit): String {
        // Every callback appends one event; a finished request gives two, start and then ok or
        // failed.
        val events = ArrayList<String>()
        call(object : BaseCallBackListener<T> {
            // A list answer becomes total, then the page's titles joined by ", "; total counts the
            // whole list, so the last test expects 5 ahead of only two titles.
            override fun onSuccess(data: T) { events += "ok:" + (if (data is VideoResponseListEntity) "${data.total}:" + data.search_lists.joinToString { it.title } else data) }
            override fun onFailed(msg: String) { events += "failed:$msg" }
            override fun onHandlerStart() { events += "start" }
        })
        val end = System.currentTimeMillis() + 10_000
        // Callbacks arrive on the main looper, so it is idled while waiting; after ten seconds
        // whatever arrived is returned, and the assertion shows it.
        while (events.size < 2 && System.currentTimeMillis() < end) { Thread.sleep(10); ShadowLooper.idleMainLooper() }
        return events.joinToString("|")
    }

    /** Opens the playlist screen by its route, as the demo home page does. */
    private fun open(playListId: String, playPosition: Int = 0): VideoListPlayActivity {
        ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY").withString("playListId", playListId)
            .withInt("style", 1).withInt("videoType", 1).withInt("playPosition", playPosition).navigation()
        // Idling lets the navigation's start happen; buildActivity with the recorded intent then
        // creates the screen with its extras.
        ShadowLooper.idleMainLooper()
        return Robolectric.buildActivity(VideoListPlayActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
    }

    /**
     * No toast gives the text "null", and the assertion fails on that.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text.toString()

    @Test
    fun playlistOpensAtPositionAndPlaysThePickedVideo() {
        val screen = open("bilibili_BV1Qh411k75f", playPosition = 3)
        waitUntil { JzvdStdSpeed.url == "http://media.example/video/jingdizhiwa.mp4" }
        assertEquals("成语故事：井底之蛙", screen.binding.tvVideoName.text)
        // playPosition 3 is the fourth item, and the count is keyed by the id plus "_p4",
        // one-based.
        assertEquals("${RandomUtils.getSeeCount("bilibili_BV1Qh411k75f_p4")}人看过", screen.binding.tvSeeCount.text)
        assertEquals(JzvdStdSpeed.url, screen.binding.videoView.jzDataSource.currentUrl)
        val list = screen.binding.rvSelectView
        // Without a measure and a layout the list binds no holders, and
        // findViewHolderForAdapterPosition returns null; 5000 px is tall enough for all five rows.
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        assertEquals(5, list.adapter!!.itemCount)
        assertTrue(list.findViewHolderForAdapterPosition(3)!!.itemView.isSelected)

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil { JzvdStdSpeed.url == "http://media.example/video/huashetianzu.mp4" }
        assertEquals("成语故事：画蛇添足", screen.binding.tvVideoName.text)
        assertEquals(JzvdStdSpeed.url, screen.binding.videoView.jzDataSource.currentUrl)
    }

    @Test
    fun noPlaylistIdOrAnEmptyListCloses() {
        // An empty id finishes during setup, so no wait is needed; an unknown id only finishes
        // once the empty answer arrives from the backend.
        assertTrue(open("").isFinishing)
        assertEquals("必要参数为空！", toast())
        val empty = open("no_such_list")
        waitUntil { empty.isFinishing }
        assertEquals("当前播单列表为空！", toast())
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
