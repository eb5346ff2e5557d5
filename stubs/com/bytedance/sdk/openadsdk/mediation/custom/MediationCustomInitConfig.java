package com.bytedance.sdk.openadsdk.mediation.custom;

/**
 * Stand-in for the CSJ ad SDK's settings of a custom ad network (see TTAdSdk).
 */
public class MediationCustomInitConfig {
    private final String appId;

    public MediationCustomInitConfig(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
