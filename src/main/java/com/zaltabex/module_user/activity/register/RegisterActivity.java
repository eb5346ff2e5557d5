/*
 * Registration screen that reads a phone number and a password, each typed twice, and hands all
 * four trimmed values to UserViewModel.register. Clicks from the register button, the close icon
 * and the two eye icons all go through one onClick. Two observers react to the view model: a
 * successful registration triggers the upload report, and a successful template result recolors
 * the register button with the theme color. setBaseViewModel returns the same UserViewModel
 * instance, so the base activity and these observers share it.
 */
package com.zaltabex.module_user.activity.register;

import android.graphics.Color;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.zaltabex.libbasecoreui.upload.UploadUtils;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.UserViewModelBaseActivity;
import com.zaltabex.module_user.databinding.ActivityRegisterBinding;
import com.zaltabex.module_user.model.UserViewModel;
import com.zaltabex.module_user.network.model.template.ThemeColor;
import com.zaltabex.module_user.network.result.TemplateResult;

/**
 * 注册页面。
 */
public class RegisterActivity extends UserViewModelBaseActivity implements View.OnClickListener {
    ActivityRegisterBinding binding;
    /**
     * Created with the activity and never replaced, so the observers in onCreate and the base
     * activity see the same state.
     */
    private final UserViewModel userViewModel = new UserViewModel();

    /**
     * Starts false to match a masked field. onClick flips it after each toggle of etInputPassword.
     */
    private boolean pwdIsShow = false;//是否明文显示
    /**
     * Same role as pwdIsShow, but for etConfirmInputPassword. The two toggles are independent of
     * each other.
     */
    private boolean pwdIsShow2 = false;//是否明文显示

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnRegister.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.ivChangePwdStatus.setOnClickListener(this);
        binding.ivChangePwdStatus2.setOnClickListener(this);
        // A successful registration reports the upload event here; the view model closes the
        // screen.
        userViewModel.registerSuccess.observe(this, userInfoEntity -> {
            LogUtils.d("注册成功了--------------》");
            UploadUtils.registerAction(this, getApplication(), false);
        });
        // Only TemplateResult.Success changes the view; any other result leaves the default button
        // background. The theme string must be in a form Color.parseColor accepts, such as
        // #RRGGBB, or parseColor throws.
        userViewModel.templateResult.observe(this, templateResult -> {
            if (templateResult instanceof TemplateResult.Success) {
                TemplateResult.Success templateResponse = (TemplateResult.Success) templateResult;
                ThemeColor themeColor = templateResponse.getData().getTheme_color();
                String themeColors = themeColor.getTheme_colors();
                binding.btnRegister.getBackground().setTint(Color.parseColor(themeColors));
            }
        });
    }

    @Override
    public void onClick(View v) {
        // A click that QuickClickUtils judges too fast is dropped before dispatch, so a double tap
        // cannot start two registrations.
        if (QuickClickUtils.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.btnRegister) {
            register();
        } else if (id == R.id.ivClose) {
            finish();
        } else if (id == R.id.ivChangePwdStatus) {
            // The flag holds the state before the click. True means the text is visible, so this
            // branch masks it and shows the view icon. False unmasks the text and shows the
            // close-look icon.
            if (pwdIsShow) {
                binding.etInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivChangePwdStatus.setImageResource(R.mipmap.aa_icon_to_view);
            } else {
                binding.etInputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivChangePwdStatus.setImageResource(R.mipmap.aa_icon_close_look_at);
            }
            pwdIsShow = !pwdIsShow;
            binding.etInputPassword.postInvalidate();
        }else if (id == R.id.ivChangePwdStatus2) {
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

    private void register() {
        if (null != userViewModel) {
            String phone = (binding.etInputPhone.getText().toString().trim());
            String pwd = (binding.etInputPassword.getText().toString().trim());
            String confirmPhone = (binding.etConfirmInputPhone.getText().toString().trim());
            String confirmPwd = (binding.etConfirmInputPassword.getText().toString().trim());
            // Checking and matching the two entries is left to the view model. This method only
            // trims whitespace, so " 123 " is sent as "123".
            userViewModel.register(this, phone, pwd, confirmPhone, confirmPwd);
        }
    }

    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }
}
