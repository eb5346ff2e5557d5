/*
 * Settings screen whose five rows open the rating, feedback, about-us and customer-service
 * screens, or ask whether to clear the cache. The cache row goes through a confirmation dialog
 * held in commonTipsDialog. showCommTipDialog and hideCommTipDialog keep at most one such dialog
 * alive, and onDestroy dismisses it. The UserViewModel built in the constructor is handed to the
 * base activity through setBaseViewModel.
 */
package com.zaltabex.module_user.activity.setting;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog;
import com.zaltabex.libbasecoreui.feedback.OneFeedbackActivity;
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity;
import com.zaltabex.libbasecoreui.utils.JumpActivityUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.UserViewModelBaseActivity;
import com.zaltabex.module_user.databinding.ActivityUserSettingBinding;
import com.zaltabex.module_user.model.UserViewModel;

/**
 * 设置页面
 */
public class UserSettingActivity extends UserViewModelBaseActivity implements View.OnClickListener {
    ActivityUserSettingBinding binding;
    private CommonTipsDialog commonTipsDialog;
    private UserViewModel userViewModel;

    public UserSettingActivity() {
        userViewModel = new UserViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.stVipContainer.setOnClickListener(this);
        binding.stUserFeedBack.setOnClickListener(this);
        binding.stClearCache.setOnClickListener(this);
        binding.stAboutUs.setOnClickListener(this);
        binding.stContactServer.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.stVipContainer) {
            PublicFunction.goComment(UserSettingActivity.this);
        } else if (view.getId() == R.id.stUserFeedBack) {
            JumpActivityUtils.goNormalActivity(this, OneFeedbackActivity.class);
        } else if (view.getId() == R.id.stClearCache) {
            showCommTipDialog();
        } else if (view.getId() == R.id.stAboutUs) {
            JumpActivityUtils.goAboutUsActivity(UserSettingActivity.this);
        } else if (view.getId() == R.id.stContactServer) {
            CustomerServiceActivity.start(this);
        }
    }

    private void showCommTipDialog() {
        // Any dialog left from an earlier tap is dismissed first, so repeated taps never stack two
        // dialogs and the field always points at the one on screen.
        hideCommTipDialog();
        commonTipsDialog = new CommonTipsDialog(this, "你确定要清除缓存吗？");
        commonTipsDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideCommTipDialog();
            }
        });
        commonTipsDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm path closes the dialog and shows the loading dialog. A post delayed
                // by 1500 ms on the cache row's view then hides it and shows the success toast.
                hideCommTipDialog();
                showLoadingDialog();
                binding.stClearCache.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingDialog();
                        ToastUtils.showShort("清理成功");
                    }
                }, 1500);
            }
        });
        commonTipsDialog.show();
    }


    /**
     * After one call the field is null, so a second call does nothing.
     */
    private void hideCommTipDialog() {
        if (commonTipsDialog != null) {
            commonTipsDialog.dismiss();
            commonTipsDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a confirmation that is still open so it does not outlive the activity window.
        hideCommTipDialog();
    }

    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }
}
