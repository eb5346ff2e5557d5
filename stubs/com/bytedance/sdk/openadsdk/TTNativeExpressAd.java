package com.bytedance.sdk.openadsdk;

import android.view.View;

/**
 * Stand-in for the CSJ ad SDK's feed ad (see TTAdSdk); the stand-in never delivers one.
 */
public interface TTNativeExpressAd {
    View getExpressAdView();

    void render();
}
