package com.zaltabex.libbasecoreui.utils;

import android.os.SystemClock;

/**
 * Tells a tap that comes too soon after the previous one.
 */
public class QuickClickUtils {
    private static final int DEFAULT_INTERVAL = 500;
    private static long lastClickTime = -1;

    /**
     * True when this tap comes less than half a second after the last one.
     */
    public static boolean isFastClick() {
        return isFastClick(DEFAULT_INTERVAL);
    }

    /**
     * True when this tap comes less than the given milliseconds after the last one.
     */
    public static boolean isFastClick(int interval) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClickTime >= 0 && now - lastClickTime < interval;
        lastClickTime = now;
        return fast;
    }
}
