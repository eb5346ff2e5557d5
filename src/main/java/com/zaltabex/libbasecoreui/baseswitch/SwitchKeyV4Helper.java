package com.zaltabex.libbasecoreui.baseswitch;

/**
 * The ad switch of the backend's config, as SwitchKeyV3Helper reads it.
 */
public class SwitchKeyV4Helper {
    public static boolean getAdSwitch() {
        return SwitchKeyV3Helper.getAdSwitch();
    }
}
