/*
 * Screen that lets a logged-in user either activate a phone number (TYPE_PHONE) or bind a phone
 * with a password (TYPE_THIRD), chosen by actionType. onCreate first rejects a bad actionType or a
 * logged-out state, then wires the click listeners and observes two LiveData on its UserViewModel.
 * One drives the send-code countdown, and the other supplies a theme colour that tints both
 * buttons. onClick sends the stored token and the trimmed field text to activePhone or bindPhone,
 * and sends the phone alone to getVerificationCode. setBaseViewModel hands the base class the same
 * view model instance.
 */
package com.zaltabex.module_user.activity.bindphone;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.UserViewModelBaseActivity;
import com.zaltabex.module_user.databinding.ActivityBindPhoneBinding;
import com.zaltabex.module_user.model.UserViewModel;
import com.zaltabex.module_user.network.result.TemplateResult;

public class BindPhoneActivity extends UserViewModelBaseActivity implements View.OnClickListener {
    /**
     * TYPE_PHONE and TYPE_THIRD are the only actionType values that onCreate configures a form for
     * and that onClick turns into a request; any other non-negative value leaves btnComplete doing
     * nothing.
     */
    public static final int TYPE_PHONE = 0x000;
    public static final int TYPE_THIRD = 0x001;
    ActivityBindPhoneBinding binding;
    /**
     * Whether the password field currently shows plain text; false means the next tap on the eye
     * icon reveals it.
     */
    private boolean pwdIsShow = false;
    /**
     * A single view model per activity, created at construction, so the observers in onCreate and
     * the calls in onClick share its LiveData.
     */
    private final UserViewModel userViewModel = new UserViewModel();
    public int actionType = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBindPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // actionType comes from the opening intent's extra of that name (TYPE_PHONE or
        // TYPE_THIRD); without it the -1 default closes the screen before any listener is attached.
        if(actionType==-1) {
            ToastUtils.showShort("参数错误！");
            finish();
            return;
        }

        // Checked before any listener is attached because onClick reads the token from
        // UserInfoUtils' user entity.
        if(!UserInfoUtils.getInstance().isLogin()) {
            ToastUtils.showShort("当前状态未登录");
            finish();
            return;
        }

        binding.btnComplete.setOnClickListener(this);
        binding.btnSendCode.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.ivChangePwdStatus.setOnClickListener(this);

        // Each emitted second n shows "ns" on a disabled button; at 0 the button is re-enabled
        // with its original label, e.g. 60 → "60s" … 0 → clickable again.
        userViewModel.verificationCodeTime.observe(this, integer -> {
            binding.btnSendCode.setText(integer + "s");
            binding.btnSendCode.setEnabled(false);
            if (integer == 0) {
                binding.btnSendCode.setEnabled(true);
                binding.btnSendCode.setText("获取验证码");
            }
        });


        if(actionType==TYPE_PHONE) {
            binding.tvTitle.setText("激活手机号");
            // INVISIBLE keeps the password field's layout space, so the form does not shift
            // between modes; activePhone is never given a password.
            binding.etInputPassword.setVisibility(View.INVISIBLE);
            // The phone is prefilled only when the account reports having one and the stored value
            // is non-empty; otherwise the field keeps its layout default.
            if(UserInfoUtils.getInstance().isPhoneNum()) {
                String phone = UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getPhone();
                if(!TextUtils.isEmpty(phone)){
                    binding.etInputPhone.setText(phone);
                }
            }

        } else if(actionType==TYPE_THIRD) {
            binding.tvTitle.setText("绑定手机号");
            binding.etInputPassword.setVisibility(View.VISIBLE);
        }

        userViewModel.templateResult.observe(this, result -> {
            if (result instanceof TemplateResult.Success) {
                // colorCode must be a string Color.parseColor accepts, such as "#RRGGBB", or
                // parseColor throws IllegalArgumentException.
                String colorCode = ((TemplateResult.Success) result).getData().getTheme_color().getTheme_colors();
                binding.btnComplete.getBackground().setTint(Color.parseColor(colorCode));
                binding.btnSendCode.getBackground().setTint(Color.parseColor(colorCode));
            }

        });
    }


    @Override
    public void onClick(View view) {
        // Debounces every button, including close and the eye icon, so a fast second tap is
        // ignored.
        if (QuickClickUtils.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.btnComplete) {
            if (userViewModel != null) {
                // Both modes send the trimmed phone and code; only TYPE_THIRD also sends the
                // password field.
                if (actionType == TYPE_PHONE) {
                    userViewModel.activePhone(this, UserInfoUtils.getInstance().getUserInfoEntity().getToken(),binding.etInputPhone.getText().toString().trim(), binding.etInputCode.getText().toString().trim());
                } else if(actionType == TYPE_THIRD) {
                    userViewModel.bindPhone(this, UserInfoUtils.getInstance().getUserInfoEntity().getToken(),binding.etInputPhone.getText().toString().trim(), binding.etInputCode.getText().toString().trim(),binding.etInputPassword.getText().toString().trim());
                }
            }
        } else if (view.getId() == R.id.ivClose) {
            finish();
        } else if (view.getId() == R.id.btnSendCode) {
            if (userViewModel != null) {
                userViewModel.getVerificationCode(this, binding.etInputPhone.getText().toString().trim());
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
            // Requests a redraw so the new transformation is shown at once.
            binding.etInputPassword.postInvalidate();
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
