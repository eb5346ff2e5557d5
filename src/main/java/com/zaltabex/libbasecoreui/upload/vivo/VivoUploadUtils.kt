/*
 * Reports vivo ad-conversion events (first-launch activation, next-day retention, registration and
 * payment) by building one JSON body per event. Each public method runs its work inside
 * lifecycleOwner.action(Channel.VIVO), whose block may suspend. It then calls the private
 * uploadActiveData, which puts dataType, an optional payAmount and the package name into a map.
 * The Gson JSON of that map goes to BaseUpload's uploadActiveData for Channel.VIVO. Callers reach
 * the one shared instance through the companion's lazy property.
 */
package com.zaltabex.libbasecoreui.upload.vivo

import android.app.Application

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.zaltabex.libbasecoreui.upload.BaseUpload
import com.zaltabex.libbasecoreui.upload.Channel
import com.zaltabex.libbasecoreui.utils.MmkvUtils

import kotlin.LazyThreadSafetyMode

/**
 * vivo 上报工具类
 */
class VivoUploadUtils private constructor() : BaseUpload() {

    /**
     * 启动 上报
     *
     * @param lifecycleOwner 生命周期
     * @param application
     */
    fun openAction(lifecycleOwner: LifecycleOwner, application: Application) {
        lifecycleOwner.action(Channel.VIVO) {
            //首次安装启动APP
            if (checkIsFirstInstall(application)) {
                // The flag is saved before the upload starts, so it stays written even if the
                // upload then throws.
                MmkvUtils.save(FIRST_LAUNCH, false)
                LogUtils.d("firstInstallAction: 首次安装启动")
                uploadActiveData(application, VivoDataType.ACTIVATE)
            } else if (checkSeconddayRetention()) {//次留
                LogUtils.d("firstInstallAction: 次留")
                uploadActiveData(application, VivoDataType.RETENTION)
            }
        }
    }

    /**
     * 注册
     *
     * @param lifecycleOwner
     * @param application
     * @param needCheck
     */
    fun registerAction(
        lifecycleOwner: LifecycleOwner,
        application: Application,
        needCheck: Boolean = false
    ) {
        lifecycleOwner.action(Channel.VIVO) {
            // With the default needCheck of false, registration is sent without the
            // checkIsRegister gate.
            if (needCheck) {
                if (checkIsRegister()) {
                    uploadActiveData(application, VivoDataType.REGISTER)
                }
            } else {
                uploadActiveData(application, VivoDataType.REGISTER)
            }
        }
    }


    /**
     * 支付调用
     */
    fun payAction(lifecycleOwner: LifecycleOwner, application: Application, payAmount: Double) {
        lifecycleOwner.action(Channel.VIVO) {
            //仅7日内的付费进行上报
            if (checkPayWithinSevendays()) {
                // The amount is sent as a Long in cents: 19.9 * 100 is 1989.9999999999998, which
                // rounds to 1990, where truncation would give 1989.
                uploadActiveData(
                    application,
                    VivoDataType.PAY,
                    Math.round(payAmount * 100)
                )  //调用接口上报支付行为 以分为单位进行上报
            }
        }
    }


    /**
     *
     * 上报广告数据
     * @param application
     * @param vivoDataType
     * @param payAmount
     */
    private suspend fun uploadActiveData(
        application: Application,
        vivoDataType: VivoDataType,
        payAmount: Long? = null
    ) {
        uploadActiveData(application, Channel.VIVO) {
            GsonUtils.toJson(hashMapOf<String, Any>().also {
                it["dataType"] = vivoDataType.name
                // A null payAmount leaves the key out of the JSON instead of writing null.
                payAmount?.let { amount ->
                    it["payAmount"] = amount
                }
                it["pkgName"] = application.packageName
            })
        }
    }

    companion object {
        @JvmStatic
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { VivoUploadUtils() }
    }
}
