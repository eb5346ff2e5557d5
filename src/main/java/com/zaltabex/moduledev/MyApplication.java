/*
 * Application subclass that gives the base application class its channel, debug flag, day/night
 * mode and API host, and fills two initialization hooks. initNormalSdk registers routes, then
 * copies BuildConfig constants into the static fields of AppConfigInfo and PrivacyConstantsUtils.
 * It also saves privacy JSON to MMKV and starts the video module. initThirdSdk starts the user
 * module and crash reporting, copies the database file, then initializes the DAO layer. Crash
 * reporting reads AppConfigInfo.BUGLY_APPID, which only initAppInfo sets, so it sees the
 * configured value only if initNormalSdk has already run.
 */
package com.zaltabex.moduledev;

import androidx.appcompat.app.AppCompatDelegate;

import com.blankj.utilcode.util.GsonUtils;
import com.zaltabex.idiomppp.database.DaoUtils;
import com.zaltabex.idiomppp.utils.DBUtils;
import com.zaltabex.libbasecoreui.BaseApplication;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.constants.PrivacyConstantsUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.module_user.utils.UserModuleInitUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvatro.module_play_video.PlayVideoModuleInitUtils;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * Application 入口
 */
public class MyApplication extends BaseApplication {
    @Override
    public String getChannel() {
        return "huawei";
    }

    @Override
    public boolean appIsDebug() {
        return BuildConfig.DEBUG;
    }

    @Override
    public int getDayNightMode() {
        // Always light mode; night mode is never chosen.
        return AppCompatDelegate.MODE_NIGHT_NO;
    }

    @Override
    public String getHttpHost() {
        return BuildConfig.HTTP_HOST;
    }

    @Override
    public void initNormalSdk() {
        // Base setup runs first. Route registration and config filling follow, and the video
        // module starts only after AppConfigInfo and the privacy fields are filled.
        super.initNormalSdk();
        AppRoutes.register();
        initAppInfo();
        initPrivacy();
        PlayVideoModuleInitUtils.init(this);
    }

    @Override
    public void initThirdSdk() {
        super.initThirdSdk();
        UserModuleInitUtils.init(MyApplication.this);
        //Bugly
        CrashReport.initCrashReport(getApplicationContext(), AppConfigInfo.BUGLY_APPID, false);
        //数据库
        DBUtils.copyDbFile(MyApplication.this, "idiom_ppp" +
                ".db3");
        DaoUtils.init(this);
    }

    /**
     * 基础设置信息
     */
    private void initAppInfo() {
        AppConfigInfo.APPLICATION_ID = BuildConfig.APPLICATION_ID;
        AppConfigInfo.APP_COMPANY = BuildConfig.COMPANY_NAME;
        AppConfigInfo.APP_DEBUG = BuildConfig.DEBUG;
        AppConfigInfo.APP_NAME = BuildConfig.APP_NAME;
        AppConfigInfo.CHANNEL = BuildConfig.FLAVOR;
        AppConfigInfo.VERSION_CODE = BuildConfig.VERSION_CODE;
        //微信支付宝
        AppConfigInfo.ALI_LOGIN_KEY = BuildConfig.ALI_LOGIN_KEY;
        AppConfigInfo.WECHAT_APP_ID = BuildConfig.WX_APP_ID;
        AppConfigInfo.WECHAT_APP_SECRET = BuildConfig.WX_APP_SECRET;

        AppConfigInfo.BASE_DEBUG_URL = "https://" + BuildConfig.HTTP_HOST + "/api/v1_test/";
        AppConfigInfo.BASE_RELEASE_URL = "https://" + BuildConfig.HTTP_HOST + "/api/v1/";
        AppConfigInfo.HTTP_HOST = BuildConfig.HTTP_HOST;

        AppConfigInfo.isShowBuyAgreement = false;
        AppConfigInfo.isShowSubscribeAgreement = false;
        AppConfigInfo.SUBSCRIBE_AGREEMENT_URL = "";
        AppConfigInfo.PRIVACY_URL = BuildConfig.PRIVACY_URL;
        AppConfigInfo.BUGLY_APPID = BuildConfig.BUGLY_APPID;
    }

    private void initPrivacy() {
        PrivacyConstantsUtils.appName = BuildConfig.APP_NAME;
        PrivacyConstantsUtils.companyName = BuildConfig.COMPANY_NAME;
        PrivacyConstantsUtils.vipContent = BuildConfig.VIP_CONTENT;
        PrivacyConstantsUtils.vipDesc = BuildConfig.VIP_BUY_DESC;

        // With both constants set to "[]", the saved JSON is
        // {"permissionDescription":[],"policyList":[]}. Malformed JSON in either constant makes
        // the parse throw during startup.
        JsonObject webJsonObject = new JsonObject();
        JsonElement permissionElement = new JsonParser().parse(BuildConfig.PERMISSION_DATA);
        webJsonObject.add("permissionDescription", permissionElement);
        JsonElement sdkElement = new JsonParser().parse(BuildConfig.SDK_DATA);
        webJsonObject.add("policyList", sdkElement);
        MmkvUtils.save("WEB_PRIVACY_DATA", GsonUtils.toJson(webJsonObject));//隐私数据

        // Set to true on every run of initNormalSdk, overwriting any earlier stored value.
        MmkvUtils.save("LOGIN_OUT", true);
    }

}
