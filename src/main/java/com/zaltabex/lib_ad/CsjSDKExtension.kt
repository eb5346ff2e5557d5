package com.zaltabex.lib_ad

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager

/**
 * Ad log, on when the app's log is on.
 */
fun log(tag: String, msg: String) {
    LogUtils.dTag(tag, msg)
}

/**
 * Ad status toast, in debug builds only.
 */
fun toast(msg: String) {
    if (AppUtils.isAppDebug()) {
        ToastUtils.showShort(msg)
    }
}

/**
 * Logs which network and slot filled the shown ad, at what eCPM.
 */
fun MediationFullScreenManager.printShowInfo() {
    val info = showEcpm ?: return
    log("lib_csj_ad", "展示广告 sdkName = ${info.sdkName} slotId = ${info.slotId} ecpm = ${info.ecpm}")
}
