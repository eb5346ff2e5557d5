/*
 * Shows a tips dialog whose message is fixed at construction and whose two buttons forward their
 * clicks to listeners the caller may set. The views are wired in onCreate, but each click handler
 * reads its listener field only when tapped, so a listener set after show() still takes effect.
 */
package com.zaltabex.libbasecoreui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.R;

/**
 * A message with 取消 and 确定; each button runs its listener when one is set.
 */
public class CommonTipsDialog extends Dialog {
    private final String message;
    /**
     * Optional; while it is null the matching button does nothing, and neither handler dismisses
     * the dialog on its own.
     */
    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;

    public CommonTipsDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_tips);
        ((TextView) findViewById(R.id.tvTipsMessage)).setText(message);
        findViewById(R.id.tvTipsCancel).setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onClick(v);
        });
        findViewById(R.id.tvTipsConfirm).setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onClick(v);
        });
    }
}
