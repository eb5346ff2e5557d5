/*
 * Reports OPPO channel events as JSON built by data: activation, next-day retention, registration
 * and payment. Each public action runs its body through lifecycleOwner.action(Channel.OPPO),
 * inside which the suspending uploadActiveData is called. The checks, oaid and uploadMonitorData
 * come from BaseUpload. The single instance is created lazily under a lock.
 */
package com.zaltabex.libbasecoreui.upload.oppo

import android.app.Application

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.zaltabex.libbasecoreui.upload.BaseUpload
import com.zaltabex.libbasecoreui.upload.Channel
import com.zaltabex.libbasecoreui.utils.MmkvUtils

import kotlin.LazyThreadSafetyMode

/**
 * oppo 上报工具类
 */
class OppoUploadUtils private constructor() : BaseUpload() {

    /**
     * 启动 上报: activation on the first launch (also sent as monitor data), else next-day retention.
     */
    fun openAction(lifecycleOwner: LifecycleOwner, application: Application) {
        lifecycleOwner.action(Channel.OPPO) {
            if (checkIsFirstInstall(application)) {
                // Written before the uploads are attempted, so it is stored whatever their
                // outcome.
                MmkvUtils.save(FIRST_LAUNCH, false)
                LogUtils.d("firstInstallAction: 首次安装启动")
                uploadActiveData(application, "ACTIVATE")
                uploadMonitorData(application) { data(application, "ACTIVATE", null) }
            } else if (checkSeconddayRetention()) {//次留
                uploadActiveData(application, "RETENTION")
            }
        }
    }

    /**
     * 注册; with needCheck only for an account created in the last three minutes.
     */
    fun registerAction(lifecycleOwner: LifecycleOwner, application: Application, needCheck: Boolean = false) {
        lifecycleOwner.action(Channel.OPPO) {
            // Without needCheck the registration is reported unconditionally; with it, only when
            // checkIsRegister passes.
            if (!needCheck || checkIsRegister()) {
                uploadActiveData(application, "REGISTER")
            }
        }
    }

    /**
     * 支付调用: only for a user created in the last seven days, in cents.
     */
    fun payAction(lifecycleOwner: LifecycleOwner, application: Application, payAmount: Double) {
        lifecycleOwner.action(Channel.OPPO) {
            if (checkPayWithinSevendays()) {
                // Converted to whole cents, e.g. 6.5 becomes 650; rounding also absorbs
                // floating-point error in the product.
                uploadActiveData(application, "PAY", Math.round(payAmount * 100))
            }
        }
    }

    private suspend fun uploadActiveData(application: Application, dataType: String, payAmount: Long? = null) {
        uploadActiveData(application, Channel.OPPO) { data(application, dataType, payAmount) }
    }

    private fun data(application: Application, dataType: String, payAmount: Long?): String =
        GsonUtils.toJson(hashMapOf<String, Any>().also {
            it["dataType"] = dataType
            // The payAmount key is present only when an amount is given, as for PAY; other types
            // omit it rather than send null.
            payAmount?.let { amount -> it["payAmount"] = amount }
            // A missing oaid is sent as an empty string, so the key is always in the payload.
            it["oaid"] = oaid ?: ""
            it["pkgName"] = application.packageName
        })

    companion object {
        @JvmStatic
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OppoUploadUtils() }
    }
}
