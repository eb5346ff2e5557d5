package com.zaltabex.lib_ad.interstitial

/**
 * The interstitial managers being loaded or shown, by tag; each removes itself on its activity's
 * destroy.
 */
val interstitialManagerMap: MutableMap<String, AdInterstitialManager> = HashMap()
