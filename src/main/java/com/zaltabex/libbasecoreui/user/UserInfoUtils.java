package com.zaltabex.libbasecoreui.user;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity.UserInfoBean;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;

/**
 * The logged-in user, kept in the key-value store; login and VIP state come from it.
 */
public class UserInfoUtils {
    private static final String USER_INFO_KEY = "USER_INFO";
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;
    private static UserInfoUtils instance;

    public static UserInfoUtils getInstance() {
        if (instance == null) {
            instance = new UserInfoUtils();
        }
        return instance;
    }

    /**
     * The logged-in user, or null.
     */
    public UserInfoEntity getUserInfoEntity() {
        String json = MmkvUtils.get(USER_INFO_KEY, "");
        return TextUtils.isEmpty(json) ? null : GsonUtils.fromJson(json, UserInfoEntity.class);
    }

    /**
     * Keeps the user that logged in or whose info was fetched.
     */
    public void setUserInfoEntity(UserInfoEntity userInfoEntity) {
        MmkvUtils.save(USER_INFO_KEY, GsonUtils.toJson(userInfoEntity));
    }

    public void clearLoginInfo() {
        MmkvUtils.save(USER_INFO_KEY, "");
    }

    public boolean isLogin() {
        UserInfoEntity entity = getUserInfoEntity();
        return entity != null && !TextUtils.isEmpty(entity.getToken()) && entity.getUserInfo() != null;
    }

    /**
     * Whether the account has a phone number (rather than only a WeChat login).
     */
    public boolean isPhoneNum() {
        return isLogin() && !TextUtils.isEmpty(getUserInfoEntity().getUserInfo().getPhone());
    }

    public boolean isVip() {
        return isForeverVip() || vipDaysLeft() > 0;
    }

    public boolean isForeverVip() {
        return isLogin() && getUserInfoEntity().getUserInfo().getVip_type() == UserInfoBean.VIP_FOREVER;
    }

    public String getVipNameByType() {
        if (isForeverVip()) {
            return "永久会员";
        }
        return isVip() ? "VIP会员" : "普通用户";
    }

    public String getShowVipDaysByType() {
        if (isForeverVip()) {
            return "永久";
        }
        return vipDaysLeft() + "天";
    }

    /**
     * Days left of a timed VIP, the day it ends counted; 0 when none.
     */
    private long vipDaysLeft() {
        if (!isLogin()) {
            return 0;
        }
        UserInfoBean info = getUserInfoEntity().getUserInfo();
        if (info.getVip_type() != UserInfoBean.VIP_TIMED || TextUtils.isEmpty(info.getVip_end_time())) {
            return 0;
        }
        long left = TimeUtils.string2Millis(info.getVip_end_time()) - System.currentTimeMillis();
        return left <= 0 ? 0 : (left + DAY_MILLIS - 1) / DAY_MILLIS;
    }
}
