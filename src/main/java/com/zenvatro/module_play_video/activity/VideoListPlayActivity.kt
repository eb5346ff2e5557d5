/*
 * Plays the videos of one play list: the model loads the list, a current entry is chosen, the
 * model fetches that entry's real URL, and the player is set up with a proxied form of it.
 * initView checks playListId, builds the controller and the one selection adapter that style
 * picks, registers the observers, and only then asks for the list. The list observer chooses the
 * current entry and asks for its URL; the URL observer shows the title and starts playback. A tap
 * on a list item sets currentVideoEntity and asks for a new URL, which comes back through the same
 * URL observer. currentVideoEntity is the state these paths share.
 */
package com.zenvatro.module_play_video.activity

import android.text.TextUtils
import cn.jzvd.Jzvd
import cn.jzvd.demo.CustomJzvd.JZMediaIjk
import cn.jzvd.demo.CustomJzvd.JzvdStdSpeed
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity
import com.zenvatro.module_play_video.PlayVideoModuleInitUtils
import com.zenvatro.module_play_video.adapter.VideoSelectPositionOneAdapter
import com.zenvatro.module_play_video.adapter.VideoSelectPositionThreeAdapter
import com.zenvatro.module_play_video.adapter.VideoSelectPositionTwoAdapter
import com.zaltabex.idiomppp.entity.VideoInfoEntity
import com.zenvatro.module_play_video.databinding.ActivityVideoListPlayBinding
import com.zenvatro.module_play_video.extension.initSelectVideoPositionOneAdapter
import com.zenvatro.module_play_video.extension.initSelectVideoPositionThreeAdapter
import com.zenvatro.module_play_video.extension.initSelectVideoPositionTwoAdapter
import com.zenvatro.module_play_video.model.PlayVideoModel
import com.zenvatro.module_play_video.utils.RandomUtils
import xyz.doikki.videocontroller.StandardVideoController

class VideoListPlayActivity : BaseViewModelActivity<PlayVideoModel, ActivityVideoListPlayBinding>() {

    /**
     * Passed to loadVideoList as the page size; this screen asks for one page only.
     */
    val PAGE_SIZE: Int = 50

    //播单id
    @JvmField
    public var playListId: String = ""

    //样式
    @JvmField
    public var style: Int = 1

    @JvmField
    public var videoType = 1

    //播放的序号
    @JvmField
    public var playPosition: Int = 0

    //当前视频实体
    public var currentVideoEntity: VideoInfoEntity? = null

    override fun createViewModel(): PlayVideoModel {
        return PlayVideoModel()
    }

    override fun createViewBinding(): ActivityVideoListPlayBinding {
        return ActivityVideoListPlayBinding.inflate(layoutInflater)
    }

    override fun initView() {

        JzvdStdSpeed.flag = 0

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // The observers are registered and the adapters built before loadVideoList, so the list
        // observer finds its adapter already in place.
        if (!TextUtils.isEmpty(playListId)) {
            initVideoView()
            initAdapter()
            setObserver()
            model.loadVideoList(this, videoType, playListId, PAGE_SIZE)
        } else {
            showToast("必要参数为空！")
            finish()
        }
    }

    private fun setObserver() {
        model.videoUrlData.observe(this) { realUrl ->
            setVideoInfo()
            playVideo(realUrl)
        }

        model.videoListData.observe(this) { videoList ->
            if (videoList.size > 0) {
                val sumCount = videoList.size



                // With a list of 2 and playPosition 3 this step is skipped, currentVideoEntity
                // stays as it was (null on first load), and the fallback below picks item 0.
                if (playPosition in 0 until sumCount) {
                    currentVideoEntity = videoList[playPosition]
                }

                // Re-match the current video in the loaded list by its vid
                currentVideoEntity?.let {
                    // firstOrNull returns the first entry with the same vid, so duplicated vids
                    // resolve to the earliest one; no match gives null and the fallback to item 0.
                    val findEntity = videoList.firstOrNull {
                        it.vid == currentVideoEntity?.vid
                    }
                    currentVideoEntity = findEntity
                }


                if (currentVideoEntity == null) {
                    currentVideoEntity = videoList[0]
                }


                // indexOf uses equality on the entity, which was taken from this same list, so the
                // result is a valid index for the adapters and the scroll.
                val position = videoList.indexOf(currentVideoEntity)

                when (style) {
                    1 -> {
                        videoSelectPositionAdapter?.setSelectPosition(position)
                        videoSelectPositionAdapter?.refreshData(videoList)
                    }
                    2 -> {
                        videoSelectPositionTwoAdapter?.setSelectPosition(position)
                        videoSelectPositionTwoAdapter?.refreshData(videoList)
                    }
                    3 -> {
                        videoSelectPositionThreeAdapter?.setSelectPosition(position)
                        videoSelectPositionThreeAdapter?.refreshData(videoList)
                    }

                }

                binding.rvSelectView.smoothScrollToPosition(position)

                checkHasCollection()

                updateCount()

                // The result is delivered to the videoUrlData observer, which then updates the
                // title and plays.
                currentVideoEntity?.let {
                    model.getVideoRealUrl(this, videoType, it.vid)
                }
            } else {
                showToast("当前播单列表为空！")
                finish()
            }

        }


    }


