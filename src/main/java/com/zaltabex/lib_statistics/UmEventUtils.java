package com.zaltabex.lib_statistics;

import com.umeng.analytics.MobclickAgent;
import com.zaltabex.libbasecoreui.BaseApplication;

/**
 * Reports the app's custom events to Umeng statistics.
 */
public class UmEventUtils {
    public static void onEvent(String eventId) {
        MobclickAgent.onEvent(BaseApplication.getApplication(), eventId);
    }
}
