package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.analytics.pro.ay;
import com.umeng.commonsdk.listener.OnGetOaidListener;

/**
 * Stand-in for the Umeng common SDK's OAID call (the served SDK lacks the members the app calls):
 * hands back this device's stand-in OAID.
 */
public class UMConfigure {
    public static void getOaid(Context context, OnGetOaidListener listener) {
        listener.onGetOaid(ay.b(context));
    }
}
