/*
 * Starts activities by class with no extras, optionally finishing the caller; the two-argument
 * form and goAboutUsActivity both delegate to the three-argument one.
 */
package com.zaltabex.libbasecoreui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zaltabex.libbasecoreui.ui.AboutUsActivity;

/**
 * Opens the app's screens that take no extras.
 */
public class JumpActivityUtils {
    public static void goNormalActivity(Context context, Class<?> activityClass) {
        goNormalActivity(context, activityClass, false);
    }

    /**
     * @param finishCurrent closes the calling screen after opening the new one
     */
    public static void goNormalActivity(Context context, Class<?> activityClass, boolean finishCurrent) {
        Intent intent = new Intent(context, activityClass);
        // A non-Activity context has no task to start the screen in, so NEW_TASK is added.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // Only an Activity can be finished; for any other context finishCurrent has no effect.
        if (finishCurrent && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public static void goAboutUsActivity(Activity activity) {
        goNormalActivity(activity, AboutUsActivity.class);
    }
}
