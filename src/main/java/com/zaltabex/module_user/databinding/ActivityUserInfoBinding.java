/*
 * Gives typed access to the fourteen child views of the personal-information screen under a
 * LinearLayout root. The inflate overloads build the view tree and delegate to bind. bind checks
 * each required id in the order listed and throws a NullPointerException naming the first one not
 * found. Two of the ids use underscores in the layout, act_user_avatar_civ and act_user_avatar_ll,
 * while their fields use camelCase. Every field is final and assigned once in the private
 * constructor.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_user.R;

/**
 * 个人信息 布局绑定类
 */
public final class ActivityUserInfoBinding implements ViewBinding {
    /**
     * Exposed through getRoot typed as LinearLayout. Never reassigned after construction.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled from the act_user_avatar_civ id. Only the field name changes form; the view is the
     * same.
     */
    @NonNull
    public final ImageView actUserAvatarCiv;

    @NonNull
    public final LinearLayout actUserAvatarLl;

    @NonNull
    public final TextView btnDeleteUser;

    @NonNull
    public final TextView btnLoginOut;

    @NonNull
    public final TextView ivClose;

    @NonNull
    public final RelativeLayout rlVipContainer;

    @NonNull
    public final TextView tvInfoDownload;

    @NonNull
    public final TextView tvOpenVip;

    @NonNull
    public final TextView tvShardId;

    @NonNull
    public final TextView tvUserId;

    @NonNull
    public final TextView tvVipDay;

    @NonNull
    public final TextView tvVipLevel;

    @NonNull
    public final LinearLayout vipDayContainer;

    @NonNull
    public final LinearLayout vipLevelContainer;

    /**
     * Called only by bind once all fourteen lookups succeed. Several parameters share the TextView
     * or LinearLayout type, so swapping two in the call would compile without error.
     */
    private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView actUserAvatarCiv, @NonNull LinearLayout actUserAvatarLl, @NonNull TextView btnDeleteUser, @NonNull TextView btnLoginOut, @NonNull TextView ivClose, @NonNull RelativeLayout rlVipContainer, @NonNull TextView tvInfoDownload, @NonNull TextView tvOpenVip, @NonNull TextView tvShardId, @NonNull TextView tvUserId, @NonNull TextView tvVipDay, @NonNull TextView tvVipLevel, @NonNull LinearLayout vipDayContainer, @NonNull LinearLayout vipLevelContainer) {
        this.rootView = rootView;
        this.actUserAvatarCiv = actUserAvatarCiv;
        this.actUserAvatarLl = actUserAvatarLl;
        this.btnDeleteUser = btnDeleteUser;
        this.btnLoginOut = btnLoginOut;
        this.ivClose = ivClose;
        this.rlVipContainer = rlVipContainer;
        this.tvInfoDownload = tvInfoDownload;
        this.tvOpenVip = tvOpenVip;
        this.tvShardId = tvShardId;
        this.tvUserId = tvUserId;
        this.tvVipDay = tvVipDay;
        this.tvVipLevel = tvVipLevel;
        this.vipDayContainer = vipDayContainer;
        this.vipLevelContainer = vipLevelContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attach, leaving the caller to place the root in a container.
     */
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, or parent.addView throws a
     * NullPointerException. A parent given with false still lets the inflater build the root's
     * layout params.
     */
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_user_info, parent, false);
        // The inflater was told not to attach, so the view is added here explicitly and root stays
        // the layout's own root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in the written order, and id is reassigned before each one, so a break
     * leaves id at the first absent view. If the two avatar views are found but btnDeleteUser is
     * missing, the third break fires and the message names btnDeleteUser.
     */
    @NonNull
    public static ActivityUserInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The layout ids here contain underscores, so the lookup uses act_user_avatar_civ
            // while the local and the field use camelCase.
            id = R.id.act_user_avatar_civ;
            ImageView actUserAvatarCiv = ViewBindings.findChildViewById(rootView, id);
            if (actUserAvatarCiv == null) {
                break missingId;
            }
            id = R.id.act_user_avatar_ll;
            LinearLayout actUserAvatarLl = ViewBindings.findChildViewById(rootView, id);
            if (actUserAvatarLl == null) {
                break missingId;
            }
            id = R.id.btnDeleteUser;
            TextView btnDeleteUser = ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteUser == null) {
                break missingId;
            }
            id = R.id.btnLoginOut;
            TextView btnLoginOut = ViewBindings.findChildViewById(rootView, id);
            if (btnLoginOut == null) {
                break missingId;
            }
            id = R.id.ivClose;
            TextView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            // A RelativeLayout container is only checked for presence; the views inside it are
            // looked up separately by their own ids.
            id = R.id.rlVipContainer;
            RelativeLayout rlVipContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlVipContainer == null) {
                break missingId;
            }
            id = R.id.tvInfoDownload;
            TextView tvInfoDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoDownload == null) {
                break missingId;
            }
            id = R.id.tvOpenVip;
            TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenVip == null) {
                break missingId;
            }
            id = R.id.tvShardId;
            TextView tvShardId = ViewBindings.findChildViewById(rootView, id);
            if (tvShardId == null) {
                break missingId;
            }
            id = R.id.tvUserId;
            TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
            if (tvUserId == null) {
                break missingId;
            }
            id = R.id.tvVipDay;
            TextView tvVipDay = ViewBindings.findChildViewById(rootView, id);
            if (tvVipDay == null) {
                break missingId;
            }
            id = R.id.tvVipLevel;
            TextView tvVipLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvVipLevel == null) {
                break missingId;
            }
            id = R.id.vipDayContainer;
            LinearLayout vipDayContainer = ViewBindings.findChildViewById(rootView, id);
            if (vipDayContainer == null) {
                break missingId;
            }
            // The fourteenth and last lookup. Passing it means every required view exists under
            // the root.
            id = R.id.vipLevelContainer;
            LinearLayout vipLevelContainer = ViewBindings.findChildViewById(rootView, id);
            if (vipLevelContainer == null) {
                break missingId;
            }
            // The cast requires the root passed to bind to be a LinearLayout, or it throws
            // ClassCastException.
            return new ActivityUserInfoBinding((LinearLayout) rootView, actUserAvatarCiv, actUserAvatarLl, btnDeleteUser, btnLoginOut, ivClose, rlVipContainer, tvInfoDownload, tvOpenVip, tvShardId, tvUserId, tvVipDay, tvVipLevel, vipDayContainer, vipLevelContainer);
        }
        // Turns the failing numeric id into its resource name so the exception shows which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
