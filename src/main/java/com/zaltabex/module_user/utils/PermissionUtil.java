/*
 * Wraps the utility library's permission request behind a single callback that reports the
 * all-granted flag with the granted and denied lists.
 */
package com.zaltabex.module_user.utils;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

/**
 * Asks for runtime permissions and reports which were granted.
 */
public class PermissionUtil {
    public interface RequestCallback {
        void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList);
    }

    public static void requestPermissions(FragmentActivity activity, String[] permissions, RequestCallback callback) {
        // The library's denied-forever list is not passed on; callers get only the granted and
        // plain denied lists.
        PermissionUtils.permission(permissions)
                .callback((allGranted, granted, deniedForever, denied) -> callback.onResult(allGranted, granted, denied))
                .request();
    }
}
