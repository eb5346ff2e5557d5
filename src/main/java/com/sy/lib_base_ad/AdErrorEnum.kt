package com.sy.lib_base_ad

/**
 * Why an ad was not shown.
 */
enum class AdErrorEnum {
    AD_ERROR,
}
