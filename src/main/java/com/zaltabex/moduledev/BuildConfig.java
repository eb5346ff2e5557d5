package com.zaltabex.moduledev;

public final class BuildConfig {
    public static final boolean DEBUG = false;//调试模式
    public static final String APPLICATION_ID = "com.stuw.yourc"; //包名
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "huawei";
    public static final int VERSION_CODE = 1; //App 代码
    public static final String VERSION_NAME = "1.0.1";
    public static final String VIP_CONTENT = "";
    //微信支付宝
    public static final String ALI_LOGIN_KEY = "";
    public static final String WX_APP_ID = "";
    public static final String WX_APP_SECRET = "";
    public static final String BUGLY_APPID = "";
    /**接口域名*/
    public static final String  HTTP_HOST = "app-api.example";//接口域名
    public static final String PRIVACY_URL = "http://static-files.example/android-static/app-build/com.stuw.yourc/com.stuw.yourc-1.html?timeStamp=1716197194.4437547";
    /**
     * 应用/公司名称
     */
    public static final String APP_NAME = "223微乐园";
    public static final String COMPANY_NAME = "Example Corp";
    public static final String VIP_BUY_DESC = "本产品VIP会员包括多种会员，使用时长取决于您的购买选择。【非永久会员】 可自行进行选择续费，续费后会员时间将叠加；购买【永久会员】后，这一切都无需再付费。";
    public static final String PERMISSION_DATA = "[]";
    public static final String SDK_DATA = "[]";
}
