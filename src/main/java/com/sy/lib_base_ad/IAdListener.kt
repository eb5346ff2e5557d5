package com.sy.lib_base_ad

/**
 * Callbacks of an ad; each has an empty default.
 */
interface IAdListener {
    fun onAdLoadError(errorMessage: String?) {}

    fun onAdLoadError(errorCode: AdErrorEnum, errorMessage: String?) {}

    fun onAdShow() {}

    fun onAdVideoBarClick() {}

    fun onAdClose() {}

    fun onVideoComplete() {}

    fun onSkippedVideo() {}

    fun onVideoError() {}
}
