/*
 * Binds the five child views of the account-deletion screen to final fields under a LinearLayout
 * root. Construction always goes through bind: the two inflate overloads build the tree first,
 * then hand it over. bind checks each required id in turn and throws a NullPointerException naming
 * the first one it cannot find. No field changes after construction.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_user.R;

/**
 * 注销账号 布局绑定类
 */
public final class ActivityDeleteAccountBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnComplete;

    @NonNull
    public final TextView btnSendCode;

    @NonNull
    public final EditText etInputCode;

    @NonNull
    public final EditText etInputPhone;

    @NonNull
    public final TextView ivClose;

    /**
     * Private so that bind, which checks every view first, is the only way to create an instance.
     */
    private ActivityDeleteAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView btnComplete, @NonNull TextView btnSendCode, @NonNull EditText etInputCode, @NonNull EditText etInputPhone, @NonNull TextView ivClose) {
        this.rootView = rootView;
        this.btnComplete = btnComplete;
        this.btnSendCode = btnSendCode;
        this.etInputCode = etInputCode;
        this.etInputPhone = etInputPhone;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument overload with a null parent and no attach.
     */
    @NonNull
    public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Setting attachToParent to true with a null parent makes parent.addView throw a
     * NullPointerException, so callers pass a parent whenever they attach.
     */
    @NonNull
    public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is updated before each lookup, so on a break it still identifies the view that was not
     * found. Of the five ids, only the first absent one is ever reported.
     */
    @NonNull
    public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnComplete;
            TextView btnComplete = ViewBindings.findChildViewById(rootView, id);
            if (btnComplete == null) {
                break missingId;
            }
            id = R.id.btnSendCode;
            TextView btnSendCode = ViewBindings.findChildViewById(rootView, id);
            if (btnSendCode == null) {
                break missingId;
            }
            id = R.id.etInputCode;
            EditText etInputCode = ViewBindings.findChildViewById(rootView, id);
            if (etInputCode == null) {
                break missingId;
            }
            id = R.id.etInputPhone;
            EditText etInputPhone = ViewBindings.findChildViewById(rootView, id);
            if (etInputPhone == null) {
                break missingId;
            }
            id = R.id.ivClose;
            TextView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            // Reached only when all five lookups succeed. The cast fails with ClassCastException
            // if the root is not a LinearLayout.
            return new ActivityDeleteAccountBinding((LinearLayout) rootView, btnComplete, btnSendCode, etInputCode, etInputPhone, ivClose);
        }
        // Converts the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
