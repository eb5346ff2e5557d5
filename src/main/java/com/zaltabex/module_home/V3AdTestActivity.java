/*
 * Wires the buttons of the ad test layout to AdShowHelper. The VIP flag and the V3 ad switch are
 * read inside each click handler, so a change to either takes effect on the next tap. The three
 * screen-ad buttons fill their containers. The five event buttons send tags, and the five position
 * buttons send the ad event for their position and then run the pay check for it.
 */
package com.zaltabex.module_home;

import android.os.Bundle;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sy.lib_base_ad.AdErrorEnum;
import com.sy.lib_base_ad.SimpleAdListener;
import com.sy.module_ad_switch_manager.AdShowHelper;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyV3Helper;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;

/**
 * Ad test page: one button per ad kind through AdShowHelper (the screen ads into their containers,
 * the interstitial, full-screen and reward ads as ad events), the ad event of positions 1 to 5
 * followed by their pay check, and the pay check alone. Each outcome is shown as a toast.
 */
public class V3AdTestActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v3ad_test);
        showAdIn(R.id.tvShowSplashAd, R.id.flAdSplashContainer, "splash");
        showAdIn(R.id.tvShowBannerAd, R.id.flAdBannerContainer, "banner");
        showAdIn(R.id.tvShowInfoAd, R.id.flAdContainer, "info");
        // Button i sends the tag v3_i, so the first insert button sends v3_0 and the reward button
        // sends v3_4. Each passes 0 as the third argument and a toast listener.
        int[] events = {R.id.tvShowInsertAd, R.id.tvShowInsertAd1, R.id.tvShowFullAd, R.id.tvShowFullAd1, R.id.tvShowRewardAd};
        for (int i = 0; i < events.length; i++) {
            // tag is a new local on every pass, so each lambda keeps its own tag value.
            String tag = "v3_" + i;
            findViewById(events[i]).setOnClickListener(v -> AdShowHelper.adEvent(UserInfoUtils.getInstance().isVip(),
                    SwitchKeyV3Helper.getAdSwitch(), 0, tag, this, new ToastAdListener()));
        }
        int[] positions = {R.id.tvP1, R.id.tvP2, R.id.tvP3, R.id.tvP4, R.id.tvP5};
        for (int i = 0; i < positions.length; i++) {
            // Positions are numbered from 1, so the third button, at index 2, uses position 3.
            int position = i + 1;
            findViewById(positions[i]).setOnClickListener(v -> {
                // This overload takes the position and a null listener, so the ad itself produces
                // no toast.
                AdShowHelper.adEvent(UserInfoUtils.getInstance().isVip(), SwitchKeyV3Helper.getAdSwitch(), position, this, null);
                // Only a passing check shows the toast; a failing one shows nothing from this
                // code.
                if (PublicFunction.checkCanUsedByPosition(position, true)) {
                    ToastUtils.showShort("广告位" + position + "：可以使用");
                }
            });
        }
        findViewById(R.id.tvNeedPay).setOnClickListener(v -> {
            if (PublicFunction.checkCanUsed(true)) {
                ToastUtils.showShort("可以使用付费功能");
            }
        });
    }

    /**
     * findViewById(container) runs at tap time. The width is the screen's pixel width in dp, so
     * 1080 px at density 3 gives 360, followed by 0 as the next argument.
     */
    private void showAdIn(int button, int container, String position) {
        findViewById(button).setOnClickListener(v -> AdShowHelper.showInformationAd(UserInfoUtils.getInstance().isVip(),
                SwitchKeyV3Helper.getAdSwitch(), this, findViewById(container), position,
                ConvertUtils.px2dp(ScreenUtils.getScreenWidth()), 0, new ToastAdListener()));
    }

    /**
     * Static, so it holds no reference to the activity. It overrides only the show, close and
     * load-error callbacks, each with a toast; the other callbacks keep SimpleAdListener's
     * behaviour.
     */
    private static class ToastAdListener extends SimpleAdListener {
        @Override
        public void onAdShow() {
            ToastUtils.showShort("广告展示");
        }

        @Override
        public void onAdClose() {
            ToastUtils.showShort("广告关闭");
        }

        @Override
        public void onAdLoadError(AdErrorEnum errorCode, String errorMessage) {
            ToastUtils.showShort("广告加载失败：" + errorMessage);
        }
    }
}
