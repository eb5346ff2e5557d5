/*
 * Holds the settings layout's root LinearLayout and its five TextView rows in final fields, so
 * callers reach them without further lookups. The inflate overloads build the view tree and pass
 * its root to bind. bind looks up each row by id in turn and calls the private constructor only
 * when every lookup succeeds. The first id with no matching view ends the lookups and is reported
 * by resource name in a NullPointerException.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_user.R;

/**
 * 设置 布局绑定类
 */
public final class ActivityUserSettingBinding implements ViewBinding {
    /**
     * Private, and exposed only through getRoot, as ViewBinding requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView stAboutUs;

    @NonNull
    public final TextView stClearCache;

    @NonNull
    public final TextView stContactServer;

    @NonNull
    public final TextView stUserFeedBack;

    @NonNull
    public final TextView stVipContainer;

    /**
     * Private, so a binding exists only after bind has found all five views.
     */
    private ActivityUserSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView stAboutUs, @NonNull TextView stClearCache, @NonNull TextView stContactServer, @NonNull TextView stUserFeedBack, @NonNull TextView stVipContainer) {
        this.rootView = rootView;
        this.stAboutUs = stAboutUs;
        this.stClearCache = stClearCache;
        this.stContactServer = stContactServer;
        this.stUserFeedBack = stUserFeedBack;
        this.stVipContainer = stVipContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached even when asked to attach, then adds the root itself below; a true
        // attachToParent therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_user_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserSettingBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still set to the missing view's id. For
        // example, if stClearCache is absent, id is R.id.stClearCache at the throw.
        missingId: {
            id = R.id.stAboutUs;
            TextView stAboutUs = ViewBindings.findChildViewById(rootView, id);
            if (stAboutUs == null) {
                break missingId;
            }
            id = R.id.stClearCache;
            TextView stClearCache = ViewBindings.findChildViewById(rootView, id);
            if (stClearCache == null) {
                break missingId;
            }
            id = R.id.stContactServer;
            TextView stContactServer = ViewBindings.findChildViewById(rootView, id);
            if (stContactServer == null) {
                break missingId;
            }
            id = R.id.stUserFeedBack;
            TextView stUserFeedBack = ViewBindings.findChildViewById(rootView, id);
            if (stUserFeedBack == null) {
                break missingId;
            }
            id = R.id.stVipContainer;
            TextView stVipContainer = ViewBindings.findChildViewById(rootView, id);
            if (stVipContainer == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout.
            return new ActivityUserSettingBinding((LinearLayout) rootView, stAboutUs, stClearCache, stContactServer, stUserFeedBack, stVipContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
