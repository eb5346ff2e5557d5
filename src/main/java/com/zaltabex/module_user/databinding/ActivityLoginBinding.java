/*
 * Holds the fourteen child views of the login screen, under a LinearLayout root, in final fields.
 * The two inflate overloads build the tree and pass it to bind. bind tries each required id in a
 * fixed order and throws a NullPointerException for the first one not found. The fields mix plain
 * Views, TextViews, EditTexts, ImageViews and a nested LinearLayout. Each is typed as the class
 * bind assigns its lookup result to, so a view of a different class under that id fails when it is
 * assigned.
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
 * 登录 布局绑定类
 */
public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Kept private and handed out through getRoot typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnLogin;

    @NonNull
    public final TextView btnOneKeyLogin;

    @NonNull
    public final View checkView;

    @NonNull
    public final EditText etInputPassword;

    @NonNull
    public final EditText etInputPhone;

    @NonNull
    public final ImageView ivChangePwdStatus;

    @NonNull
    public final TextView ivClose;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final LinearLayout llOtherLogin;

    @NonNull
    public final TextView tvChildrenPrivacy;

    @NonNull
    public final TextView tvForgetPassword;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvWxLogin;

    /**
     * Reached only from bind, once all fourteen lookups have produced views. The argument order
     * must match the call in bind, because several parameters share the TextView type and would
     * not be caught if swapped.
     */
    private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin, @NonNull TextView btnOneKeyLogin, @NonNull View checkView, @NonNull EditText etInputPassword, @NonNull EditText etInputPhone, @NonNull ImageView ivChangePwdStatus, @NonNull TextView ivClose, @NonNull ImageView ivLogo, @NonNull LinearLayout llOtherLogin, @NonNull TextView tvChildrenPrivacy, @NonNull TextView tvForgetPassword, @NonNull TextView tvPrivacy, @NonNull TextView tvRegister, @NonNull TextView tvWxLogin) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.btnOneKeyLogin = btnOneKeyLogin;
        this.checkView = checkView;
        this.etInputPassword = etInputPassword;
        this.etInputPhone = etInputPhone;
        this.ivChangePwdStatus = ivChangePwdStatus;
        this.ivClose = ivClose;
        this.ivLogo = ivLogo;
        this.llOtherLogin = llOtherLogin;
        this.tvChildrenPrivacy = tvChildrenPrivacy;
        this.tvForgetPassword = tvForgetPassword;
        this.tvPrivacy = tvPrivacy;
        this.tvRegister = tvRegister;
        this.tvWxLogin = tvWxLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attach, so the root's layout_* attributes are not resolved against
     * any container.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since parent.addView is called on it
     * directly. A parent given with false still serves to build the root's layout params.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so root is always the layout root. Attaching
        // happens by hand on the next lines.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id tracks the lookup in progress, so breaking out of the labeled block leaves it at the
     * first absent view. For example, if btnLogin and btnOneKeyLogin exist but checkView does not,
     * the third break fires and the message names checkView.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnLogin;
            TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }
            id = R.id.btnOneKeyLogin;
            TextView btnOneKeyLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnOneKeyLogin == null) {
                break missingId;
            }
            // Stored as a plain View, so any view class under this id satisfies the lookup.
            id = R.id.checkView;
            View checkView = ViewBindings.findChildViewById(rootView, id);
            if (checkView == null) {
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
            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }
            // A nested container looked up like any other child. Only its presence is checked, not
            // its contents.
            id = R.id.llOtherLogin;
            LinearLayout llOtherLogin = ViewBindings.findChildViewById(rootView, id);
            if (llOtherLogin == null) {
                break missingId;
            }
            id = R.id.tvChildrenPrivacy;
            TextView tvChildrenPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvChildrenPrivacy == null) {
                break missingId;
            }
            id = R.id.tvForgetPassword;
            TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvForgetPassword == null) {
                break missingId;
            }
            id = R.id.tvPrivacy;
            TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }
            id = R.id.tvRegister;
            TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvRegister == null) {
                break missingId;
            }
            // The last of the fourteen checks. Passing it means every required view was found.
            id = R.id.tvWxLogin;
            TextView tvWxLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvWxLogin == null) {
                break missingId;
            }
            // The cast requires the root passed to bind to be a LinearLayout, or it throws
            // ClassCastException.
            return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, btnOneKeyLogin, checkView, etInputPassword, etInputPhone, ivChangePwdStatus, ivClose, ivLogo, llOtherLogin, tvChildrenPrivacy, tvForgetPassword, tvPrivacy, tvRegister, tvWxLogin);
        }
        // Converts the failing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
