package com.qq.e.comm.managers.status;

/**
 * Stand-in for the GDT ad SDK's version (see GDTAdSdk).
 */
public class SDKStatus {
    public static String getIntegrationSDKVersion() {
        return "stand-in";
    }
}
