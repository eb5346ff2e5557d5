package com.sy.lib_base_ad

/**
 * Ad orientation, as the ad SDKs number it.
 */
enum class Orientation(val num: Int) {
    VERTICAL(1),
    HORIZONTAL(2),
}
