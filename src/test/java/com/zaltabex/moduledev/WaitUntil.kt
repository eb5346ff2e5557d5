package com.zaltabex.moduledev

import org.junit.Assert.fail
import org.robolectric.shadows.ShadowLooper

/**
 * Idles the main looper until the check holds (answers come from other threads: the backend
 * stand-in, image loading); fails with why() once the time is up.
 */
fun waitUntil(why: () -> String = { "timed out" }, millis: Long = 10_000, check: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (!check()) {
        if (System.currentTimeMillis() >= end) fail(why())
        Thread.sleep(10)
        ShadowLooper.idleMainLooper()
    }
}
