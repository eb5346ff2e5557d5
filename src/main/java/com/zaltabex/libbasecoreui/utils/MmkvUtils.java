package com.zaltabex.libbasecoreui.utils;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * The app's key-value store: the default MMKV, which the modules that use MMKV directly share.
 */
public class MmkvUtils {
    public static MMKV mmkv;

    public static void init(Context context) {
        MMKV.initialize(context);
        mmkv = MMKV.defaultMMKV();
    }

    public static void save(String key, boolean value) {
        mmkv.encode(key, value);
    }

    public static void save(String key, String value) {
        mmkv.encode(key, value);
    }

    public static boolean get(String key, boolean defaultValue) {
        return mmkv.decodeBool(key, defaultValue);
    }

    public static String get(String key, String defaultValue) {
        return mmkv.decodeString(key, defaultValue);
    }
}
