package com.zaltabex.module_user.model

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zaltabex.libbasecoreui.constants.EventBusConstants
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel
import com.zaltabex.module_user.network.UserService
import com.zaltabex.module_user.network.result.BaseResponse
import com.zaltabex.module_user.network.result.TemplateResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * The account screens' view model: login, registration, SMS codes, password reset, phone binding,
 * account deletion and user info, against the backend. Each result ends as a LiveData value, an
 * EventBus event, or a toast with the message of the backend or of the check made here.
 */
open class UserViewModel : BaseViewModel() {
    private val service by lazy { UserService.create() }
    private var uploadCallback: Runnable? = null
    private var authHelper: PhoneNumberAuthHelper? = null
    private var application: Application? = null
    private var countdown: Job? = null

    @JvmField
    val templateResult = MutableLiveData<TemplateResult>()

    /** The one-key login's token. */
    @JvmField
    val oneKeyLoginAuthSuccess = MutableLiveData<String>()

    @JvmField
    val registerSuccess = MutableLiveData<UserInfoEntity>()

    /** Seconds left until another SMS code may be asked for; 0 when it may. */
    @JvmField
    val verificationCodeTime = MutableLiveData<Int>()

    /** True when the phone is not registered. */
    @JvmField
    val phoneNotRegistered = MutableLiveData<Boolean>()

    @JvmField
    val userInfoGetSuccess = MutableLiveData<UserInfoEntity>()

    init {
        viewModelScope.launch {
            templateResult.value = try {
                val result = withContext(Dispatchers.IO) { service.getTemplate() }
                result.data?.let { TemplateResult.Success(it) } ?: TemplateResult.Error(result.msg ?: "")
            } catch (e: Exception) {
                TemplateResult.Error(e.toString())
            }
        }
    }

    /** Runs after each successful login (the register upload). */
    fun setUploadCallback(callback: Runnable) {
        uploadCallback = callback
    }

    /**
     * Runs one backend call off the main thread; on code 200 gives its data to onSuccess, else its
     * message (or the network failure's) to onFailed, by default a toast.
     */
    private fun <T> request(
        loadingText: String?,
        call: suspend UserService.() -> BaseResponse<T>,
        onFailed: (String) -> Unit = { toast.value = it },
        onSuccess: (T?, String) -> Unit
    ) {
        viewModelScope.launch {
            loadingText?.let { loading.value = it }
            val result = try {
                withContext(Dispatchers.IO) { service.call() }
            } catch (e: Exception) {
                BaseResponse<T>(-1, "网络异常，请稍后重试", null)
            }
            loadingText?.let { loading.value = null }
            if (result.code == 200) onSuccess(result.data, result.msg ?: "") else onFailed(result.msg ?: "请求失败")
        }
    }

    /** A toast for the first empty value's message; true when none is empty. */
    private fun filled(vararg valueAndMessage: Pair<String, String>): Boolean {
        valueAndMessage.firstOrNull { it.first.isEmpty() }?.let {
            toast.value = it.second
            return false
        }
        return true
    }

    private fun loggedIn(userInfoEntity: UserInfoEntity?) {
        UserInfoUtils.getInstance().setUserInfoEntity(userInfoEntity)
        EventBus.getDefault().post(EventEntity(EventBusConstants.LOGIN_SUCCESS, userInfoEntity))
        uploadCallback?.run()
    }

    fun loginByPhone(activity: Activity, type: String, phone: String, pwd: String) {
        if (!filled(phone to "请输入手机号", pwd to "请输入密码")) return
        request("登录中...", { login(phone, pwd, type) }) { user, _ -> loggedIn(user) }
    }

    fun loginByAccessToken(activity: Activity, token: String, type: String) {
        request("登录中...", { loginByToken(token, type) }) { user, _ -> loggedIn(user) }
    }

