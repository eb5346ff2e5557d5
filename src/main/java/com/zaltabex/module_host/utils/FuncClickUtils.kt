/*
 * Wraps a click so that an ad event is reported for a position before the clicked action runs.
 * clickWatchAd installs a listener that drops fast repeat clicks. For activity contexts it calls
 * countClick, and runs the action only after the ad listener reports close, load error or video
 * error and the position passes its usage check.
 */
package com.zaltabex.module_host.utils

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyV3Helper
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.utils.QuickClickUtils
import com.sy.lib_base_ad.AdErrorEnum
import com.sy.lib_base_ad.SimpleAdListener
import com.sy.module_ad_switch_manager.AdShowHelper

object FuncClickUtils {


    @JvmStatic
    fun View.clickWatchAd(position: Int, block: (View) -> Unit) {
        this.setOnClickListener {
            // A rapid repeat click is ignored entirely, and no ad event is sent.
            if (QuickClickUtils.isFastClick()){
                return@setOnClickListener
            }
            val activity = context
            if (activity is FragmentActivity) {
                countClick(activity,position) {
                    if (PublicFunction.checkCanUsedByPosition(position, true)) {
                        block(it)
                    }
                }
            } else {
                // A context that is not itself a FragmentActivity skips both the ad event and the
                // position check.
                block(it)
            }
        }
    }


    @JvmStatic
    fun countClick(activity: FragmentActivity,position: Int, block: (() -> Unit)? = null) {
        AdShowHelper.adEvent(
            UserInfoUtils.getInstance().isVip(), SwitchKeyV3Helper.getAdSwitch(), position,
            System.currentTimeMillis().toString(), activity, object : SimpleAdListener() {
                override fun onAdClose() {
                    super.onAdClose()
                    block?.invoke()
                }

                override fun onAdLoadError(errorCode: AdErrorEnum, errorMessage: String?) {
                    super.onAdLoadError(errorCode, errorMessage)
                    block?.invoke()
                }

                override fun onVideoError() {
                    super.onVideoError()
                    block?.invoke()
                }

            },

        )
    }
}
