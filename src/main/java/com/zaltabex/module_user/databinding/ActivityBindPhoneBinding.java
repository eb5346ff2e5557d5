/*
 * Gives direct field access to the eight child views of the phone-binding screen, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and passes it to bind. bind looks up
 * each required id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. Every field is final and set once by the private
 * constructor, so an instance always refers to the tree it was built from.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_user.R;

/**
 * 绑定手机号 布局绑定类
 */
public final class ActivityBindPhoneBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which returns it as a LinearLayout rather than a
     * plain View.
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
    public final EditText etInputPassword;

    @NonNull
    public final EditText etInputPhone;

    @NonNull
    public final ImageView ivChangePwdStatus;

    @NonNull
    public final TextView ivClose;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, and only after every lookup has returned a view, so no argument
     * reaches it null.
     */
    private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView btnComplete, @NonNull TextView btnSendCode, @NonNull EditText etInputCode, @NonNull EditText etInputPassword, @NonNull EditText etInputPhone, @NonNull ImageView ivChangePwdStatus, @NonNull TextView ivClose, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnComplete = btnComplete;
        this.btnSendCode = btnSendCode;
        this.etInputCode = etInputCode;
        this.etInputPassword = etInputPassword;
        this.etInputPhone = etInputPhone;
        this.ivChangePwdStatus = ivChangePwdStatus;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes get no container to resolve
     * against until someone adds the view.
     */
    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets the inflater build the root's layout params for that container even
     * when nothing is attached. attachToParent true requires a non-null parent, or parent.addView
     * throws a NullPointerException.
     */
    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach. Attaching is done by hand below, so the value
        // returned is always the layout root itself and not the parent.
        View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in the order written, and id always holds the last one tried, so a break
     * reports exactly the first missing view. If btnComplete and btnSendCode are found but
     * etInputCode is not, the third break fires and the message names etInputCode.
     */
    @NonNull
    public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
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
            id = R.id.etInputPassword;
            EditText etInputPassword = ViewBindings.findChildViewById(rootView, id);
            if (etInputPassword == null) {
                break missingId;
            }
            id = R.id.etInputPhone;
            EditText etInputPhone = ViewBindings.findChildViewById(rootView, id);
            if (etInputPhone == null) {
                break missingId;
            }
            id = R.id.ivChangePwdStatus;
            ImageView ivChangePwdStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivChangePwdStatus == null) {
                break missingId;
            }
            id = R.id.ivClose;
            TextView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The cast requires the given root to be a LinearLayout. Any other root type throws
            // ClassCastException here.
            return new ActivityBindPhoneBinding((LinearLayout) rootView, btnComplete, btnSendCode, etInputCode, etInputPassword, etInputPhone, ivChangePwdStatus, ivClose, tvTitle);
        }
        // Turns the numeric id into its full resource name so the exception text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
