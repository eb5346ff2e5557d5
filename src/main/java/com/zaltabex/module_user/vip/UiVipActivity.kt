/*
 * Shows the VIP purchase screen: a horizontal list of goods, a row of feature icons, pay-channel
 * buttons, agreement links and a subscription line that depends on the chosen goods. Clicks are
 * forwarded to the inherited viewModel, which owns the selection state. Three flows from it are
 * collected back into the views: goods list, button checked state and current goods. Each change
 * of current goods rebuilds the subscription text with a new clickable span.
 */
package com.zaltabex.module_user.vip

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.constants.PrivacyConstantsUtils
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity
import com.zaltabex.libbasecoreui.recycler.setOnFastClickListener
import com.zaltabex.libbasecoreui.upload.UploadUtils
import com.zaltabex.libbasecoreui.utils.CustomItemDecoration
import com.zaltabex.module_user.R
import com.zaltabex.module_user.adapter.VipDescAdapter
import com.zaltabex.module_user.adapter.VipPriceAdapter
import com.zaltabex.module_user.databinding.ActivityOpenVipBinding
import com.zaltabex.module_user.dialog.SubscribeDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The inherited viewModel holds all purchase state, and this activity only renders its flows and
 * forwards clicks.
 */
class UiVipActivity : BaseVipActivity() {

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, so every
     * later binding use sees the attached views.
     */
    private val binding by lazy {
        ActivityOpenVipBinding.inflate(layoutInflater)
    }

