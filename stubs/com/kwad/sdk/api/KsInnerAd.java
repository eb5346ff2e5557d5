package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou ad SDK's ad inside a reward video (see KsAdSDK).
 */
public interface KsInnerAd {
    int getType();

    interface KsInnerAdInteractionListener {
        void onAdClicked(KsInnerAd ad);

        void onAdShow(KsInnerAd ad);
    }
}
