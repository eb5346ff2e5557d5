package com.zaltabex.libbasecoreui.upload

import android.os.Build
import com.zaltabex.libbasecoreui.constants.AppConfigInfo

/**
 * The app's channel (the build flavour in AppConfigInfo.CHANNEL) and the device's brand.
 */
object BrandUtil {
    fun isOppoChannel() = "oppo".equals(AppConfigInfo.CHANNEL, true)

    fun isVivoChannel() = "vivo".equals(AppConfigInfo.CHANNEL, true)

    fun isXiaoMiChannel() = "xiaomi".equals(AppConfigInfo.CHANNEL, true)

    /** Whether the device is an OPPO phone (OPPO, or its OnePlus and realme lines). */
    fun isOppo() = Build.BRAND.lowercase() in listOf("oppo", "oneplus", "realme")
}
