/*
 * Provides the shared machinery for uploading install and activation attribution data to OPPO,
 * VIVO and XIAOMI endpoints. Construction builds a Retrofit UploadService, and an advertising ID
 * called oaid is loaded asynchronously or lazily and held in a field. Subclasses run work through
 * action, which gates it on a BrandUtil channel check, then call uploadActiveData or
 * uploadMonitorData with a block that builds the request body string. Helper checks on account
 * age, install day and screen size decide which events to report.
 */
package com.zaltabex.libbasecoreui.upload

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.zaltabex.lib_net.LoggingInterceptor
import com.zaltabex.libbasecoreui.BaseApplication
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.umeng.analytics.pro.ay
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.listener.OnGetOaidListener
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class BaseUpload {

    /**
     * Must stay above the init block, because property initializers and init blocks run in
     * declaration order and initUploadLocalService reads this value to build Retrofit.
     */
    private val baseUrl = "https://" + AppConfigInfo.HTTP_HOST + "/api/v1/public/"
    /**
     * Filled by the getOaid callback or by initOaid; the upload methods return early while it is
     * null or empty.
     */
    internal var oaid: String? = ""
    private lateinit var uploadService: UploadService
    /**
     * MMKV key read by checkIsFirstInstall with a default of true; nothing in this class writes
     * it.
     */
    internal val FIRST_LAUNCH = "FIRST_LAUNCH"

    init {
        initUploadLocalService()
    }

    @SuppressLint("SimpleDateFormat")
    internal val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    // 初始化OAID
    fun initOaidAction(application: Application, onGetOaidListener: OnGetOaidListener?) {
        //预加载oaid
        try {
            // The callback stores the value before passing it on, so later uploads can use it
            // without a listener.
            UMConfigure.getOaid(application) { value ->
                oaid = value
                onGetOaidListener?.onGetOaid(value)
            }
        } catch (e: Exception) {
            // On a thrown exception the listener still gets an answer, an empty string, and oaid
            // keeps its previous value.
            onGetOaidListener?.onGetOaid("")
            e.printStackTrace()
        }
    }

    /**
     * The block runs on the IO dispatcher inside the owner's lifecycleScope, so it is cancelled
     * when the owner is destroyed. It runs only when the matching BrandUtil check returns true,
     * and any other channel value launches a coroutine that does nothing.
     */
    internal fun LifecycleOwner.action(channel: Channel, block: suspend BaseUpload.() -> Unit) {
        lifecycleScope.launch(Dispatchers.IO) {
            when (channel) {
                Channel.OPPO -> {
                    if (BrandUtil.isOppoChannel()) {
                        block()
                    }
                }

                Channel.VIVO -> {
                    if (BrandUtil.isVivoChannel()) {
                        block()
                    }
                }

                Channel.XIAOMI -> {
                    if (BrandUtil.isXiaoMiChannel()) {
                        block()
                    }
                }

                else -> {}
            }
        }
    }

    // 是否是7天内付费用户
    internal fun checkPayWithinSevendays(): Boolean {
        // Returns true when the account's create_time is less than 604,800,000 ms (seven days)
        // before now. For example, an account created two days ago gives a delta of about
        // 172,800,000 and returns true. The format has no zone, so the time is read in the
        // device's default zone, and a missing create_time gives false.
        val createTime =
            UserInfoUtils.getInstance()?.userInfoEntity?.userInfo?.create_time ?: return false
        val date = format.parse(createTime)
        date?.let {
            Calendar.getInstance().apply {
                this.time = it
            }.let {
                val current = System.currentTimeMillis()
                val delta = current - it.timeInMillis
                if (delta < 7 * 24 * 60 * 60 * 1000) {
                    LogUtils.d("payAction: 7天内付费")
                    return true
                }
            }
        }
        return false
    }

    // 是否是2日留存用户
    internal fun checkSeconddayRetention(): Boolean {
        // firstInstallTime is kept by the package manager, so reinstalling the app moves this date
        // forward.
        val application = BaseApplication.getApplication()
        val lastInstallDate = Instant.ofEpochMilli(
            application.packageManager.getPackageInfo(
                application.packageName, 0
            ).firstInstallTime
        ).atZone(ZoneId.systemDefault()).toLocalDate()
        // True only when install day and today differ by exactly one day: installed on day 0 gives
        // true on day 1 and false on day 2. Both days are dates in the device's time zone.
        return lastInstallDate.until(
            LocalDate.now(), ChronoUnit.DAYS
        ) == 1L
    }

    // 是否是幅安装的第一次启动
    internal fun checkIsFirstInstall(application: Application): Boolean {
        val packageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
        // A package that has been updated since install has differing times and is never treated
        // as a first launch, whatever the stored flag says.
        return if (packageInfo.firstInstallTime == packageInfo.lastUpdateTime) {
            MmkvUtils.get(FIRST_LAUNCH, true)
        } else {
            false
        }
    }

    // 是否是3分钟内注册用户
    fun checkIsRegister(): Boolean {
        // Same parsing as checkPayWithinSevendays, with a window of 180,000 ms. An account created
        // two minutes ago gives a delta of about 120,000 ms and returns true.
        val createTime = UserInfoUtils.getInstance().userInfoEntity?.userInfo?.create_time ?: return false
        val date = format.parse(createTime)
        date?.let {
            Calendar.getInstance().apply {
                this.time = it
            }.let {
                val current = System.currentTimeMillis()
                val delta = current - it.timeInMillis
                if (delta < 3 * 60 * 1000) {
                    return true
                }
            }
        }
        return false
    }

    // 是否是平板
    internal fun isPad(context: Context): Boolean {
        val dm = context.resources.displayMetrics
        // Pixels divided by dots per inch gives the physical size in inches. For example, 1080 px
        // at 400 dpi is 2.7 in and 2400 px at 400 dpi is 6.0 in. That yields a diagonal of about
        // 6.58 in, so the result is false unless DeviceUtils.isTablet() is true.
        val screenWidth = dm.widthPixels / dm.xdpi
        val screenHeight = dm.heightPixels / dm.ydpi
        val diagonalInches = sqrt(screenWidth.toDouble().pow(2.0) + screenHeight.toDouble().pow(2.0))
        return DeviceUtils.isTablet() || diagonalInches >= 7.0
    }

    // 初始化oaid
    private fun initOaid(application: Application) {
        // Only fills oaid when no value has arrived yet, so a value from initOaidAction is never
        // overwritten.
        if (oaid.isNullOrEmpty()) {
            oaid = ay.b(application)
        }
    }

    /**
     * The checks run in a fixed order: oaid presence first, then the per-channel filters, then the
     * request. Every Throwable, network errors included, is caught and logged, so callers never
     * see a failure.
     */
    internal suspend fun uploadActiveData(
        application: Application,
        channel: Channel,
        block: suspend BaseUpload.() -> String
    ) {
        try {
            initOaid(application)
            if (oaid.isNullOrEmpty()) {
                LogUtils.d("uploadActiveData: oaid为空")
                return
            }
            if ("00000000-0000-0000-0000-000000000000" == oaid) {
                LogUtils.d("uploadActiveData: oaid为空")
                return
            }
            when (channel) {
                Channel.OPPO -> {
                    // block is invoked twice, once for this log line and again for the request
                    // body, so it runs even when the tablet or prefix checks below return early.
                    LogUtils.d("需要上传的OPPO数据: ${block()}")
                    if (isPad(application)) {
                        LogUtils.d("uploadActiveData: 平板设备")
                        return
                    }
                    // oaid is known to be non-empty here because of the checks above.
                    if (oaid!!.startsWith("A")) {
                        LogUtils.d("uploadActiveData: oaid以A开头")
                        return
                    }
                    uploadService.uploadOppoDataToService(block().toRequestBody()).apply {
                        LogUtils.d("oppo归因上传结果: $this")
                    }
                }

                Channel.VIVO -> {
                    LogUtils.d("需要上传的VIVO数据: ${block()}")
                    uploadService.uploadVivoDataToService(block().toRequestBody()).apply {
                        LogUtils.d("vivo归因上传结果: $this")
                    }
                }

                Channel.XIAOMI -> {
                    LogUtils.d("uploadActiveData: 上传的参数: ${block()}")
                    uploadService.uploadDataToSelfService(block().toRequestBody()).apply {
                        LogUtils.d("xiaomi归因上传结果: $this")
                    }
                }

                else -> {}
            }
        } catch (e: Throwable) {
            LogUtils.e("uploadActiveData: 上传失败", e)
        }
    }

    // oppo上传监测数据,只有oppo有
    internal suspend fun uploadMonitorData(
        application: Application,
        block: suspend BaseUpload.() -> String
    ) {
        try {
            initOaid(application)
            if (oaid.isNullOrEmpty()) {
                LogUtils.d("uploadActiveData: oaid为空")
                return
            }
            if ("00000000-0000-0000-0000-000000000000" == oaid) {
                LogUtils.d("uploadActiveData: oaid为空")
                return
            }
            if (!BrandUtil.isOppo()) return
            if (isPad(application)) {
                LogUtils.d("uploadActiveData: 平板设备")
                return
            }
            if (oaid!!.startsWith("A")) {
                LogUtils.d("uploadActiveData: oaid以A开头")
                return
            }
            LogUtils.d("oppo监测归因参数: ${block()}")
            uploadService.userMonitorOppo(block().toRequestBody()).apply {
                LogUtils.d("oppo监测归因上传结果: $this")
            }
        } catch (e: Throwable) {
            LogUtils.e("uploadMonitorData: 上传失败", e)
        }
    }


    private fun initUploadLocalService() {
        // Logs full request and response bodies, and sets both read and connect timeouts to 15
        // seconds.
        val httpLoggingInterceptor = HttpLoggingInterceptor(LoggingInterceptor())
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        val client: OkHttpClient = OkHttpClient.Builder()
            .readTimeout(15000, TimeUnit.MILLISECONDS)
            .connectTimeout(15000, TimeUnit.MILLISECONDS)
            .addInterceptor(httpLoggingInterceptor)
            .build()
        val retrofit = Retrofit.Builder()
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build()
        // Called only from init, so uploadService is assigned before any upload method can use it.
        this.uploadService = retrofit.create(UploadService::class.java)
    }
}
