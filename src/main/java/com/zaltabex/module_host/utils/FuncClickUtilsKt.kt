/*
 * Reports an ad event for a position with no listener, then runs the action at once if the
 * position passes its usage check, without waiting for any ad to finish.
 */
@file:JvmName("FuncClickUtilsKt")

package com.zaltabex.module_host.utils

import androidx.fragment.app.FragmentActivity
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyV3Helper
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.sy.module_ad_switch_manager.AdShowHelper

fun funcClick(context: FragmentActivity,pos:Int,listener: () -> Unit) {
    AdShowHelper.adEvent(
        UserInfoUtils.getInstance().isVip(), SwitchKeyV3Helper.getAdSwitch(),pos, context, null)
    val canUsed = PublicFunction.checkCanUsedByPosition(pos, true)
    if (canUsed) {
        listener()
    }
}
