/*
 * Loads a full-screen video ad through the TTAdSdk native loader and shows it on the owning
 * activity as soon as it arrives. It also relays the ad's show, click, close, complete and skip
 * events to the optional IAdListener. Construction registers the manager as a lifecycle observer
 * of the activity. loadInterstitialAd builds the AdSlot and starts the request; the load listener
 * stores the returned ad in mTTFullScreenVideoAd and calls showInterstitialFullAd, which attaches
 * the interaction listener and then shows the ad. On ON_DESTROY the stored ad's mediation manager
 * is destroyed, the tag entry is removed from interstitialManagerMap, and the observer unregisters
 * itself.
 */
package com.zaltabex.lib_ad.interstitial

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.zaltabex.lib_ad.log
import com.zaltabex.lib_ad.printShowInfo
import com.zaltabex.lib_ad.toast
import com.sy.lib_base_ad.AdConfig
import com.sy.lib_base_ad.AdErrorEnum
import com.sy.lib_base_ad.IAdListener
import com.sy.lib_base_ad.getPx2dp

/**
 * 插屏广告管理类
 * @param activity 加载对象所属
 * @param interstitialId 广告ID
 * @param adConfig  广告配置项，包含数据请参考 [AdConfig]
 * @param adListener 广告监听器，参考 [IAdListener]
 * @param tag 缓存标识，活动中同时加载多个广告时，区分广告的标识
 */
class AdInterstitialManager(
    private val activity: ComponentActivity,
    private val interstitialId: String?,
    private val adConfig: AdConfig,
    private val adListener: IAdListener?,
    private val tag: String
) : LifecycleEventObserver {

    private val logTag = "插屏广告"

    init {
        // Registering in init means the destroy cleanup runs even if loadInterstitialAd is never
        // called.
        activity.lifecycle.addObserver(this)
    }

    fun loadInterstitialAd() {

        // 入参验证
        if (interstitialId.isNullOrEmpty()) {
            // A null or empty ID ends the load here: both onAdLoadError overloads are notified and
            // no SDK request is made.
            log(
                "lib_csj_ad",
                "loadInterstitialAd: ${logTag}ID为空，不加载${logTag}"
            )
            toast(
                logTag + "ID为空"
            )
            adListener?.onAdLoadError("${logTag}ID为空，不加载${logTag}")
            adListener?.onAdLoadError(AdErrorEnum.AD_ERROR, "${logTag}ID为空，不加载${logTag}")
            return
        }

        // Sizes come from the activity's current display in pixels, and the express view width is
        // converted to dp with getPx2dp.
        val displayMetrics = activity.resources.displayMetrics
        val width: Int = displayMetrics.widthPixels
        val height: Int = displayMetrics.heightPixels

        // The orientation comes from adConfig.interactionOrientation.num, and the mediation slot
        // asks for muted playback at volume 0.7f with bid notification on.
        val adSlot: AdSlot =
            AdSlot.Builder().setCodeId(interstitialId).setOrientation(adConfig.interactionOrientation.num)
                .setImageAcceptedSize(width, height)
                .setExpressViewAcceptedSize(getPx2dp(width), 0f)
                .setMediationAdSlot(
                    MediationAdSlot.Builder().setMuted(true).setVolume(0.7f)
                        .setBidNotify(true).build()
                ).build()

        // The ad is shown as soon as it arrives. The loaded and cached callbacks both call
        // showInterstitialFullAd, the cached one only for an ad not shown yet, and there is no
        // separate show call.
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(
            adSlot, mFullScreenVideoListener
        )
    }

    /**
     * Set by either load callback and read by showInterstitialFullAd and the destroy handler;
     * while it is null, both of those do nothing with it.
     */
    private var mTTFullScreenVideoAd: TTFullScreenVideoAd? = null

    private val mFullScreenVideoListener: TTAdNative.FullScreenVideoAdListener = object :
        TTAdNative.FullScreenVideoAdListener {

        // A failed load sends the SDK message through both onAdLoadError overloads, while the
        // numeric code reaches only the log and the toast.
        override fun onError(code: Int, message: String) {
            log("lib_csj_ad", "${logTag}加载错误 onError code = $code msg = $message")
            toast("$logTag 加载错误 $code")
            adListener?.onAdLoadError(message)
            adListener?.onAdLoadError(AdErrorEnum.AD_ERROR, message)
        }

        override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
            log("lib_csj_ad", "${logTag}加载完成")
            toast("$logTag 加载完成")
            // Stored before showing so that onFullScreenVideoCached can compare by reference and
            // does not show the same ad a second time.
            mTTFullScreenVideoAd = ad
            showInterstitialFullAd()
        }

        // The no-argument cached callback is left empty; the overload that receives the ad handles
        // caching.
        @Deprecated("Deprecated in Java")
        override fun onFullScreenVideoCached() {

        }

        override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
            log("lib_csj_ad", "${logTag}使用缓存加载完成")
            toast("${logTag}使用缓存加载完成")
            // The ad that the load callback delivered is already shown.
            if (mTTFullScreenVideoAd !== ad) {
                mTTFullScreenVideoAd = ad
                showInterstitialFullAd()
            }
        }
    }

    /**
     * Each event is logged and then forwarded unchanged to adListener; with a null listener only
     * the log happens.
     */
    private val mFullScreenVideoAdInteractionListener: TTFullScreenVideoAd.FullScreenVideoAdInteractionListener =
        object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

            override fun onAdShow() {
                log("lib_csj_ad", "${logTag}展示")
                adListener?.onAdShow()
            }

            override fun onAdVideoBarClick() {
                log("lib_csj_ad", "${logTag}点击")
                adListener?.onAdVideoBarClick()
            }

            override fun onAdClose() {
                log("lib_csj_ad", "${logTag}关闭")
                adListener?.onAdClose()
            }

            override fun onVideoComplete() {
                log("lib_csj_ad", "${logTag}完成")
                adListener?.onVideoComplete()
            }

            override fun onSkippedVideo() {
                log("lib_csj_ad", "${logTag}跳过")
                adListener?.onSkippedVideo()
            }
        }

    /**
     * Does nothing while mTTFullScreenVideoAd is null; the interaction listener is attached before
     * showFullScreenVideoAd so it is in place when the show starts.
     */
    private fun showInterstitialFullAd() {
        mTTFullScreenVideoAd?.run {
            this.setFullScreenVideoAdInteractionListener(mFullScreenVideoAdInteractionListener)
            this.showFullScreenVideoAd(activity)
            // If mediationManager is null, the show info is not printed.
            this.mediationManager?.printShowInfo()
        }
    }

    /**
     * Only ON_DESTROY is handled; all other lifecycle events are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            log("lib_csj_ad", "onStateChanged: ${logTag}ON_DESTROY")
            mTTFullScreenVideoAd?.mediationManager?.destroy()
            interstitialManagerMap.remove(tag)
            // Unregistering here means this cleanup runs once for each manager.
            activity.lifecycle.removeObserver(this)
        }
    }
}
