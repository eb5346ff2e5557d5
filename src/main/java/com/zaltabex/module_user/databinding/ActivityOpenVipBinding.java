/*
 * Wraps the membership-purchase screen, rooted in a LinearLayout, and exposes its eleven child
 * views as final fields. Unlike the other bindings, there is no bind step and no parent overload:
 * inflate builds the tree and the constructor looks up every child itself.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_user.R;

/**
 * 开通会员 布局绑定类
 */
public final class ActivityOpenVipBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final View btnBack;
    @NonNull public final TextView btnBuyKnow;
    @NonNull public final RecyclerView rclGoods;
    @NonNull public final TextView ivFunctionsTitle;
    @NonNull public final RecyclerView rclFunctions;
    @NonNull public final TextView tvSubscribe;
    @NonNull public final ImageView checkView;
    @NonNull public final TextView tvPrivacy;
    @NonNull public final CompoundButton btnAliPay;
    @NonNull public final CompoundButton btnWechatPay;
    @NonNull public final TextView btnPay;

    /**
     * Looks up each child once with findViewById, searching from the root, and stores the result
     * in its final field. Unlike bind in the other classes, these lookups are not checked one by
     * one.
     */
    private ActivityOpenVipBinding(@NonNull LinearLayout root) {
        rootView = root;
        btnBack = root.findViewById(R.id.btnBack);
        btnBuyKnow = root.findViewById(R.id.btnBuyKnow);
        rclGoods = root.findViewById(R.id.rclGoods);
        ivFunctionsTitle = root.findViewById(R.id.ivFunctionsTitle);
        rclFunctions = root.findViewById(R.id.rclFunctions);
        tvSubscribe = root.findViewById(R.id.tvSubscribe);
        checkView = root.findViewById(R.id.checkView);
        tvPrivacy = root.findViewById(R.id.tvPrivacy);
        btnAliPay = root.findViewById(R.id.btnAliPay);
        btnWechatPay = root.findViewById(R.id.btnWechatPay);
        btnPay = root.findViewById(R.id.btnPay);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Always inflates with a null parent and no attach, then casts the result, so the layout's
     * root must be a LinearLayout or a ClassCastException is thrown.
     */
    @NonNull
    public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityOpenVipBinding((LinearLayout) inflater.inflate(R.layout.activity_open_vip, null, false));
    }
}
