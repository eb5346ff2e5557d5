/*
 * Account-deletion screen that prefills the logged-in user's phone, lets the user request a
 * verification code, and submits deleteAccount with the token, user id, phone and code. The three
 * BaseCallBackListener methods cover the request's lifecycle. onHandlerStart shows a loading
 * dialog, onSuccess clears the login, posts DELETE_USER on EventBus and closes, and onFailed shows
 * the message and keeps the screen open. The countdown and theme-colour observers behave as on the
 * other user screens.
 */
package com.zaltabex.module_user.activity.delete;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.constants.EventBusConstants;
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.UserViewModelBaseActivity;
import com.zaltabex.module_user.activity.login.LoginActivity;
import com.zaltabex.module_user.databinding.ActivityDeleteAccountBinding;
import com.zaltabex.module_user.model.UserViewModel;
import com.zaltabex.module_user.network.result.TemplateResult;

import org.greenrobot.eventbus.EventBus;

public class DeleteAccountActivity extends UserViewModelBaseActivity implements BaseCallBackListener<String>, View.OnClickListener {
    ActivityDeleteAccountBinding binding;
    private final UserViewModel userViewModel = new UserViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDeleteAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //获取用户的手机号
        if (UserInfoUtils.getInstance().isLogin()) {
            String phoneNum = UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getPhone();
            if (!TextUtils.isEmpty(phoneNum)) {
                binding.etInputPhone.setText(phoneNum);
            }
        }

        binding.btnComplete.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.btnSendCode.setOnClickListener(this);
        // Counts down on the send-code button, disabled until the value reaches 0.
        userViewModel.verificationCodeTime.observe(this, integer -> {
            binding.btnSendCode.setText(integer + "s");
            binding.btnSendCode.setEnabled(false);
            if (integer == 0) {
                binding.btnSendCode.setEnabled(true);
                binding.btnSendCode.setText("获取验证码");
            }
        });

        // Tints both action buttons with the template's theme colour; parseColor throws on a
        // malformed colour string.
        userViewModel.templateResult.observe(this, result -> {
            if (result instanceof TemplateResult.Success) {
                String colorCode = ((TemplateResult.Success) result).getData().getTheme_color().getTheme_colors();
                binding.btnComplete.getBackground().setTint(Color.parseColor(colorCode));
                binding.btnSendCode.getBackground().setTint(Color.parseColor(colorCode));
            }

        });
    }


    @Override
    public void onSuccess(String s) {
        // Login info is cleared before DELETE_USER is posted, so a subscriber reading
        // UserInfoUtils in response already sees the logged-out state.
        UserInfoUtils.getInstance().clearLoginInfo();
        EventBus.getDefault().post(new EventEntity(EventBusConstants.DELETE_USER, null));
        hideLoadingDialog();
        finish();
    }

    @Override
    public void onFailed(String s) {
        // Only the toast and dialog change, so the user can retry with the same inputs.
        ToastUtils.showShort(s);
        hideLoadingDialog();
    }

    @Override
    public void onHandlerStart() {
        // Pairs with the hideLoadingDialog calls in onSuccess and onFailed.
        showLoadingDialog("账户注销中...");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnComplete) {
            if (userViewModel != null) {
                userViewModel.deleteAccount(this, UserInfoUtils.getInstance().getUserInfoEntity().getToken(), UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getUser_id(), binding.etInputPhone.getText().toString().trim(), binding.etInputCode.getText().toString().trim());
                // Runs right after the request is started, before its result arrives, so the
                // privacy flag is reset to false whatever the outcome.
                MmkvUtils.save(LoginActivity.KEY_APPLY_PRIVACY, false);
            }
        } else if (view.getId() == R.id.ivClose) {
            finish();
        } else if (view.getId() == R.id.btnSendCode) {
            if (userViewModel != null) {
                userViewModel.getVerificationCode(this, binding.etInputPhone.getText().toString().trim());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }
}
