/*
 * Shows the fixed consent layout and wires btnCancel to onLeftButtonClick and btnConfirm to
 * onRightButtonClick, each called after dismissing. With a null listener, a tap only closes the
 * dialog.
 */
package com.zaltabex.module_user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.zaltabex.module_user.R;

/**
 * Asks for consent to the agreements: right agrees, left declines; either closes it.
 */
public class PrivacyTipDialog extends Dialog {
    private OnButtonClickListener listener;

    public PrivacyTipDialog(Context context) {
        super(context);
    }

    /**
     * Returns this so that setting the listener can be chained with show().
     */
    public PrivacyTipDialog setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy_tip);
        findViewById(R.id.btnCancel).setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onLeftButtonClick();
        });
        findViewById(R.id.btnConfirm).setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onRightButtonClick();
        });
    }

    /**
     * Declared right before left, unlike DeleteUserDialog's interface, so implement these methods
     * by name, not by position.
     */
    public interface OnButtonClickListener {
        void onRightButtonClick();

        void onLeftButtonClick();
    }
}
