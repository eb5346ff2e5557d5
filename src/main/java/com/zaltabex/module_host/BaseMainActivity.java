package com.zaltabex.module_host;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.sy.module_ad_switch_manager.AdShowHelper;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyV3Helper;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.upload.UploadUtils;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;

/**
 * The main screen's base: once the screen is built, the launch is reported to the attribution
 * upload, and the banner ad goes into the container that the subclass names, unless the user is a
 * VIP or the ad switch is off.
 */
public abstract class BaseMainActivity extends BaseActivity {

    public abstract FrameLayout adBannerView();

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The app's launch (activation on the first one) goes to the attribution upload.
        UploadUtils.openAction(this, getApplication());
        AdShowHelper.showInformationAd(UserInfoUtils.getInstance().isVip(), SwitchKeyV3Helper.getAdSwitch(), this,
                adBannerView(), "main_banner", ConvertUtils.px2dp(ScreenUtils.getScreenWidth()), 0, null);
    }
}
