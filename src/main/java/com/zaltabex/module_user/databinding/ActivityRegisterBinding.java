/*
 * Exposes the eight child views of the registration screen, under a LinearLayout root, as final
 * fields. Either inflate overload creates the tree and passes it to bind. bind resolves every
 * required id in turn and throws a NullPointerException naming the first id it cannot find. The
 * screen pairs each input with a confirmation field and has two password-status images, each kept
 * in its own field.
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
 * 注册 布局绑定类
 */
public final class ActivityRegisterBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout. Set once and never changed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnRegister;

    @NonNull
    public final EditText etConfirmInputPassword;

    @NonNull
    public final EditText etConfirmInputPhone;

    @NonNull
    public final EditText etInputPassword;

    @NonNull
    public final EditText etInputPhone;

    @NonNull
    public final ImageView ivChangePwdStatus;

    @NonNull
    public final ImageView ivChangePwdStatus2;

    @NonNull
    public final TextView ivClose;

    /**
     * Private, so bind is the only way in, and it calls this only after all eight lookups succeed.
     */
    private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRegister, @NonNull EditText etConfirmInputPassword, @NonNull EditText etConfirmInputPhone, @NonNull EditText etInputPassword, @NonNull EditText etInputPhone, @NonNull ImageView ivChangePwdStatus, @NonNull ImageView ivChangePwdStatus2, @NonNull TextView ivClose) {
        this.rootView = rootView;
        this.btnRegister = btnRegister;
        this.etConfirmInputPassword = etConfirmInputPassword;
        this.etConfirmInputPhone = etConfirmInputPhone;
        this.etInputPassword = etInputPassword;
        this.etInputPhone = etInputPhone;
        this.ivChangePwdStatus = ivChangePwdStatus;
        this.ivChangePwdStatus2 = ivChangePwdStatus2;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to passing a null parent and attachToParent false, so the caller must add the
     * root to a container itself.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because parent.addView is called on it
     * directly. With false, a non-null parent still supplies the root's layout params.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        // Attaching is done here, not by the inflater, so the binding's root is always the layout
        // root rather than the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id always holds the lookup being attempted, so a break reports the first missing view. If
     * btnRegister and etConfirmInputPassword are present but etConfirmInputPhone is not, the third
     * break fires and the message names etConfirmInputPhone.
     */
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnRegister;
            TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnRegister == null) {
                break missingId;
            }
            id = R.id.etConfirmInputPassword;
            EditText etConfirmInputPassword = ViewBindings.findChildViewById(rootView, id);
            if (etConfirmInputPassword == null) {
                break missingId;
            }
            // The phone confirmation field is required just like the primary inputs, so a layout
            // without it cannot be bound.
            id = R.id.etConfirmInputPhone;
            EditText etConfirmInputPhone = ViewBindings.findChildViewById(rootView, id);
            if (etConfirmInputPhone == null) {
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
            id = R.id.ivChangePwdStatus2;
            ImageView ivChangePwdStatus2 = ViewBindings.findChildViewById(rootView, id);
            if (ivChangePwdStatus2 == null) {
                break missingId;
            }
            id = R.id.ivClose;
            TextView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            // Runs only when all eight views are found. The cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new ActivityRegisterBinding((LinearLayout) rootView, btnRegister, etConfirmInputPassword, etConfirmInputPhone, etInputPassword, etInputPhone, ivChangePwdStatus, ivChangePwdStatus2, ivClose);
        }
        // Resolves the failing numeric id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
