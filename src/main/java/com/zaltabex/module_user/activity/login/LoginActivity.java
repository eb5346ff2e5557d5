/*
 * Runs the login screen, where phone-and-password, WeChat and one-key login are allowed only after
 * the user accepts the privacy terms, and that acceptance is stored in MMKV. onCreate registers
 * with EventBus, builds the agreement links, loads the app icon and wires clicks, then observes
 * the view model for a one-key token and theme colours. Each click passes a fast-click filter,
 * then an agreement check that opens a dialog when needed, and then goes to a login, routing or
 * toggle action. Success comes back as EventBus events that finish the activity, and onDestroy
 * undoes the EventBus registration made in onCreate.
 */
package com.zaltabex.module_user.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.TouchDelegate;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zaltabex.lib_statistics.UmEventUtils;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.constants.EventBusConstants;
import com.zaltabex.libbasecoreui.constants.PrivacyConstantsUtils;
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity;
import com.zaltabex.libbasecoreui.upload.UploadUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;
import com.zaltabex.libbasecoreui.utils.RouteUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.UserViewModelBaseActivity;
import com.zaltabex.module_user.databinding.ActivityLoginBinding;
import com.zaltabex.module_user.dialog.PrivacyTipDialog;
import com.zaltabex.module_user.model.UserViewModel;
import com.zaltabex.module_user.network.model.template.ThemeColor;
import com.zaltabex.module_user.network.result.TemplateResult;
import com.zaltabex.module_user.ui.refund.RefundActivity;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends UserViewModelBaseActivity implements View.OnClickListener {
    /**
     * MMKV key for the stored agreement flag; it is public, so other code can read the same entry.
     */
    public static final String KEY_APPLY_PRIVACY = "login_apply_privacy";//隐私协议同意并签署
    /**
     * Value of type that sends the user on to the VIP page after a successful registration.
     */
    private static final String NEED_TO_VIP  = "needToVip";
    ActivityLoginBinding binding;
    private boolean pwdIsShow = false;//密码是否显示
    /**
     * Passed to every login request and compared with NEED_TO_VIP when registration succeeds.
     */
    String type = "";//登录类型标识
    int funType =0;
    boolean shouldRefund = false;
    /**
     * Created directly rather than from a provider; setBaseViewModel hands this same instance to
     * the base activity.
     */
    private final UserViewModel userViewModel =new UserViewModel();

    /**
     * Makes sure initOneKeyLogin runs at most once for each activity instance, whether it is
     * triggered by checkAgree or by saveAgreeStatus.
     */
    private boolean initOnekeySdk = false;//是否已经初始化了阿里云一键登录SDK

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this);
        initPrivacy();
        initLogo();
        initClick();

        // The view model calls this back to register the upload action against the application.
        userViewModel.setUploadCallback(() -> {
            UploadUtils.registerAction(LoginActivity.this,getApplication(),true);
        });
        //一键登录回调
        userViewModel.oneKeyLoginAuthSuccess.observe(this,token->{
            // An empty token is ignored; a non-empty one is exchanged for a session, tagged with
            // the current type.
            if(!TextUtils.isEmpty(token)){
                userViewModel.loginByAccessToken(LoginActivity.this,token,type);
            }
        });


        // Treats an empty WeChat id or secret, or one starting with "xxxx", as unconfigured and
        // hides both WeChat entry points.
        if(TextUtils.isEmpty(AppConfigInfo.WECHAT_APP_ID) || AppConfigInfo.WECHAT_APP_ID.startsWith("xxxx")
                || TextUtils.isEmpty(AppConfigInfo.WECHAT_APP_SECRET) || AppConfigInfo.WECHAT_APP_SECRET.startsWith("xxxx")){
            binding.llOtherLogin.setVisibility(View.GONE);
            binding.tvWxLogin.setVisibility(View.GONE);
        }
        // The same check for the one-key key hides its button, so that path can't be reached.
        if(TextUtils.isEmpty(AppConfigInfo.ALI_LOGIN_KEY) || AppConfigInfo.ALI_LOGIN_KEY.startsWith("xxxx")){
            binding.btnOneKeyLogin.setVisibility(View.GONE);
        }
        //主题颜色回调
        userViewModel.templateResult.observe(this, templateResult -> {
            if (templateResult instanceof TemplateResult.Success) {
                ThemeColor colors = ((TemplateResult.Success) templateResult).getData().getTheme_color();
                // Tints the existing background drawables; parseColor needs strings in a form such
                // as "#RRGGBB".
                binding.btnLogin.getBackground().setTint(Color.parseColor(colors.getTheme_colors()));
                binding.btnOneKeyLogin.getBackground().setTint(Color.parseColor(colors.getAuxiliary_color()));
            }
        });
    }

    @Override
    protected void initStatusBarColor() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.loginStatusBarColor));
        // Dark status-bar icons are used only when night mode is explicitly MODE_NIGHT_NO, so
        // follow-system or unset modes keep light icons.
        BarUtils.setStatusBarLightMode(this,AppCompatDelegate.getDefaultNightMode()== AppCompatDelegate.MODE_NIGHT_NO);
    }

    private void initClick(){
        binding.btnLogin.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.tvRegister.setOnClickListener(this);
        binding.tvForgetPassword.setOnClickListener(this);
        binding.tvWxLogin.setOnClickListener(this);
        binding.ivChangePwdStatus.setOnClickListener(this);
        binding.btnOneKeyLogin.setOnClickListener(this);
        binding.checkView.setOnClickListener(this);
        // checkAgree is read here, so a user who agreed in an earlier session also gets the
        // one-key SDK set up as the screen opens.
        binding.checkView.setSelected(checkAgree());
        // Grows the tick box's hit area by 150dp on every side through the parent's TouchDelegate,
        // which replaces any delegate the parent already had.
        expandTouchArea(binding.checkView,ConvertUtils.dp2px(150));//扩大触摸区域
    }

    private void initPrivacy(){
        // The span offsets below are tied to this exact text: index 5 is the space, 6..12 covers
        // 《用户协议》 and 13..19 covers 《隐私政策》. Editing the wording means recounting them.
        String privacyTxt = "阅读并同意 《用户协议》和《隐私政策》";
        SpannableString string = new SpannableString(privacyTxt);
        string.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {//修改文字颜色
                super.updateDrawState(ds);
                // Each span draws its own colour with no underline, so the links differ from the
                // surrounding text only by colour.
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.priviceTextColor));
                ds.setUnderlineText(false);//取消下划线
            }

            @Override
            public void onClick(View widget) {
                PrivacyWebActivity.start(LoginActivity.this, PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
            }
        },6,12,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {//修改文字颜色
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.priviceTextColor));
                ds.setUnderlineText(false);//取消下划线
            }

            @Override
            public void onClick(View widget) {
                PrivacyWebActivity.start(LoginActivity.this,PrivacyConstantsUtils.ProtocolType.PRIVACY);
            }
        },13,string.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvPrivacy.setText(string);
        binding.tvPrivacy.setHighlightColor(Color.TRANSPARENT);
        // Without LinkMovementMethod the ClickableSpans would never get touch events; the
        // transparent highlight removes the press flash.
        binding.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());

        childrenPrivacy();
    }

    private  void childrenPrivacy(){
        // The whole string is one link to the children's privacy page.
        SpannableString spannableString =new SpannableString("《儿童隐私保护声明》");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.priviceTextColor));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                PrivacyWebActivity.start(LoginActivity.this,PrivacyConstantsUtils.ProtocolType.CHILDREN_PRIVACY);
            }
        },0,spannableString.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvChildrenPrivacy.setText(spannableString);
        binding.tvChildrenPrivacy.setHighlightColor(Color.TRANSPARENT);//去掉点击时背景颜色
        binding.tvChildrenPrivacy.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击点击事件
    }

    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }

    @Override
    public void onClick(View v) {
        // Repeated taps inside the fast-click window are dropped before any action or dialog.
        if(QuickClickUtils.isFastClick()) return;//快速点击，防误触
        int id = v.getId();
        // Only these five actions need agreement; closing, showing the password and toggling the
        // tick box work without it.
        if (id == R.id.btnLogin || id == R.id.tvRegister || id == R.id.tvForgetPassword || id == R.id.tvWxLogin || id == R.id.btnOneKeyLogin) {
            if(!checkAgree()){//未同意隐私政策
                // The tapped id is kept, so accepting in the dialog resumes this same action.
                showPrivacyTipDialog(id);
                return;
            }
        }

        if (id == R.id.ivClose) {
            finish();
        } else if (id == R.id.ivChangePwdStatus) {//密码显示与隐藏
            // pwdIsShow false means the text is masked now, so this branch reveals it and shows
            // the icon for hiding it.
            if (!pwdIsShow) {
                binding.etInputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivChangePwdStatus.setImageResource(R.mipmap.aa_icon_close_look_at);
            } else {
                binding.etInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivChangePwdStatus.setImageResource(R.mipmap.aa_icon_to_view);
            }
            pwdIsShow = !pwdIsShow;
            binding.etInputPassword.postInvalidate();
        }else if(v.getId() == R.id.checkView){
            // Flips the stored flag and then reads it back, so the tick box always mirrors MMKV
            // rather than a local field.
            saveAgreeStatus(!checkAgree());
            binding.checkView.setSelected(checkAgree());
        }else{
            // Reached only after the agreement gate, or directly from the dialog's accept button.
            checkFunctionClick(id);
        }
    }

    private void checkFunctionClick(int id){
        if (id == R.id.btnLogin) {//登录
            UmEventUtils.onEvent("login_count");
            login();
        } else if (id == R.id.tvRegister) {//注册
            ARouter.getInstance()
                    .build("/usermodule/route/USER_REGISTER")
                    .navigation();
        } else if (id == R.id.tvForgetPassword) {//忘记密码
            ARouter.getInstance()
                    .build("/usermodule/route/USER_FORGET_PASSWORD")
                    .navigation();
        } else if (id == R.id.tvWxLogin) {//微信登录
            wxLogin();
        } else if (id == R.id.btnOneKeyLogin) {//阿里云一键登录
            // Only checks the environment; the token comes back later through
            // oneKeyLoginAuthSuccess, observed in onCreate.
            userViewModel.checkOneKeyLoginEnv();
        }
    }

    private void showPrivacyTipDialog(int id){
        PrivacyTipDialog privacyTipDialog = new PrivacyTipDialog(this);
        privacyTipDialog
                .setOnButtonClickListener(new PrivacyTipDialog.OnButtonClickListener() {
                    @Override
                    public void onRightButtonClick() {
                        // Accepting stores the agreement (starting the one-key SDK if needed) and
                        // calls checkFunctionClick directly, which skips the fast-click and
                        // agreement checks.
                        saveAgreeStatus(true);
                        binding.checkView.setSelected(checkAgree());
                        checkFunctionClick(id);
                    }

                    @Override
                    public void onLeftButtonClick() {
                    }
                });
        privacyTipDialog.show();
    }

    /*******
     * 微信登陆
     *************/
    private void wxLogin() {
        if (userViewModel != null) {
            userViewModel.wxLogin(LoginActivity.this,type);
        }
    }

    /*******
     * 账号密码登陆
     *************/
    private void login() {
        if (userViewModel != null) {
            // Both fields are trimmed; any validation of empty or malformed input is left to
            // loginByPhone.
            userViewModel.loginByPhone(this,type,binding.etInputPhone.getText().toString().trim(),
                    binding.etInputPassword.getText().toString().trim());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void event(EventEntity obj){
        // Registration success sends the user to the VIP page only when type is "needToVip"; in
        // every case the screen closes.
        if(obj.getCode() == EventBusConstants.REGISTER_SUCCESS){
            if(!TextUtils.isEmpty(type) && NEED_TO_VIP.equals(type)){
                RouteUtils.routeToOpenVip();
            }
            finish();
        }
        if(obj.getCode() == EventBusConstants.LOGIN_SUCCESS){
            // After a login, RefundActivity opens first when shouldRefund is set, and then this
            // screen finishes.
            if(shouldRefund){
                RefundActivity.start(this);
            }
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed to UMShareAPI so the social SDK can finish its own
        // callbacks.
        UMShareAPI.get(this).onActivityResult( requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(userViewModel!=null){
            // Releases the one-key login resources held by the view model before the EventBus
            // registration made in onCreate is undone.
            userViewModel.destroyOneKeyLogin();
        }
        EventBus.getDefault().unregister(this);
    }

    public void saveAgreeStatus(boolean agree){
        // Agreeing starts the one-key SDK before the flag is stored. Withdrawing only stores
        // false, and an SDK already started stays started.
        if(agree){
            if(!initOnekeySdk){//初始化一键登录
                initOnekeySdk=true;
                userViewModel.initOneKeyLogin(getApplication(),AppConfigInfo.ALI_LOGIN_KEY,false);
            }
        }
        MmkvUtils.save(KEY_APPLY_PRIVACY, agree);//是否同意隐私协议
    }

    public boolean checkAgree(){
        // Defaults to false, so a fresh install begins with the tick box cleared.
        boolean agree =   MmkvUtils.get(KEY_APPLY_PRIVACY,false);//是否同意隐私协议
        // Reading the flag has a side effect: the first true result starts the one-key SDK.
        if(agree && !initOnekeySdk){//初始化一键登录
            initOnekeySdk=true;
            userViewModel.initOneKeyLogin(getApplication(),AppConfigInfo.ALI_LOGIN_KEY,false);
        }
        return agree;
    }

    public void expandTouchArea(final View child, final int expandSize) {
        // A null view is ignored. The parent must be a View, or the cast fails.
        if (child != null) {
            final View parent = (View) child.getParent();
            // Posted so the hit rect is read after layout. Read earlier, the bounds could still be
            // empty and the delegate area would be wrong.
            parent.post(() -> {
                final Rect bounds = new Rect();
                child.getHitRect(bounds);
                // With density 3, dp2px(150) is 450px, so a 60×60px box at (100,100) gets a touch
                // area from (-350,-350) to (610,610).
                bounds.left -= expandSize;
                bounds.top -= expandSize;
                bounds.right += expandSize;
                bounds.bottom += expandSize;
                parent.setTouchDelegate(new TouchDelegate(bounds, child));
            });
        }
    }

    private void initLogo(){
        // The launcher icon is loaded with 20dp rounded corners as the screen logo.
        RoundedCorners roundedCorners = new RoundedCorners(ConvertUtils.dp2px(20));
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
        Glide.with(this)
                .load(AppUtils.getAppIcon())
                .apply(options)
                .into(binding.ivLogo);
    }
}
