package com.zaltabex.libbasecoreui.baseswitch;

import com.sy.lib_base_ad.AdConfig;

/**
 * The ad switches of the backend's config.
 */
public class SwitchKeyV3Helper {
    public static boolean getAdSwitch() {
        return SwitchKeyUtils.getConfig().isAd_switch();
    }

    /**
     * 0 穿山甲, 1 Gromore, 2 快手, 3 优量汇, 5 TopOn.
     */
    public static int getAdType() {
        return SwitchKeyUtils.getConfig().getAd_type();
    }

    /**
     * The ad ids.
     */
    public static AdConfig getAdConfig() {
        return SwitchKeyUtils.getConfig().getAd_config();
    }
}