    /**
     * Registers and logs in the new account; the register screen closes on success.
     */
    fun register(activity: Activity, phone: String, pwd: String, confirmPhone: String, confirmPwd: String) {
        if (!filled(phone to "请输入手机号", confirmPhone to "请再次输入手机号", pwd to "请设置密码", confirmPwd to "请再次输入密码")) return
        if (phone != confirmPhone) {
            toast.value = "两次输入的手机号不一致"
            return
        }
        if (pwd != confirmPwd) {
            toast.value = "两次输入的密码不一致"
            return
        }
        request("注册中...", { register(phone, pwd) }) { user, _ ->
            UserInfoUtils.getInstance().setUserInfoEntity(user)
            registerSuccess.value = user
            EventBus.getDefault().post(EventEntity(EventBusConstants.REGISTER_SUCCESS, user))
            toast.value = "注册成功"
            activity.finish()
        }
    }

    fun checkPhoneIsRegister(activity: Activity, phone: String) {
        if (!filled(phone to "请输入手机号")) return
        request(null, { isRegister(phone) }) { registered, _ -> phoneNotRegistered.value = registered != true }
    }

    /** Sends an SMS code to the phone, then counts down 60 s to 0. */
    fun getVerificationCode(activity: Activity, phone: String) {
        if (!filled(phone to "请输入手机号")) return
        request(null, { sendCode(phone) }) { _, _ ->
            toast.value = "验证码已发送"
            countdown?.cancel()
            countdown = viewModelScope.launch {
                for (second in 60 downTo 0) {
                    verificationCodeTime.value = second
                    if (second > 0) delay(1000)
                }
            }
        }
    }

    fun editPassWord(activity: Activity, phone: String, newPwd: String, confirmPwd: String, code: String) {
        if (!filled(phone to "请输入手机号", code to "请输入验证码", newPwd to "请输入新密码", confirmPwd to "请再次输入新密码")) return
        if (newPwd != confirmPwd) {
            toast.value = "两次输入的密码不一致"
            return
        }
        request("提交中...", { resetPassword(phone, newPwd, code) }) { _, _ ->
            toast.value = "密码修改成功"
            activity.finish()
        }
    }

    private fun phoneBound(activity: Activity, user: UserInfoEntity?) {
        UserInfoUtils.getInstance().setUserInfoEntity(user)
        EventBus.getDefault().post(EventEntity(EventBusConstants.UPDATE_USER_INFO, user))
        toast.value = "绑定成功"
        activity.finish()
    }

    /** Activates the account's phone with the SMS code. */
    fun activePhone(activity: Activity, token: String, phone: String, code: String) {
        if (!filled(phone to "请输入手机号", code to "请输入验证码")) return
        request("提交中...", { activePhone(token, phone, code) }) { user, _ -> phoneBound(activity, user) }
    }

    /** Binds a phone, with a password, to a third-party (WeChat) account. */
    fun bindPhone(activity: Activity, token: String, phone: String, code: String, pwd: String) {
        if (!filled(phone to "请输入手机号", code to "请输入验证码", pwd to "请设置密码")) return
        request("提交中...", { bindPhone(token, phone, code, pwd) }) { user, _ -> phoneBound(activity, user) }
    }

    fun deleteAccount(listener: BaseCallBackListener<String>, token: String, userId: Long, phone: String, code: String) {
        if (phone.isEmpty() || code.isEmpty()) {
            listener.onFailed(if (phone.isEmpty()) "请输入手机号" else "请输入验证码")
            return
        }
        listener.onHandlerStart()
        request(null, { deleteAccount(token, userId, phone, code) }, listener::onFailed) { _, msg -> listener.onSuccess(msg) }
    }

    /** Fetches the user's info, keeps it, then posts userInfoGetSuccess. */
    fun getUserInfo(activity: Activity, token: String) {
        request(null, { getUserInfo(token) }) { user, _ ->
            UserInfoUtils.getInstance().setUserInfoEntity(user)
            userInfoGetSuccess.value = user
        }
    }

    /** Signs in with WeChat through the share SDK, then logs in with WeChat's token. */
    fun wxLogin(activity: Activity, type: String) {
        weChatAuth(activity) { wxToken -> request("登录中...", { loginByToken(wxToken, "wx") }) { user, _ -> loggedIn(user) } }
    }

