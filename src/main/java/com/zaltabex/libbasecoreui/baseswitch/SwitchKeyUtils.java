package com.zaltabex.libbasecoreui.baseswitch;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The backend's switches. The config is fetched at start and kept; until it answers, and when it
 * can't, the defaults of SwitchConfigEntity hold.
 */
public class SwitchKeyUtils {
    private static final String CONFIG_KEY = "SWITCH_CONFIG";

    /**
     * Fetches the config off the main thread.
     */
    public static void init() {
        new Thread(SwitchKeyUtils::loadConfig, "switch-config").start();
    }

    /**
     * Fetches the config and keeps it when the backend answers with one; else keeps what is kept.
     */
    public static void loadConfig() {
        String baseUrl = AppConfigInfo.APP_DEBUG ? AppConfigInfo.BASE_DEBUG_URL : AppConfigInfo.BASE_RELEASE_URL;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder().url(baseUrl + "public/config").build();
        try (Response response = client.newCall(request).execute()) {
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            if (response.isSuccessful() && body.get("code").getAsInt() == 200 && body.get("data").isJsonObject()) {
                MmkvUtils.save(CONFIG_KEY, body.get("data").toString());
            }
        } catch (Exception e) {
            LogUtils.e("配置获取失败：" + e);
        }
    }

    static SwitchConfigEntity getConfig() {
        String json = MmkvUtils.get(CONFIG_KEY, "");
        if (!TextUtils.isEmpty(json)) {
            try {
                return GsonUtils.fromJson(json, SwitchConfigEntity.class);
            } catch (Exception e) {
                LogUtils.e("配置解析失败：" + e);
            }
        }
        return new SwitchConfigEntity();
    }

    public static boolean getPayStatus() {
        return getConfig().isPay_status();
    }

    public static boolean getAppUpdateStatus() {
        return getConfig().isApp_update();
    }

    public static boolean getHideFunctionStatus() {
        return getConfig().isHide_function();
    }

    public static SwitchConfigEntity.VipTemplateEntity getVipTemplateSwitch() {
        return getConfig().getVip_template();
    }

    /**
     * Whether attribution data is uploaded for the channel named (Channel's enum name).
     */
    public static boolean getChannelUploadSwitch(String channelName) {
        return Boolean.TRUE.equals(getConfig().getChannel_upload().get(channelName));
    }
}
