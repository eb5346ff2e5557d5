package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.analytics.pro.ay;
import com.umeng.commonsdk.listener.OnGetOaidListener;

/**
 * Stand-in for the Umeng common SDK's OAID call (the served SDK has getOaid, but its own
 * com.umeng.analytics.pro.ay lacks the b(Context) that the app calls, and would clash with the
 * stand-in ay): hands back this device's stand-in OAID.
 */
public class UMConfigure {
    public static void getOaid(Context context, OnGetOaidListener listener) {
        listener.onGetOaid(ay.b(context));
    }
}
