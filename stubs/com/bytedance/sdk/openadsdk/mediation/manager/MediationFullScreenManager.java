package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Stand-in for the CSJ ad SDK's mediation manager of a full screen ad (see TTAdSdk).
 */
public interface MediationFullScreenManager {
    MediationAdEcpmInfo getShowEcpm();

    void destroy();
}
