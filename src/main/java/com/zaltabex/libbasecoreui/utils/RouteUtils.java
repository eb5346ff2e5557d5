package com.zaltabex.libbasecoreui.utils;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Routes shared by the modules.
 */
public class RouteUtils {
    public static final String USER_OPEN_VIP_ACTIVITY = "/usermodule/route/USER_OPEN_VIP_ACTIVITY";

    /**
     * Opens the VIP page.
     */
    public static void routeToOpenVip() {
        ARouter.getInstance().build(USER_OPEN_VIP_ACTIVITY).navigation();
    }
}
