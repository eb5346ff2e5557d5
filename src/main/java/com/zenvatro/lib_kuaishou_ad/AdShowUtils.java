package com.zenvatro.lib_kuaishou_ad;

/**
 * What the Kuaishou ad managers report to their caller.
 */
public class AdShowUtils {
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoClick();

        void onAdClose();

        void onVideoError();

        void onVideoComplete();

        void onSkippedVideo();

        void onRewardVerify();

        void onAdLoadError();
    }
}