    /** Verifies the WeChat account again, then deletes it. */
    fun verificationWxToLogOut(activity: Activity) {
        val token = UserInfoUtils.getInstance().userInfoEntity?.token ?: return
        weChatAuth(activity) { wxToken ->
            request("账户注销中...", { deleteByWx(token, wxToken) }) { _, _ ->
                UserInfoUtils.getInstance().clearLoginInfo()
                EventBus.getDefault().post(EventEntity(EventBusConstants.DELETE_USER, null))
            }
        }
    }

    private fun weChatAuth(activity: Activity, onToken: (String) -> Unit) {
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
                onToken(data["accessToken"] ?: "")
            }

            override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
                toast.postValue("微信授权失败：" + t.message)
            }

            override fun onCancel(platform: SHARE_MEDIA, action: Int) {
                toast.postValue("已取消微信授权")
            }
        })
    }

    /** Sets up the one-key login SDK; its token arrives in oneKeyLoginAuthSuccess. */
    fun initOneKeyLogin(application: Application, aliKey: String, debug: Boolean) {
        this.application = application
        authHelper = PhoneNumberAuthHelper.getInstance(application, object : TokenResultListener {
            override fun onTokenSuccess(token: String) {
                authHelper?.quitLoginPage()
                oneKeyLoginAuthSuccess.postValue(token)
            }

            override fun onTokenFailed(msg: String) {
                toast.postValue(msg)
            }
        })
        authHelper?.setAuthSDKInfo(aliKey)
    }

    /** Asks the one-key login SDK for this phone's token. */
    fun checkOneKeyLoginEnv() {
        authHelper?.getLoginToken(application, 5000)
    }

    fun destroyOneKeyLogin() {
        authHelper?.quitLoginPage()
        authHelper = null
    }

    // ---- VIP goods and pay (BaseVipActivity) ----

    @JvmField
    val goodsList = MutableLiveData<List<GoodsEntity>>()

    /** A pay outcome; code 2 is a paid order, 1 an unpaid one. */
    @JvmField
    val otherStatusData = MutableLiveData<PayStatus>()

    /** Set true on returning to the VIP page while an order is out, to have it checked. */
    @JvmField
    val payOrder = MutableLiveData(false)

    @JvmField
    val isH5pay = MutableLiveData(false)

    @JvmField
    val h5OrderId = MutableLiveData<String>()

    fun getGoodsList(activity: Activity) {
        request(null, { goodsList() }) { list, _ -> goodsList.value = list ?: emptyList() }
    }

    /**
     * Buys the goods over the channel: creates the order, then the payment runs outside the app
     * and the order is checked when the VIP page comes back (onResume).
     */
    fun checkIsSubscribeZfbActive(activity: Activity, goods: GoodsEntity, payChannel: String) {
        val token = UserInfoUtils.getInstance().userInfoEntity?.token
        if (!UserInfoUtils.getInstance().isLogin || token == null) {
            toast.value = "请先登录"
            return
        }
        request("创建订单中...", { createOrder(token, goods.goods_id, payChannel) }) { orderId, _ ->
            h5OrderId.value = orderId
            payOrder.value = false
            isH5pay.value = true
        }
    }

    /** Asks the backend whether the order is paid; code 2 when it is, else a toast. */
    fun checkOrderPayActive(activity: Activity, orderId: String?) {
        payOrder.value = false
        isH5pay.value = false
        if (orderId.isNullOrEmpty()) return
        request("查询订单中...", { orderStatus(orderId) }) { paid, _ ->
            if (paid == true) {
                otherStatusData.value = PayStatus(2)
            } else {
                otherStatusData.value = PayStatus(1)
                toast.value = "订单未支付"
            }
        }
    }

    /** An Alipay subscribe result comes back as an Intent whose data holds the order id; it is checked. */
    fun handlerZfbSubscribeResult(intent: Intent?, activity: Activity, goods: GoodsEntity) {
        val orderId = intent?.data?.getQueryParameter("order_id") ?: return
        checkOrderPayActive(activity, orderId)
    }
}

data class PayStatus(val code: Int)

