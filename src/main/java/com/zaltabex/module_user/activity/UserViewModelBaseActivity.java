/*
 * Base for the account screens. On create, it injects the intent's extras, colours the status bar,
 * then asks the subclass for its view model and observes it for this activity's lifecycle. A toast
 * value shows as a short toast; a loading value shows the dialog with that text, and null hides
 * it. One PromptDialog is made on first use and dismissed in onDestroy.
 */
package com.zaltabex.module_user.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.module_user.R;

import me.leefeng.promptlibrary.PromptDialog;

/**
 * Base of the account screens: the fields from the opening intent, the status bar, and the
 * toasts and loading dialog of the screen's view model (setBaseViewModel).
 */
public abstract class UserViewModelBaseActivity extends BaseActivity {
    private PromptDialog promptDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The opening intent's extras fill the screen's fields that its ARouter injector names.
        ARouter.getInstance().inject(this);
        initStatusBarColor();
        // Called after injection, so the subclass can use its injected fields to build the model;
        // it must not return null, because it is observed right away.
        BaseViewModel viewModel = setBaseViewModel();
        viewModel.toast.observe(this, this::showToast);
        viewModel.loading.observe(this, text -> {
            // Null means nothing is loading. Any other text, even an empty one, shows the dialog
            // with that text.
            if (text == null) {
                hideLoadingDialog();
            } else {
                showLoadingDialog(text);
            }
        });
    }

    public abstract BaseViewModel setBaseViewModel();

    protected void initStatusBarColor() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.defaultStatusBarColor));
        // Dark status-bar icons appear only when night mode is forced off. The default,
        // MODE_NIGHT_FOLLOW_SYSTEM, gives light icons.
        BarUtils.setStatusBarLightMode(this, AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO);
    }

    public void showLoadingDialog() {
        showLoadingDialog("加载中...");
    }

    public void showLoadingDialog(String text) {
        // One dialog per screen, made on the first show and reused, so repeated shows change its
        // text instead of stacking dialogs.
        if (promptDialog == null) {
            promptDialog = new PromptDialog(this);
        }
        promptDialog.showLoading(text);
    }

    public void hideLoadingDialog() {
        // Hiding before any show does nothing.
        if (promptDialog != null) {
            promptDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the activity is torn down, so the dialog does not outlive its window.
        hideLoadingDialog();
        super.onDestroy();
    }
}
