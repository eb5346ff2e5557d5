package com.umeng.analytics;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;

/**
 * Stand-in for Umeng statistics, a service that can't be had here: a custom event is only logged.
 */
public class MobclickAgent {
    public static void onEvent(Context context, String eventId) {
        LogUtils.d("统计事件: " + eventId);
    }
}
