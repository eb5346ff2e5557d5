/*
 * Builds a two-button dialog from four strings fixed at construction; the one-argument constructor
 * supplies the account-deletion wording. onCreate loads the layout, fills the title, content and
 * both buttons, then wires the buttons. The click lambdas read listener only when tapped, so it
 * may be set before or after show.
 */
package com.zaltabex.module_user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zaltabex.module_user.R;

/**
 * Confirms an account deletion: left goes on, right cancels; either closes it. An empty title is
 * hidden.
 */
public class DeleteUserDialog extends Dialog {
    private final String title;
    private final String content;
    private final String leftText;
    private final String rightText;
    /**
     * May stay null; a tap then only closes the dialog.
     */
    private OnButtonClickListener listener;

    public DeleteUserDialog(Context context) {
        this(context, "注销账号", "注销后账号的全部数据将被清除且无法恢复，确定要注销吗？", "确定注销", "取消");
    }

    public DeleteUserDialog(Context context, String title, String content, String leftText, String rightText) {
        super(context);
        this.title = title;
        this.content = content;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete_user);
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.tvContent)).setText(content);
        // The left button is the layout's btnConfirm and the right one is its btnCancel, matching
        // onLeftButtonClick and onRightButtonClick.
        TextView left = findViewById(R.id.btnConfirm);
        left.setText(leftText);
        left.setOnClickListener(v -> {
            // Dismisses before calling back, so the listener runs with the dialog already closing.
            dismiss();
            if (listener != null) listener.onLeftButtonClick();
        });
        TextView right = findViewById(R.id.btnCancel);
        right.setText(rightText);
        right.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onRightButtonClick();
        });
    }

    public interface OnButtonClickListener {
        void onLeftButtonClick();

        void onRightButtonClick();
    }
}
