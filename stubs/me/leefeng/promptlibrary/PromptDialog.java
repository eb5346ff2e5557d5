package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * Stand-in for the PromptDialog library (not served): a loading dialog with a text.
 */
public class PromptDialog {
    private final ProgressDialog dialog;

    public PromptDialog(Activity activity) {
        dialog = new ProgressDialog(activity);
        dialog.setCancelable(false);
    }

    public void showLoading(String text) {
        dialog.setMessage(text);
        dialog.show();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
