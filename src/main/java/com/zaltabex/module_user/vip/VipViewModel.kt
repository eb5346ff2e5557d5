/*
 * Holds the VIP page's state as flows: the goods list, the chosen goods, and a button state made
 * of the renewal flag, the agreement tick and the pay channel. Loading a list chooses its first
 * item, and every choice recomputes whether the purchase renews. updateUserInfo fetches the
 * signed-in user's record on the IO dispatcher. On a 200 answer it stores the record, posts it on
 * the event bus, then emits a one-shot event for the screen.
 */
package com.zaltabex.module_user.vip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.constants.EventBusConstants
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.module_user.network.UserService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * The VIP page's state. isCheck (read by toPay) and isGoodsChecked (set by the screen's tick) are
 * one value: the agreement tick.
 */
data class ButtonUiState(
    val subscribe: Boolean = false,
    val isGoodsChecked: Boolean = false,
    val payChannel: String = AppConfigInfo.PAY_CHANNEL_ZFB,
) {
    val isCheck get() = isGoodsChecked
    /**
     * The two pay flags are each true only for their own channel constant, so any other channel
     * string clears both.
     */
    val isAliPayChecked get() = payChannel == AppConfigInfo.PAY_CHANNEL_ZFB
    val isWechatPayChecked get() = payChannel == AppConfigInfo.PAY_CHANNEL_WECHAT
}

class VipViewModel : ViewModel() {
    private val _goodsList = MutableStateFlow<List<GoodsEntity>>(emptyList())
    val goodsList: StateFlow<List<GoodsEntity>> = _goodsList.asStateFlow()
    private val _currentGood = MutableStateFlow<GoodsEntity?>(null)
    val currentGood: StateFlow<GoodsEntity?> = _currentGood.asStateFlow()
    private val _buttonUiState = MutableStateFlow(ButtonUiState())
    val buttonUiState: StateFlow<ButtonUiState> = _buttonUiState.asStateFlow()
    /**
     * The one-slot buffer lets tryEmit succeed without suspending while a collector is busy. With
     * no collector subscribed the event is dropped, since nothing is replayed.
     */
    private val _updateInfoEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val updateInfoEvent = _updateInfoEvent

    fun setGoodsList(list: List<GoodsEntity>) {
        _goodsList.value = list
        // An empty list leaves the current goods and the subscribe flag as they were.
        list.firstOrNull()?.let { setCurrentGood(it) }
    }

    /** Goods of type 105 are bought once; the others renew, so they need the agreement ticked. */
    fun setCurrentGood(goods: GoodsEntity) {
        _currentGood.value = goods
        // For example, vip_type 105 gives subscribe false and any other value gives true.
        _buttonUiState.update { it.copy(subscribe = goods.vip_type != 105) }
    }

    /**
     * Toggles, so two calls restore the tick; update retries its copy against concurrent changes,
     * so no toggle is lost.
     */
    fun checkCurrentGoods() = _buttonUiState.update { it.copy(isGoodsChecked = !it.isGoodsChecked) }

    fun checkPayChannel(channel: String) = _buttonUiState.update { it.copy(payChannel = channel) }

    /** Fetches the user's info again (its VIP state), keeps it, and tells the screen and the others. */
    fun updateUserInfo() {
        // With no signed-in user or no token, nothing is fetched.
        val token = UserInfoUtils.getInstance().userInfoEntity?.token ?: return
        viewModelScope.launch {
            // Any exception from the request ends the coroutine without a trace, leaving stored
            // info and listeners untouched.
            val result = try {
                withContext(Dispatchers.IO) { UserService.create().getUserInfo(token) }
            } catch (e: Exception) {
                return@launch
            }
            // A non-200 answer is dropped and its msg is not shown.
            if (result.code != 200) return@launch
            // The record is stored before the broadcast, so subscribers that read UserInfoUtils
            // see the new data.
            UserInfoUtils.getInstance().setUserInfoEntity(result.data)
            EventBus.getDefault().post(EventEntity(EventBusConstants.UPDATE_USER_INFO, result.data))
            _updateInfoEvent.tryEmit(Unit)
        }
    }
}
