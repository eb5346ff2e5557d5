/*
 * Base screen for VIP purchase: it loads goods, checks and starts payment, and re-checks payment
 * results. UserViewModel handles the goods request, the ZFB subscribe result and order checks,
 * while VipViewModel holds the current goods and button state. EventBus registration in onCreate
 * is paired with unregistration in onDestroy. For H5 payment, onResume sets payOrder to true, and
 * the payOrder observer then checks the H5 order. Subclasses implement initUpload, which runs on
 * each updateInfoEvent.
 */
package com.zaltabex.module_user.vip

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.constants.EventBusConstants
import com.zaltabex.libbasecoreui.constants.PrivacyConstantsUtils
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.utils.CommonUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel
import com.zaltabex.module_user.activity.UserViewModelBaseActivity
import com.zaltabex.module_user.model.UserViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseVipActivity : UserViewModelBaseActivity() {

    val viewModel by viewModels<VipViewModel>()

    private val userViewModel: UserViewModel by lazy { UserViewModel() }

    override fun setBaseViewModel(): BaseViewModel = userViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // This runs before the goods list request, so the intent is handled only when VipViewModel
        // already holds a current goods entry.
        checkNotNullCurrentGoods {
            userViewModel.handlerZfbSubscribeResult(intent, this, it)
        }
        userViewModel.getGoodsList(this)
        initBaseData()
    }

    private fun initBaseData() {
        userViewModel.goodsList.observe(this) {
            // A null list throws here.
            viewModel.setGoodsList(it!!)
        }
        userViewModel.otherStatusData.observe(this) {
            if (it.code == 2) {
                viewModel.updateUserInfo()
            }
        }
        // distinctUntilChanged passes on a true from onResume only when the value actually
        // changes, so repeated resumes with true already set do not repeat the order check.
        var payOrder = userViewModel.payOrder.distinctUntilChanged()
        payOrder.observe(this) {
            if (it && userViewModel.isH5pay.value == true) {
                userViewModel.checkOrderPayActive(this, userViewModel.h5OrderId.value)
            }
        }

        lifecycleScope.launch {
            launch {
                viewModel.updateInfoEvent
                    .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                    .collect { initUpload() }
            }
        }
    }

    abstract fun initUpload()

    fun toPay() {
        // buttonUiState must already hold a value; the !! throws otherwise.
        val value = viewModel!!.buttonUiState.value
        // Only subscription items require the agreement box to be ticked.
        if (value!!.subscribe && !value.isCheck) {
            this.showToast("请先阅读并勾选同意协议")
            return
        }
        if (TextUtils.equals(value.payChannel, AppConfigInfo.PAY_CHANNEL_ZFB)) {
            if (!CommonUtils.checkAliPayInstalled(this)) {
                this.showToast("请先安装支付宝客户端！")
                return
            }
        } else {
            if (!CommonUtils.isWeixinAvilible(this)) {
                this.showToast("请先安装微信客户端！")
                return
            }
        }
        if (!UserInfoUtils.getInstance()
                .isForeverVip
        ) {
            // Without a current goods entry, nothing happens after the checks pass.
            checkNotNullCurrentGoods {
                userViewModel.checkIsSubscribeZfbActive(this,it, value.payChannel)
            }
        } else {
            ToastUtils.showLong("您已是永久会员，无须再开通！")
        }
    }


    /**
     * 查看 隐私声明 和 用户协议
     */
    fun toPrivacyWeb(type: PrivacyConstantsUtils.ProtocolType = PrivacyConstantsUtils.ProtocolType.BUY_PROTOCOL) {
        PrivacyWebActivity.start(this, type)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        checkNotNullCurrentGoods {
            userViewModel.handlerZfbSubscribeResult(intent, this, it)
        }
    }
    /**
     * Runs postEntity only when VipViewModel has a current goods entry; a null value skips it with
     * no message.
     */
    fun checkNotNullCurrentGoods(postEntity: (GoodsEntity)->Unit){
        val goodsEntity = viewModel.currentGood.value
        goodsEntity?.let {
            postEntity(it)
        }
    }


    override fun onResume() {
        super.onResume()
        // Returning to the screen after an H5 payment triggers the payOrder observer set up in
        // initBaseData.
        if (userViewModel.isH5pay.value == true) {
            userViewModel.payOrder.value = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering matches the registration in onCreate, so the bus stops delivering events
        // to a destroyed activity.
        hideLoadingDialog()
        EventBus.getDefault().unregister(this)
    }


    //监听事件回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(eventBusEntity: EventEntity) {
        // Handled on the main thread; a payment error only hides the loading dialog, while a
        // success refreshes user info through VipViewModel.
        if (eventBusEntity.code == EventBusConstants.PAY_ERROR) {
            hideLoadingDialog()
        }
        if (eventBusEntity.code == EventBusConstants.PAY_SUCCESS) {
            viewModel.updateUserInfo()
        }
        if (eventBusEntity.code == EventBusConstants.LOGIN_SUCCESS) {
        }
    }
}
