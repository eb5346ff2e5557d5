/*
 * Runs process-wide setup once at startup. Log output follows the app's debug flag. MMKV is
 * initialised, the bundled idiom_ppp.db3 file is copied by DBUtils, and DaoUtils receives the
 * context. RxHttpUtils is then given the video base URL and an OkHttp client that adds no headers
 * and has debug off.
 */
package com.zaltabex.idiomppp.base;

import android.app.Application;

import com.allen.library.RxHttpUtils;
import com.allen.library.config.OkHttpConfig;
import com.allen.library.interfaces.BuildHeadersListener;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.zaltabex.idiomppp.database.DaoUtils;
import com.zaltabex.idiomppp.net.ApiUrl;
import com.zaltabex.idiomppp.utils.DBUtils;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

public class MyApplication extends Application{
    @Override
    public void onCreate() {
        super.onCreate();
        if (AppUtils.isAppDebug()) {
            LogUtils.getConfig().setLogSwitch(true);
        } else {
            LogUtils.getConfig().setLogSwitch(false);
        }
        MMKV.initialize(this);
        // The copy runs before any DAO manager exists; DaoUtils.init only stores the context, and
        // managers are built later on first request.
        DBUtils.copyDbFile(this,"idiom_ppp.db3");
        DaoUtils.init(this);
        OkHttpClient okHttpClient = new OkHttpConfig.Builder(this)
                .setHeaders(new BuildHeadersListener() {
                    @Override
                    public Map<String, String> buildHeaders() {
                        // The map is empty, so no extra headers go with requests.
                        Map<String, String> parameters = new HashMap<>();
                        return parameters;
                    }
                })
                //配置是否debug调试模式
                .setDebug(false)
                .build();
        // The client built above is handed over here, so its header and debug settings apply to
        // requests made through RxHttpUtils.
        RxHttpUtils
                .getInstance()
                .init(this)
                .config()
                .setBaseUrl(ApiUrl.baseVideoUrl)
                .setOkClient(okHttpClient);
    }
}
