package com.bytedance.sdk.openadsdk;

import java.util.List;

/**
 * Stand-in for the CSJ ad SDK's loader (see TTAdSdk): every request answers onError, no ad.
 */
public class TTAdNative {
    /** The error code the stand-in answers with: no ad to fill the request. */
    public static final int NO_AD = 20001;

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        listener.onError(NO_AD, noAd(adSlot));
    }

    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        listener.onError(NO_AD, noAd(adSlot));
    }

    private static String noAd(AdSlot adSlot) {
        return "CSJ stand-in: no ad for code id " + adSlot.getCodeId();
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        @Deprecated
        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }
}
