/*
 * Loads and shows one rewarded video ad through KsAdSDK for a FragmentActivity, and passes the
 * SDK's playback callbacks on to the caller's AdShowUtils listener. The constructor builds a
 * reusable KsScene from the configured reward id and registers the manager as a lifecycle
 * observer. requestRewardAd sends that scene to the SDK load manager, and its result callback
 * hands the ad list to showRewardVideoAd. showRewardVideoAd attaches the shared interaction
 * listener to the first ad and plays it. The activity's onDestroy triggers destroy, which clears
 * the fields, so SDK callbacks arriving later find a null listener and forward nothing.
 */
package com.zenvatro.lib_kuaishou_ad.manager;

import android.content.res.Configuration;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.sy.lib_base_ad.AdConfig;
import com.zenvatro.lib_kuaishou_ad.AdShowUtils;
import com.zenvatro.lib_kuaishou_ad.ISplashLifecycleImpl;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInnerAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;

/**
 * 激励视频广告功能处理相关
 */
public class AdRewardManager implements ISplashLifecycleImpl {
    private static final String TAG = "AdRewardManager";
    private FragmentActivity mActivity;
    private KsScene scene;
    private KsRewardVideoAd.RewardAdInteractionListener rewardAdInteractionListener;
    private AdShowUtils.RewardAdInteractionListener rewardAdListener;

