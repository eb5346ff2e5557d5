package com.qq.e.comm.managers;

import android.content.Context;

/**
 * Stand-in for the GDT (优量汇) ad SDK, an ad service that can't be had here: it never starts and
 * says so through OnStartListener.onStartFailed. Only the members the app calls.
 */
public class GDTAdSdk {
    public static void initWithoutStart(Context context, String appId) {
    }

    public static void start(OnStartListener listener) {
        listener.onStartFailed(new IllegalStateException("GDT stand-in: no ad service"));
    }

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }
}
