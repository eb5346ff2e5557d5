/*
 * Password-reset screen where the user enters a phone, requests a code, and submits a new password
 * twice together with the code. Requesting a code takes two steps. btnSendCode only calls
 * checkPhoneIsRegister, and the phoneNotRegistered observer asks for the code when the answer is
 * false, or shows a toast otherwise. changePwd passes the phone, both passwords and the code to
 * editPassWord; this screen itself does not compare the passwords. Two independent flags drive the
 * show/hide toggles of the password and confirmation fields.
 */
package com.zaltabex.module_user.activity.forget;

import android.graphics.Color;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.UserViewModelBaseActivity;
import com.zaltabex.module_user.databinding.ActivityForgetPasswordBinding;
import com.zaltabex.module_user.model.UserViewModel;
import com.zaltabex.module_user.network.result.TemplateResult;

public class ForgetPasswordActivity extends UserViewModelBaseActivity implements View.OnClickListener {
    ActivityForgetPasswordBinding binding;
    /**
     * pwdIsShow is for the first password field and pwdIsShow2 for the confirmation; both start
     * false, meaning the next tap reveals the text.
     */
    private boolean pwdIsShow = false;
    private boolean pwdIsShow2 = false;
    private final UserViewModel userViewModel = new UserViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgetPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnSendCode.setOnClickListener(this);
        binding.btnComplete.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.ivChangePwdStatus.setOnClickListener(this);
        binding.ivChangePwdStatus2.setOnClickListener(this);

        userViewModel.verificationCodeTime.observe(this, integer -> {
            binding.btnSendCode.setText(integer + "s");
            binding.btnSendCode.setEnabled(false);
            if (integer == 0) {
                binding.btnSendCode.setEnabled(true);
                // After the countdown the button gets a "get again" label rather than its first
                // label.
                binding.btnSendCode.setText("重新获取");
            }
        });

        userViewModel.phoneNotRegistered.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // false means the phone is registered, so the code is requested for the phone
                // field's text as it is now, not as it was when the check started.
                if (!aBoolean) {
                    userViewModel.getVerificationCode(ForgetPasswordActivity.this, binding.etInputPhone.getText().toString().trim());
                } else {
                    ToastUtils.showShort("手机号未注册");
                }
            }
        });

        userViewModel.templateResult.observe(this, result -> {
            if (result instanceof TemplateResult.Success) {
                String colorCode = ((TemplateResult.Success) result).getData().getTheme_color().getTheme_colors();
                binding.btnComplete.getBackground().setTint(Color.parseColor(colorCode));
                binding.btnSendCode.getBackground().setTint(Color.parseColor(colorCode));
            }

        });
    }


    @Override
    public void onClick(View view) {
        // Debounces every button here, including both eye icons.
        if (QuickClickUtils.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.ivClose) {
            finish();
        } else if (view.getId() == R.id.btnComplete) {
            changePwd();
        } else if (view.getId() == R.id.btnSendCode) {
            if (userViewModel != null) {
                // Starts the registration check; the code itself is only requested in the
                // phoneNotRegistered observer.
                userViewModel.checkPhoneIsRegister(this, binding.etInputPhone.getText().toString().trim());
            }
        } else if (view.getId() == R.id.ivChangePwdStatus) {
            if (pwdIsShow) {
                binding.etInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivChangePwdStatus.setImageResource(R.mipmap.aa_icon_to_view);
            } else {
                binding.etInputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivChangePwdStatus.setImageResource(R.mipmap.aa_icon_close_look_at);
            }
            pwdIsShow = !pwdIsShow;
            binding.etInputPassword.postInvalidate();
        } else if (view.getId() == R.id.ivChangePwdStatus2) {
            // Same toggle as above, applied to the confirmation field with its own flag, so the
            // two fields can differ.
            if (pwdIsShow2) {
                binding.etConfirmInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivChangePwdStatus2.setImageResource(R.mipmap.aa_icon_to_view);
            } else {
                binding.etConfirmInputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivChangePwdStatus2.setImageResource(R.mipmap.aa_icon_close_look_at);
            }
            pwdIsShow2 = !pwdIsShow2;
            binding.etConfirmInputPassword.postInvalidate();
        }
    }

    /**
     * Every value is trimmed, so leading and trailing spaces in either password are dropped before
     * editPassWord receives them.
     */
    private void changePwd() {
        if (userViewModel != null) {
            userViewModel.editPassWord(this, binding.etInputPhone.getText().toString().trim(), binding.etInputPassword.getText().toString().trim(), binding.etConfirmInputPassword.getText().toString().trim(), binding.etInputCode.getText().toString().trim());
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
