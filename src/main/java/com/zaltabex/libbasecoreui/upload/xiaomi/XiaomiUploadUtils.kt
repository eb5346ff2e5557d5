/*
 * Reports Xiaomi ad conversions for activation, next-day retention, registration and payment. Each
 * public method wraps its logic in lifecycleOwner.action(Channel.XIAOMI) and then calls the
 * private uploadActiveData. That method builds a map of conversion type, timestamp, optional
 * weight, oaid, device fields and network details. It passes the map's Gson JSON to the inherited
 * uploadActiveData for Channel.XIAOMI. Payments are turned into cents before they reach the map,
 * and the one shared instance comes from the companion.
 */
package com.zaltabex.libbasecoreui.upload.xiaomi

import android.app.Application
import android.os.Build

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.zaltabex.libbasecoreui.upload.BaseUpload
import com.zaltabex.libbasecoreui.upload.Channel
import com.zaltabex.libbasecoreui.utils.MmkvUtils

import kotlin.LazyThreadSafetyMode

/**
 * 小米广告上报工具类
 */
class XiaomiUploadUtils private constructor() : BaseUpload() {

    /**
     * 启动 上报
     *
     * @param lifecycleOwner 生命周期
     * @param application
     */
    fun openAction(lifecycleOwner: LifecycleOwner, application: Application) {
        lifecycleOwner.action(Channel.XIAOMI) {
            //首次安装启动APP
            if (checkIsFirstInstall(application)) {
                // The flag is cleared before uploading, so it stays cleared even if the upload
                // throws.
                MmkvUtils.save(FIRST_LAUNCH, false)
                LogUtils.d("firstInstallAction: 首次安装启动")
                uploadActiveData(application, XmDataType.APP_ACTIVE_NEW)
            } else if (checkSeconddayRetention()) {//次留
                LogUtils.d("firstInstallAction: 次留")
                uploadActiveData(application, XmDataType.APP_RETENTION)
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
        lifecycleOwner.action(Channel.XIAOMI) {
            // The default needCheck of false skips checkIsRegister and always reports.
            if (needCheck) {
                if (checkIsRegister()) {
                    uploadActiveData(application, XmDataType.APP_REGISTER)
                }
            } else {
                uploadActiveData(application, XmDataType.APP_REGISTER)
            }
        }
    }

    /**
     * 支付调用
     */
    fun payAction(
        lifecycleOwner: LifecycleOwner,
        application: Application,
        payAmount: Double
    ) {
        lifecycleOwner.action(Channel.XIAOMI) {
            //仅7日内的付费进行上报
            if (checkPayWithinSevendays()) {
                // Math.round gives a Long in cents, e.g. 9.99 * 100 = 999.0000000000001, which
                // becomes 999.
                uploadActiveData(
                    application,
                    XmDataType.APP_PAY,
                    Math.round(payAmount * 100)
                )  //调用接口上报支付行为 以分为单位进行上报
            }
        }
    }


    /**
     *
     * 上报广告数据
     * @param application
     * @param xmDataType 上报类型 目前有 APP_ACTIVE_NEW = 0;  //激活 APP_REGISTER = 1;   //注册   APP_PAY = 2;   //付费
     * APP_RETENTION = 3; //次留
     * @param payAmount 支付金额 (单位为分)
     */
    private suspend fun uploadActiveData(
        application: Application,
        xmDataType: XmDataType,
        payAmount: Long? = null
    ) {
        uploadActiveData(application, Channel.XIAOMI) {
            GsonUtils.toJson(hashMapOf<String, Any>().also {
                // A null oaid is sent as an empty string, so the key is always present.
                it["oaid"] = oaid ?: ""
                // Sends the enum constant's name, such as APP_PAY, and not the numeric codes
                // listed in the doc comment above.
                it["conv_type"] = xmDataType.name
                // Epoch milliseconds, taken when the body is built and not when the event
                // happened.
                it["conv_time"] = System.currentTimeMillis()
                // conv_weight is only added for payments, where it carries the amount in cents.
                payAmount?.let { amount ->
                    it["conv_weight"] = amount
                }
                // Passing true asks for an IPv4 address.
                it["client_ip"] = NetworkUtils.getIPAddress(true)
                // Falls back to an empty string when the http.agent system property is unset.
                it["ua"] = System.getProperty("http.agent") ?: ""
                it["pkgName"] = application.packageName
                it["brand"] = Build.BRAND
                it["manufacturer"] = Build.MANUFACTURER
                it["model"] = Build.MODEL
            })
        }

    }

    /**
     * Same pattern as the vivo class: a synchronized lazy instance created on first access, which
     * Java can call as a static.
     */
    companion object {

        @JvmStatic
        val instance: XiaomiUploadUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            XiaomiUploadUtils()
        }
    }

}