    public AdRewardManager(FragmentActivity activity, AdConfig adConfig, AdShowUtils.RewardAdInteractionListener interactionListener)
    {
        mActivity = activity;
        // Registering here lets onDestroy below release the activity and listeners even if the
        // caller never calls destroy.
        mActivity.getLifecycle().addObserver(this);
        rewardAdListener = interactionListener;
        // Long.parseLong throws NumberFormatException when the reward id is not a decimal number,
        // so construction fails before the scene exists. Orientation is sampled once here, and a
        // later rotation does not change the scene.
        scene = new KsScene.Builder(Long.parseLong(adConfig.getRewardVideoId()))
                .screenOrientation(getScreenOrientation())
                .build();
        // One instance is built and reused for every ad this manager shows. Each callback reads
        // rewardAdListener at call time, so clearing that field in destroy mutes all of them.
        rewardAdInteractionListener = new KsRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdClicked() {
                Log.d(TAG, "onAdClicked: 激励视频广告点击");
                if(rewardAdListener != null){
                    rewardAdListener.onAdVideoClick();
                }
            }

            @Override
            public void onPageDismiss() {
                Log.d(TAG, "onPageDismiss: 激励视频广告关闭");
                if(rewardAdListener != null){
                    rewardAdListener.onAdClose();
                }
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
                Log.d(TAG, "onVideoPlayError: 激励视频广告播放出错");
                if(rewardAdListener != null){
                    rewardAdListener.onVideoError();
                }
            }

            @Override
            public void onVideoPlayEnd() {
                Log.d(TAG, "onVideoPlayEnd: 激励视频广告播放完成");
                if(rewardAdListener != null){
                    rewardAdListener.onVideoComplete();
                }
            }

            @Override
            public void onVideoSkipToEnd(long playDuration) {
                Log.d(TAG, "onVideoSkipToEnd: 激励视频广告跳过播放完成");
                if(rewardAdListener != null){
                    rewardAdListener.onSkippedVideo();
                }
            }

            // The caller's onAdShow fires when playback starts, not on an SDK exposure event.
            @Override
            public void onVideoPlayStart() {
                Log.d(TAG, "onVideoPlayStart: 激励视频广告播放开始");
                if(rewardAdListener != null){
                    rewardAdListener.onAdShow();
                }
            }

            @Override
            public void onRewardVerify() {
                Log.d(TAG, "onRewardVerify: 激励视频广告获取激励");
                if(rewardAdListener != null){
                    rewardAdListener.onRewardVerify();
                }
            }

            // Staged rewards are only logged, not forwarded. For example, codes (1, 0) log the
            // landing-page task as the type and the watch-video task as completed.
            @Override
            public void onRewardStepVerify(int taskType, int currentTaskStatus) {
                String taskStr = getTaskStatusStr(taskType);
                String currentTaskStr = getTaskStatusStr(currentTaskStatus);
                Log.d(TAG, "onRewardStepVerify: 激励视频广告分阶段获取激励，当前任务类型为：" + taskStr + "，当前完成任务类型为：" + currentTaskStr);
            }

            @Override
            public void onExtraRewardVerify(int taskType) {
                Log.d(TAG, "onExtraRewardVerify: 额外奖励的类型:" + taskType);
            }
        };

    }

    /**
     * 屏幕方向：竖屏为1，其余为2
     * @return
     */
    private int getScreenOrientation() {
        // The orientation the screen is shown in, whatever the activity requested.
        if (mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // ORIENTATION_UNDEFINED also lands here, so anything that is not portrait is reported
            // as 2.
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * 是否横屏
     * @return
     */
    private boolean isLandscape(){
        return mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * 初始化并请求激励视频广告
     */
    public void requestRewardAd(){
        // Without a load manager no request is made, and the caller gets onAdLoadError right away,
        // within this call.
        if ( KsAdSDK.getLoadManager() != null ) {
            KsLoadManager.RewardVideoAdListener rewardVideoAdListener = new KsLoadManager.RewardVideoAdListener() {
                @Override
                public void onError(int code, String msg) {
                    Log.d(TAG, "激励视频广告请求失败" + code + msg);
                    if(rewardAdListener != null){
                        rewardAdListener.onAdLoadError();
                    }
                }

                @Override
                public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {

                }

                // Showing starts only from this result callback, and the earlier load callback
                // does nothing.
                @Override
                public void onRewardVideoResult(List<KsRewardVideoAd> list) {
                    showRewardVideoAd(list);
                }
            };

            //调用快手sdk的 loadRewardVideoAd 方法请求激励视频广告
            KsAdSDK.getLoadManager().loadRewardVideoAd(scene, rewardVideoAdListener);
        } else {
            if(rewardAdListener != null){
                rewardAdListener.onAdLoadError();
            }
        }
    }

    /**
     * 按照传进来的posId请求激励视频广告
     * @param posId
     */
    public void requestRewardAd(String posId){
        // The id is written into the shared scene, so later calls to requestRewardAd() without an
        // id keep using it. A non-numeric posId throws before any request is sent.
        scene.setPosId(Long.parseLong(posId));
        requestRewardAd();
    }

    /**
     * 广告请求成功展示激励视频广告
     * @param list
     */
    private void showRewardVideoAd(List<KsRewardVideoAd> list) {
        // A missing or finishing activity and a null or empty result are all reported as
        // onAdLoadError, the same callback a failed request gets.
        if ( mActivity == null || mActivity.isFinishing() || list == null || list.isEmpty()) {
            if(rewardAdListener != null){
                rewardAdListener.onAdLoadError();
            }
            return;
        }

        Log.d(TAG, "激励视频广告请求成功: ");

        // Only the first ad is shown, and any further entries are ignored.
        KsRewardVideoAd ad = list.get(0);
        setRewardListener(ad);

        // Landscape is read when the ad is shown, unlike the scene orientation, which is fixed in
        // the constructor.
        KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().showLandscape(isLandscape()).build();
        ad.showRewardVideoAd(mActivity, config);
    }

    /**
     * 设置激励相关回调事件
     * @param ad
     */
    private void setRewardListener(KsRewardVideoAd ad){
        // Clicks and exposures of inner ads are only logged with their type code and never reach
        // the caller.
        ad.setInnerAdInteractionListener(new KsInnerAd.KsInnerAdInteractionListener() {
            @Override
            public void onAdClicked(KsInnerAd ksInnerAd) {
                int adType = ksInnerAd.getType();
                Log.d(TAG, "onAdClicked: 激励视频内部广告点击：" + adType);
            }

            @Override
            public void onAdShow(KsInnerAd ksInnerAd) {
                int adType = ksInnerAd.getType();
                Log.d(TAG, "onAdShow: 激励视频内部广告曝光：" + adType);
            }
        });

        // The same listener instance is set on every ad shown, so each ad's events reach the
        // single caller listener.
        ad.setRewardAdInteractionListener(rewardAdInteractionListener);
    }

    /**
     * 销毁所有资源
     */
    public void destroy(){
        Log.d(TAG, "destroy: 激励视频广告销毁");
        // The null check makes a second destroy, such as an explicit call followed by onDestroy,
        // skip the observer removal.
        if(mActivity != null){
            mActivity.getLifecycle().removeObserver(this);
            mActivity = null;
        }

        // Clearing these drops this manager's references to the caller's listener and the SDK
        // callback object.
        scene = null;
        rewardAdListener = null;
        rewardAdInteractionListener = null;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Releasing here ties the manager's lifetime to the activity passed to the constructor.
        destroy();
    }

    /**
     * 激励广告各阶段状态
     * @param taskType
     * @return
     */
    private String getTaskStatusStr(int taskType) {
        String tks;
        switch (taskType) {
            case 0:
                tks = "观看视频";
                break;
            case 1:
                tks = "浏览落地页";
                break;
            case 2:
                tks = "使用APP";
                break;
            // Any code other than 0, 1 or 2 becomes an empty string, so the log shows nothing for
            // it.
            default:
                tks = "";
                break;
        }
        return tks;
    }

}
