/*
 * Sets up video playback once: builds a shared caching proxy and makes the video view config use
 * the Ijk player.
 */
package com.zenvatro.module_play_video

import android.content.Context
import com.danikula.videocache.HttpProxyCacheServer
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

object PlayVideoModuleInitUtils {

    /**
     * Stays unset until init runs; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var proxy: HttpProxyCacheServer

    /**
     * JvmStatic lets Java callers use PlayVideoModuleInitUtils.init directly.
     */
    @JvmStatic
    fun init(context: Context){
        proxy = HttpProxyCacheServer.Builder(context)
            .build()

        val config = VideoViewConfig.newBuilder()
            .setPlayerFactory(IjkPlayerFactory.create()).build()
        VideoViewManager.setConfig(config)
    }
}
