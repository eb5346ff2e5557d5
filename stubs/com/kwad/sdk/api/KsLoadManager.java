package com.kwad.sdk.api;

import java.util.List;

/**
 * Stand-in for the Kuaishou ad SDK's loader (see KsAdSDK): every request answers onError, no ad.
 */
public class KsLoadManager {
    /** The error code the stand-in answers with: no ad to fill the request. */
    public static final int NO_AD = 40003;

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        listener.onError(NO_AD, "Kuaishou stand-in: no ad for position " + scene.getPosId());
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> list);

        void onRewardVideoResult(List<KsRewardVideoAd> list);
    }
}