    private fun initAdapter() {
        when (style) {
            1 -> {
                val adapter = binding.rvSelectView.initSelectVideoPositionOneAdapter(
                    ArrayList(), { position, videoInfoEntity ->
                        currentVideoEntity = videoInfoEntity
                        checkHasCollection()
                        updateCount()
                        model.getVideoRealUrl(this, videoType, videoInfoEntity.vid)

                    })

                videoSelectPositionAdapter = adapter
            }
            2 -> {
                val adapter = binding.rvSelectView.initSelectVideoPositionTwoAdapter(
                    ArrayList(), { position, videoInfoEntity ->
                        currentVideoEntity = videoInfoEntity
                        checkHasCollection()
                        updateCount()
                        model.getVideoRealUrl(this, videoType, videoInfoEntity.vid)
                    })

                videoSelectPositionTwoAdapter = adapter
            }
            3 -> {
                val adapter = binding.rvSelectView.initSelectVideoPositionThreeAdapter(
                    ArrayList(), { position, videoInfoEntity ->
                        currentVideoEntity = videoInfoEntity
                        checkHasCollection()
                        updateCount()
                        model.getVideoRealUrl(this, videoType, videoInfoEntity.vid)
                    })

                videoSelectPositionThreeAdapter = adapter
            }
        }
    }

    private fun updateCount() {
        currentVideoEntity?.let {
            // The count is computed from the vid alone, not from the loaded list.
            binding.tvSeeCount.text = "${RandomUtils.getSeeCount(it.vid)}人看过"
        }
    }

    private fun initVideoView() {
        controller = StandardVideoController(this).apply {
            addDefaultControlComponent("", false)
        }

        binding.ivCollection.setOnClickListener {

        }
    }


    private var controller: StandardVideoController? = null

    private fun setVideoInfo() {
        currentVideoEntity?.let {
            binding.tvVideoName.text = it.title
        }
    }

    private var videoSelectPositionAdapter: VideoSelectPositionOneAdapter? = null

    private var videoSelectPositionTwoAdapter: VideoSelectPositionTwoAdapter? = null

    private var videoSelectPositionThreeAdapter: VideoSelectPositionThreeAdapter? = null


    private fun playVideo(videoUrl: String) {
        // The flag is reset before each new video, and the unproxied URL is stored on JzvdStdSpeed
        // while the player gets the proxied one.
        JzvdStdSpeed.flag = 0
        JzvdStdSpeed.url = videoUrl
        val proxyUrl = PlayVideoModuleInitUtils.proxy.getProxyUrl(videoUrl)
        // JZMediaIjk is given as the media engine class for this player.
        binding.videoView.setUp(proxyUrl, "", Jzvd.SCREEN_NORMAL, JZMediaIjk::class.java)
        // Preloading is started before playback is started.
        binding.videoView.startPreloading()
        binding.videoView.startVideoAfterPreloading()
    }

    override fun onPause() {
        super.onPause()
        if (binding.videoView != null) {
            // Pausing and resuming are passed on to JzvdStdSpeed so that playback follows the
            // activity lifecycle.
            JzvdStdSpeed.goOnPlayOnPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (binding.videoView != null) {
            JzvdStdSpeed.goOnPlayOnResume()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (binding.videoView != null) {
            // All players are released when the activity is destroyed.
            JzvdStdSpeed.releaseAllVideos()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun checkHasCollection() {

    }

    private fun getVideoListBean() {

    }
}
