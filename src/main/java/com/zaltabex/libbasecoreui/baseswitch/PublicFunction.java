package com.zaltabex.libbasecoreui.baseswitch;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.RouteUtils;

import java.util.List;

/**
 * The pay check every paid feature passes.
 */
public class PublicFunction {

    /**
     * True when the user may use the feature at this position: the pay switch is off, the user is
     * a VIP, or the position is no pay point. Else false, and with openVip the VIP page opens.
     */
    public static boolean checkCanUsedByPosition(int position, boolean openVip) {
        List<Integer> payPoints = SwitchKeyUtils.getVipTemplateSwitch().getPay_check_point();
        if (payPoints != null && !payPoints.contains(position)) {
            return true;
        }
        return checkCanUsed(openVip);
    }

    /**
     * True when the user may use paid features: the pay switch is off or the user is a VIP. Else
     * false, and with openVip the VIP page opens.
     */
    public static boolean checkCanUsed(boolean openVip) {
        if (!SwitchKeyUtils.getPayStatus() || UserInfoUtils.getInstance().isVip()) {
            return true;
        }
        if (openVip) {
            RouteUtils.routeToOpenVip();
        }
        return false;
    }

    /**
     * Opens the app's page in the app market, to comment on it.
     */
    public static void goComment(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("未找到应用市场");
        }
    }
}
