/*
 * Fills the rclAvatar LinearLayout with one ImageView per AVATARS entry, each inflated from the
 * item layout and added in array order. A tap dismisses the dialog and passes the listener an
 * android.resource URI built from the package name and that item's drawable id.
 */
package com.zaltabex.module_user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zaltabex.libbasecoreui.listener.OnBaseClick;
import com.zaltabex.module_user.R;

/**
 * Offers the bundled avatars; a tap hands the chosen one's address to the listener and closes it.
 */
public class PickAvatarDialog extends Dialog {
    /**
     * Array order is display order; adding another id here adds another item with no other change.
     */
    private static final int[] AVATARS = {com.zaltabex.libbasecoreui.R.mipmap.user_avatar_01, com.zaltabex.libbasecoreui.R.mipmap.user_avatar_02,
            com.zaltabex.libbasecoreui.R.mipmap.user_avatar_03, com.zaltabex.libbasecoreui.R.mipmap.user_avatar_04};
    private OnBaseClick<String> picklistener;

    public PickAvatarDialog(Context context) {
        super(context);
    }

    public void setPicklistener(OnBaseClick<String> picklistener) {
        this.picklistener = picklistener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pick_avatar);
        LinearLayout avatars = findViewById(R.id.rclAvatar);
        for (int avatar : AVATARS) {
            // Inflated against the container without attaching, so the item takes the container's
            // layout params; addView attaches it below.
            ImageView item = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.module_user_item_avatar, avatars, false);
            item.setImageResource(avatar);
            // Each lambda captures its own loop value, so every item reports its own drawable.
            item.setOnClickListener(v -> {
                dismiss();
                if (picklistener != null) {
                    picklistener.onClick("android.resource://" + getContext().getPackageName() + "/" + avatar);
                }
            });
            avatars.addView(item);
        }
    }
}
