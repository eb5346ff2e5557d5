/*
 * Holds the app's settings as mutable static fields that start at the Java defaults (null, false,
 * 0) until assigned, plus two fixed pay-channel names.
 */
package com.zaltabex.libbasecoreui.constants;

/**
 * The app's settings, filled by the Application at start.
 */
public class AppConfigInfo {
    public static String APPLICATION_ID;
    public static String APP_COMPANY;
    public static boolean APP_DEBUG;
    public static String APP_NAME;
    public static String CHANNEL;
    public static int VERSION_CODE;
    public static String ALI_LOGIN_KEY;
    public static String WECHAT_APP_ID;
    public static String WECHAT_APP_SECRET;
    /**
     * SwitchKeyUtils picks the debug or release base by APP_DEBUG and appends the config path, so
     * both bases must be set before that fetch.
     */
    public static String BASE_DEBUG_URL;
    public static String BASE_RELEASE_URL;
    public static String HTTP_HOST;
    public static boolean isShowBuyAgreement;
    public static boolean isShowSubscribeAgreement;
    public static String SUBSCRIBE_AGREEMENT_URL;
    /**
     * PrivacyConstantsUtils.getUrl returns this for PRIVACY.
     */
    public static String PRIVACY_URL;
    public static String BUGLY_APPID;
    /** The pay channels the VIP page offers. */
    public static final String PAY_CHANNEL_ZFB = "zfb";
    public static final String PAY_CHANNEL_WECHAT = "wechat";
}
