package com.zaltabex.libbasecoreui.utils;

import android.app.Activity;
import android.graphics.Color;

import com.blankj.utilcode.util.BarUtils;

/**
 * Status bar colour of a screen, given as "#AARRGGBB" or "#RRGGBB".
 */
public class MyStatusBarUtils {
    public static void setStatusBar(Activity activity, String color) {
        BarUtils.setStatusBarColor(activity, Color.parseColor(color));
    }

    /**
     * The colour with dark status bar icons, for light screens.
     */
    public static void setStatusBarWhite(Activity activity, String color) {
        setStatusBar(activity, color);
        BarUtils.setStatusBarLightMode(activity, true);
    }
}
