/*
 * Exposes two LiveData values filled by callbacks from the video playlist API: the playlist and
 * one video's playable address. Each load method starts one request, and its success lands in the
 * matching LiveData. A failure shows its message as a toast and leaves the LiveData as it was.
 */
package com.zenvatro.module_play_video.model

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.idiomppp.entity.VideoInfoEntity
import com.zaltabex.idiomppp.entity.VideoResponseListEntity
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener
import com.zaltabex.libbasecoreui.videoapi.VideoPlayList

/**
 * The playlist and the playable address of the chosen video, from the video API.
 */
class PlayVideoModel : ViewModel() {
    val videoListData = MutableLiveData<List<VideoInfoEntity>>()
    val videoUrlData = MutableLiveData<String>()

    fun loadVideoList(activity: Activity, videoType: Int, playListId: String, pageSize: Int) {
        VideoPlayList.getVideoList(activity, videoType, playListId, pageSize, object : BaseCallBackListener<VideoResponseListEntity> {
            override fun onSuccess(data: VideoResponseListEntity) {
                // A null search_lists becomes an empty list, so observers get an update either
                // way. Setting value needs the main thread, so the callback must arrive there.
                videoListData.value = data.search_lists ?: emptyList()
            }

            override fun onFailed(msg: String?) = ToastUtils.showShort(msg)

            override fun onHandlerStart() {}
        })
    }

    /**
     * When calls overlap, the last success to arrive sets the address, whichever vid it was for.
     */
    fun getVideoRealUrl(activity: Activity, videoType: Int, vid: String) {
        VideoPlayList.getRealVideoPath(activity, videoType, vid, object : BaseCallBackListener<String> {
            override fun onSuccess(data: String) {
                videoUrlData.value = data
            }

            override fun onFailed(msg: String?) = ToastUtils.showShort(msg)

            override fun onHandlerStart() {}
        })
    }
}
