package com.sy.lib_base_ad

/**
 * The fallback splash ad of CSJ's mediation: the network, its slot and its app.
 */
data class SplashRequestInfo(
    val adnName: String = "",
    val slotId: String = "",
    val appId: String = "",
    val appKey: String = "",
)