    /**
     * 商品列表
     */
    private val vipPriceAdapter by lazy {
        // Starts with an empty list and is filled by the goodsList collector in initData. A tapped
        // item becomes the view model's current goods, which then re-triggers initSubscribeText
        // through the currentGood flow.
        VipPriceAdapter(this, emptyList()).apply {
            setOnItemClick { _, goodsEntity ->
                viewModel.setCurrentGood(goodsEntity!!)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        initData()
        initVipDesc()
        initPrivacy()
    }

    override fun initUpload() {
        // Does nothing when no goods are selected yet, so payAction only ever gets the selected
        // goods' price.
        viewModel.currentGood.value?.let {
            UploadUtils.payAction(this, application, it.goods_price)
        }
    }

    private fun initView() {
        //返回
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        //点击用户须知(防止快速按压重复点击)
        binding.btnBuyKnow.setOnFastClickListener {
            toPrivacyWeb()
        }
        //点击选中商品(防止快速按压重复点击)
        binding.checkView.setOnFastClickListener {
            viewModel.checkCurrentGoods()
        }
        //点击支付宝支付(防止快速按压重复点击)
        binding.btnAliPay.setOnFastClickListener {
            viewModel.checkPayChannel(AppConfigInfo.PAY_CHANNEL_ZFB)
        }
        //点击微信支付(防止快速按压重复点击)
        binding.btnWechatPay.setOnFastClickListener {
            viewModel.checkPayChannel(AppConfigInfo.PAY_CHANNEL_WECHAT)
        }
        //点击立即购买(防止快速按压重复点击)
        binding.btnPay.setOnFastClickListener {
            toPay()
        }
    }

    private fun initData() {
        // Each flow gets its own child coroutine because collectLatest suspends for the life of
        // the flow, so collecting them one after another would block the later ones. With
        // State.CREATED, collection keeps running while the screen is stopped, and stops only when
        // the lifecycle drops below CREATED.
        lifecycleScope.launch {
            launch {
                viewModel.goodsList.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collectLatest {
                    vipPriceAdapter.setData(it)
                }
            }

            launch {
                viewModel.buttonUiState.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collectLatest {
                    // All three selection states come from one buttonUiState value, so the pay
                    // buttons and the goods check box are always redrawn together.
                    binding.checkView.isSelected = it.isGoodsChecked
                    binding.btnAliPay.isChecked = it.isAliPayChecked
                    binding.btnWechatPay.isChecked = it.isWechatPayChecked
                }
            }

            launch {
                viewModel.currentGood.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collectLatest {
                    initSubscribeText()
                }
            }
        }
    }

    private fun initVipDesc() {
        binding.rclGoods.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val itemDecoration = CustomItemDecoration(this, ConvertUtils.dp2px(2f), ConvertUtils.dp2px(6f))
        binding.rclGoods.addItemDecoration(itemDecoration)
        binding.rclGoods.adapter = vipPriceAdapter
        val functionResIds = mutableListOf<Int>()
        // getIdentifier returns 0 when no resource has that name, so a missing first icon hides
        // the whole features section.
        val iconFunction = resources.getIdentifier("user_icon_function_01", "mipmap", packageName)
        if (iconFunction == 0) {
            binding.rclFunctions.visibility = View.GONE
            binding.ivFunctionsTitle.visibility = View.GONE
        }else{
            binding.rclFunctions.visibility = View.VISIBLE
            binding.ivFunctionsTitle.visibility = View.VISIBLE
        }
        for (i in 1..10) {
            // Names are zero-padded to two digits, e.g. i = 3 gives "user_icon_function_03".
            // Missing numbers are skipped rather than ending the loop, so icons 01, 02 and 05
            // still yield three entries.
            val identifier = resources.getIdentifier("user_icon_function_${i.toString().padStart(2, '0')}", "mipmap", packageName)
            if (identifier == 0) {
                continue
            }
            functionResIds.add(identifier)
        }
        binding.rclFunctions.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val itemDecoration1 = CustomItemDecoration(this, ConvertUtils.dp2px(22f), ConvertUtils.dp2px(15f))
        binding.rclFunctions.addItemDecoration(itemDecoration1)
        binding.rclFunctions.adapter = VipDescAdapter(functionResIds)
    }

    private fun initPrivacy() {
        val spannableString = SpannableString("同意 《会员服务协议》和《订阅协议》")
        spannableString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@UiVipActivity, R.color.priviceTextColor) //设置可以点击的文字颜色
                ds.isUnderlineText = false //去除下滑线
            }

            override fun onClick(widget: View) {
                toPrivacyWeb()
            }
        }, 3, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@UiVipActivity, R.color.priviceTextColor)
                ds.isUnderlineText = false //去除下滑线
            }

            override fun onClick(widget: View) {
                toPrivacyWeb(PrivacyConstantsUtils.ProtocolType.SUBSCRIBE_PROTOCOL)
            }
        }, 12, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvPrivacy.text = spannableString
        // Without this, the default link highlight would flash over the tapped agreement text.
        binding.tvPrivacy.highlightColor = Color.TRANSPARENT //设置高亮区域为透明
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        binding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 设置订阅文本，点击弹出订阅须知
     */
    internal fun initSubscribeText() {
        // The builder only runs inside the checkNotNullCurrentGoods block, which supplies the
        // goods as it.
        checkNotNullCurrentGoods {
            val subscribeBuilder = getSubscribeTextBuilder(it)
            binding.tvSubscribe.text = subscribeBuilder
            binding.tvSubscribe.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun getSubscribeTextBuilder(goodsEntity: GoodsEntity): SpannableStringBuilder {
        var originText: String
        // Types 105 and 1011 have their own wording. All other types show the renewal price from
        // renew_price.
        when (goodsEntity.vip_type) {
            105 -> {
                originText = goodsEntity.goods_desc + " 《订阅须知》"
            }
            1011 -> {
                originText = "7天试用到期自动续费包年会员，可随时取消 《订阅须知》"
            }
            else -> {
                originText = "到期自动续费：\u00a5" + goodsEntity.renew_price + "  可随时取消 《订阅须知》"
            }
        }
        val builder = SpannableStringBuilder(originText)
        builder.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@UiVipActivity, R.color.vipCenterSubTextColor)
                // 去除下划线
                ds.isUnderlineText = false
            }

            override fun onClick(view: View) {
                SubscribeDialog(this@UiVipActivity).show()
            }
        }, originText.length - 6, originText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return builder
    }

}
