package com.zenvatro.module_play_video.utils

import kotlin.random.Random

object RandomUtils {
    /**
     * A video's view count: random, but the same for the same vid.
     */
    fun getSeeCount(vid: String): Int = Random(vid.hashCode()).nextInt(1000, 100000)
}
