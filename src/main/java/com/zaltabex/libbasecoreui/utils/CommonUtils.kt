package com.zaltabex.libbasecoreui.utils

import android.content.Context
import android.content.pm.PackageManager

/** Whether a pay client is installed; neither is here, so both say false. */
object CommonUtils {
    private fun installed(context: Context, pkg: String) = try {
        context.packageManager.getPackageInfo(pkg, 0); true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    @JvmStatic
    fun checkAliPayInstalled(context: Context): Boolean = installed(context, "com.eg.android.AlipayGphone")

    @JvmStatic
    fun isWeixinAvilible(context: Context): Boolean = installed(context, "com.tencent.mm")
}
