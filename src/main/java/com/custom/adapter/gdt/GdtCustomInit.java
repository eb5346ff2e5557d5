/*
 * Registers the GDT ad SDK as a custom network with the mediation loader. On first call it starts
 * the SDK on a background thread in three steps (init with the configured app id, personalization
 * setting, start). It reports success back through callInitSuccess from the start callback.
 */
package com.custom.adapter.gdt;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.zaltabex.lib_ad.CsjSDKExtensionKt;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.managers.status.SDKStatus;

import java.util.Map;

public class GdtCustomInit extends MediationCustomInitLoader {

    private final static String TAG = "GdtCustomInit";

    @Override
    public void initializeADN(Context context, final MediationCustomInitConfig config, Map<String, Object> map) {
        if (!isInit()) {
            // The caller returns at once; completion arrives later through the start listener.
            new Thread(() -> {
                CsjSDKExtensionKt.log(TAG, "GDTAdSdk.initWithoutStart");
                GDTAdSdk.initWithoutStart(context, config.getAppId());
                // Set after initWithoutStart and before start, so it is in place when the SDK
                // starts.
                GlobalSetting.setPersonalizedState(0);
                CsjSDKExtensionKt.log(TAG, "GDTAdSdk.start");
                GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
                    @Override
                    public void onStartSuccess() {
                        CsjSDKExtensionKt.log(TAG, "" + SDKStatus.getIntegrationSDKVersion());
                        // Only success notifies the mediation side; the failure branch below just
                        // logs the version.
                        callInitSuccess();
                    }

                    @Override
                    public void onStartFailed(Exception e) {
                        CsjSDKExtensionKt.log(TAG, "" + SDKStatus.getIntegrationSDKVersion());
                    }
                });
            }).start();
        }
    }

    /**
     * 广点通SDK版本号
     */

    @Override
    public String getNetworkSdkVersion() {
        return SDKStatus.getIntegrationSDKVersion();
    }


}
