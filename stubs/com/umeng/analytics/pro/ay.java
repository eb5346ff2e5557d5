package com.umeng.analytics.pro;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Stand-in for the Umeng SDK's device-id reader: this device's OAID (the anonymous advertising id),
 * which the stand-in derives from the Android id, the same on every call.
 */
public class ay {
    public static String b(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = androidId == null ? context.getPackageName() : androidId;
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
