/*
 * Sets the layout in the private constructor so that show can fill the icon and text at once. show
 * then displays the dialog and posts its dismiss 1500 ms later.
 */
package com.zaltabex.module_user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltabex.module_user.R;

/**
 * A short result notice, an icon and a text, that closes itself after 1.5 s.
 */
public class UserTipDialog extends Dialog {
    private UserTipDialog(Context context) {
        super(context, R.style.ResultDialog);
        setContentView(R.layout.dialog_user_tip);
    }

    public static UserTipDialog show(Context context, int icon, String text) {
        UserTipDialog dialog = new UserTipDialog(context);
        ((ImageView) dialog.findViewById(R.id.ivIcon)).setImageResource(icon);
        ((TextView) dialog.findViewById(R.id.tvTip)).setText(text);
        dialog.show();
        // Posting on the decor view runs the dismiss on the main thread.
        dialog.getWindow().getDecorView().postDelayed(dialog::dismiss, 1500);
        return dialog;
    }
}
