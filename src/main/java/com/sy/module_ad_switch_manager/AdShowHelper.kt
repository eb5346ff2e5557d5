package com.sy.module_ad_switch_manager

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.sy.lib_base_ad.AdErrorEnum
import com.sy.lib_base_ad.IAdListener
import com.zaltabex.lib_ad.interstitial.AdInterstitialManager
import com.zaltabex.lib_ad.interstitial.interstitialManagerMap
import com.zaltabex.lib_ad.log
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyV3Helper
import com.zenvatro.lib_kuaishou_ad.AdShowUtils
import com.zenvatro.lib_kuaishou_ad.manager.AdRewardManager

/**
 * Shows the ads of the platform the ad type switch names (0 穿山甲, 1 Gromore and 3 优量汇 through
 * CSJ's mediation, 2 快手). A VIP or the ad switch off gets none. The listener always hears the
 * end: the ad closed, or it failed, or none was shown.
 */
object AdShowHelper {
    private const val TAG = "AdShowHelper"

    /**
     * An ad event without a listener; the caller goes on at once.
     */
    @JvmStatic
    fun adEvent(isVip: Boolean, adSwitch: Boolean, position: Int, activity: FragmentActivity, listener: IAdListener?) {
        adEvent(isVip, adSwitch, position, System.currentTimeMillis().toString(), activity, listener)
    }

    /**
     * The ad at `position`: an interstitial (CSJ) or a reward video (快手), cached under `tag`.
     */
    @JvmStatic
    fun adEvent(isVip: Boolean, adSwitch: Boolean, position: Int, tag: String, activity: FragmentActivity, listener: IAdListener?) {
        if (isVip || !adSwitch) {
            log(TAG, "adEvent: 会员或广告关闭，不展示广告 position = $position")
            listener?.onAdClose()
            return
        }
        val adConfig = SwitchKeyV3Helper.getAdConfig()
        when (SwitchKeyV3Helper.getAdType()) {
            0, 1, 3 -> {
                val manager = AdInterstitialManager(activity, adConfig.interactionId, adConfig, listener, tag)
                interstitialManagerMap[tag] = manager
                manager.loadInterstitialAd()
            }
            2 -> {
                if (adConfig.rewardVideoId.toLongOrNull() == null) {
                    loadError(listener, "快手激励视频ID无效")
                    return
                }
                AdRewardManager(activity, adConfig, KsRewardListener(listener)).requestRewardAd()
            }
            else -> loadError(listener, "不支持的广告平台 ${SwitchKeyV3Helper.getAdType()}")
        }
    }

    /**
     * A feed ad in `container`, `widthDp` wide (height 0 fits the ad); a VIP or the ad switch off
     * empties and hides the container.
     */
    @JvmStatic
    fun showInformationAd(
        isVip: Boolean, adSwitch: Boolean, activity: FragmentActivity, container: FrameLayout,
        position: String, widthDp: Float, heightDp: Float, listener: IAdListener?
    ) {
        container.removeAllViews()
        if (isVip || !adSwitch) {
            container.visibility = View.GONE
            listener?.onAdClose()
            return
        }
        if (SwitchKeyV3Helper.getAdType() !in listOf(0, 1, 3)) {
            loadError(listener, "不支持的信息流广告平台 ${SwitchKeyV3Helper.getAdType()}")
            return
        }
        val adSlot = AdSlot.Builder().setCodeId(SwitchKeyV3Helper.getAdConfig().informationFlowId)
            .setExpressViewAcceptedSize(widthDp, heightDp).build()
        TTAdSdk.getAdManager().createAdNative(activity).loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                log(TAG, "信息流广告加载错误 position = $position code = $code msg = $message")
                loadError(listener, message)
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                val ad = ads?.firstOrNull() ?: return loadError(listener, "信息流广告为空")
                container.visibility = View.VISIBLE
                container.addView(ad.expressAdView)
                ad.render()
                listener?.onAdShow()
            }
        })
    }

    private fun loadError(listener: IAdListener?, message: String) {
        log(TAG, message)
        listener?.onAdLoadError(message)
        listener?.onAdLoadError(AdErrorEnum.AD_ERROR, message)
    }

    /**
     * Hands the 快手 reward video's callbacks on to the caller's listener.
     */
    private class KsRewardListener(private val listener: IAdListener?) : AdShowUtils.RewardAdInteractionListener {
        override fun onAdShow() { listener?.onAdShow() }
        override fun onAdVideoClick() { listener?.onAdVideoBarClick() }
        override fun onAdClose() { listener?.onAdClose() }
        override fun onVideoError() { listener?.onVideoError() }
        override fun onVideoComplete() { listener?.onVideoComplete() }
        override fun onSkippedVideo() { listener?.onSkippedVideo() }
        override fun onRewardVerify() {}
        override fun onAdLoadError() { loadError(listener, "快手激励视频加载失败") }
    }
}
