/*
 * Profile screen for the signed-in user: shows the ID, share ID, VIP level and days, and the
 * avatar, and offers logout, account deletion, avatar picking and saving the profile to a text
 * file. On create it registers with EventBus and loads user info, either through
 * UserViewModel.getUserInfo or from the cached entity. A fetched profile fills the views through
 * setUserInfo via the userInfoGetSuccess observer. The VIP rows follow
 * SwitchKeyUtils.getPayStatus, both in onResume and in setUserInfo. EventBus events finish or
 * refresh the screen, and mHandler sequences the saving prompt and the deferred avatar refresh;
 * onDestroy unregisters and clears both.
 */
package com.zaltabex.module_user.activity.userinfo;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.constants.EventBusConstants;
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.data.entity.user.ThirdLoginInfoEntity;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.listener.OnBaseClick;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.UserViewModelBaseActivity;
import com.zaltabex.module_user.activity.login.LoginActivity;
import com.zaltabex.module_user.databinding.ActivityUserInfoBinding;
import com.zaltabex.module_user.dialog.DeleteUserDialog;
import com.zaltabex.module_user.dialog.PickAvatarDialog;
import com.zaltabex.module_user.dialog.UserTipDialog;
import com.zaltabex.module_user.model.RequestInfoModel;
import com.zaltabex.module_user.model.UserViewModel;
import com.zaltabex.module_user.network.model.template.ThemeColor;
import com.zaltabex.module_user.network.result.TemplateResult;
import com.zaltabex.module_user.utils.FileUtils;
import com.zaltabex.module_user.utils.PermissionUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户个人信息页面
 */
public class UserInfoActivity extends UserViewModelBaseActivity implements View.OnClickListener {
    ActivityUserInfoBinding binding;
    private DeleteUserDialog deleteUserDialog;
    private final UserViewModel userViewModel = new UserViewModel();
    private PickAvatarDialog pickAvatarDialog;

    /**
     * MMKV key that holds the avatar URL chosen in PickAvatarDialog. updateViewsContent reads it.
     */
    private final String LOCAL_AVATAR_KIND = "local_avatar_kind";
    private PromptDialog promptDialog;  //动画弹窗

    /**
     * Text of the toast shown after saving. downloadUserinfo overwrites it with the location
     * actually used before message 2 is handled.
     */
    private String savedTip = "您的个人信息已经保存在手机存储里。";

    /**
     * Message 1 shows the saving prompt; message 2 dismisses it and toasts savedTip. Any other code
     * is ignored.
     */
    Handler mHandler = new Handler() {
        // Built with the no-argument constructor, the handler uses the looper of the thread that
        // creates the activity, so both prompt steps run there.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    promptDialog.showLoading("保存中...");
                    break;
                case 2:
                    promptDialog.dismiss();
                    ToastUtils.showLong(savedTip);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Paired with unregister in onDestroy. Without it the subscriber below would get no
        // LOGIN_OUT, DELETE_USER or UPDATE_USER_INFO events.
        EventBus.getDefault().register(this);
        binding.ivClose.setOnClickListener(view -> onBackPressed());
        promptDialog = new PromptDialog(this);
        initUserInfo();
        setOnClick();
        initPickAvatarDialog();
        // Shows the saved avatar URL right away, or the default image when none is stored.
        updateViewsContent();
        userViewModel.userInfoGetSuccess.observe(this,userInfoEntity -> {
             setUserInfo();
        });
        userViewModel.templateResult.observe(this, templateResult -> {
            if (templateResult instanceof TemplateResult.Success) {
                TemplateResult.Success templateResponse= (TemplateResult.Success) templateResult;
                ThemeColor themeColor = templateResponse.getData().getTheme_color();
                binding.btnLoginOut.getBackground().setTint(Color.parseColor(themeColor.getTheme_colors()));
            }
        });

    }

    private void initPickAvatarDialog() {
        pickAvatarDialog = new PickAvatarDialog(this);
        pickAvatarDialog.setPicklistener(new OnBaseClick<String>() {
            @Override
            public void onClick(String url) {
                // The URL is saved before the refresh because updateViewsContent reads the avatar
                // only from MMKV. The post defers the Glide load to a later turn of mHandler's
                // looper.
                MmkvUtils.save(LOCAL_AVATAR_KIND, url);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        updateViewsContent();
                    }
                });
            }
        });
    }

    private void updateViewsContent() {
        // A missing key yields "", which selects the bundled default avatar. Any other value is
        // passed to Glide unchanged.
        String localKind = MmkvUtils.get(LOCAL_AVATAR_KIND, "");
        if (!localKind.isEmpty()) {
            Glide.with(this)
                    .load(localKind)
                    .into(binding.actUserAvatarCiv);

        } else {
            Glide.with(this)
                    .load(R.mipmap.icon_default_avatar)
                    .into(binding.actUserAvatarCiv);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked again on every resume, so the VIP rows follow the current pay switch after the
        // user comes back from another screen such as the open-VIP page.
        if (!SwitchKeyUtils.getPayStatus()) {
            binding.vipLevelContainer.setVisibility(View.GONE);
            binding.vipDayContainer.setVisibility(View.GONE);
            binding.rlVipContainer.setVisibility(View.GONE);
        } else {
            binding.vipLevelContainer.setVisibility(View.VISIBLE);
            binding.vipDayContainer.setVisibility(View.VISIBLE);
            binding.rlVipContainer.setVisibility(View.VISIBLE);
        }
    }

    private void initUserInfo() {
        // There are three cases. A logged-in user with a token gets fresh info, and its success
        // calls setUserInfo through the observer. A logged-in user without a token has the views
        // filled at once from the cached entity. A logged-out user sees visitor placeholders with
        // visitorShareId.
        if (UserInfoUtils.getInstance().isLogin()) {
            binding.btnLoginOut.setVisibility(View.VISIBLE);
            binding.btnDeleteUser.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(UserInfoUtils.getInstance().getUserInfoEntity().getToken())){
                userViewModel.getUserInfo(this,UserInfoUtils.getInstance().getUserInfoEntity().getToken());
            }else {
                setUserInfo();
            }
        } else {
            binding.tvUserId.setText("");
            binding.tvShardId.setText(RequestInfoModel.visitorShareId);
            binding.tvVipLevel.setText("游客用户");
            binding.tvVipDay.setText("0天");
        }

        // The delete button stays hidden while LOGIN_OUT is false. The application saves it true
        // at every start, and so does logout. This overrides the visibility set above.
        boolean login_out = MmkvUtils.get("LOGIN_OUT", false);
        if (!login_out) {
            binding.btnDeleteUser.setVisibility(View.GONE);
        }
    }

    private void setOnClick() {
        binding.tvOpenVip.setOnClickListener(this);
        binding.btnDeleteUser.setOnClickListener(this);
        binding.btnLoginOut.setOnClickListener(this);
        binding.tvInfoDownload.setOnClickListener(this);
        binding.actUserAvatarLl.setOnClickListener(this);
    }

    public void showVipLevel() {
        binding.tvVipLevel.setText(UserInfoUtils.getInstance().getVipNameByType());
        binding.tvVipDay.setText(UserInfoUtils.getInstance().getShowVipDaysByType());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity event) {
        // The three checks are separate ifs, so every matching code is handled and any other code
        // is ignored.
        if (event.getCode() == EventBusConstants.LOGIN_OUT) {
            finish();
        }
        if (event.getCode() == EventBusConstants.DELETE_USER) {
            UserTipDialog.show(UserInfoActivity.this, R.mipmap.user_icon_success_01, "注销成功")
                    .setOnDismissListener(v -> finish());
        }
        // Refreshes from the cached entity. setUserInfo finishes the screen if the user is no
        // longer logged in.
        if (event.getCode() == EventBusConstants.UPDATE_USER_INFO) {
            setUserInfo();
        }
    }

    @Override
    public void onClick(View view) {
        // Fast taps are dropped before the view ID is checked.
        if (QuickClickUtils.isFastClick()) return;


        int id = view.getId();
        if (id == R.id.tvOpenVip) {
            ARouter.getInstance().build("/usermodule/route/USER_OPEN_VIP_ACTIVITY").navigation();
        } else if (id == R.id.btnDeleteUser) {
            // A logged-out user gets no dialog, even if the delete button is visible.
            if (!UserInfoUtils.getInstance().isLogin()) {
                return;
            }
            showDeleteUserTipsDialog();
        } else if (id == R.id.btnLoginOut) {
            // After a fixed 1000 ms the login info is cleared and LOGIN_OUT is saved true before
            // the event is posted, so any receiver that reads the flag sees the new value.
            // KEY_APPLY_PRIVACY is reset to false after that. This screen also receives its own
            // LOGIN_OUT event.
            showLoadingDialog("正在退出登录...");
            binding.btnLoginOut.postDelayed(() -> {
                UserInfoUtils.getInstance().clearLoginInfo();
                hideLoadingDialog();
                MmkvUtils.save("LOGIN_OUT", true);
                EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_OUT, null));
                MmkvUtils.save(LoginActivity.KEY_APPLY_PRIVACY, false);
                finish();
            }, 1000);
        } else if (id == R.id.tvInfoDownload) {
            // The file is written only when both storage permissions are granted; a denial does
            // nothing.
            PermissionUtil.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, (granted, permissions, denied) -> {
                if (granted) {
                    downloadUserinfo();
                }
            });
        } else if (id == R.id.act_user_avatar_ll) {
            pickAvatarDialog.show();
        }

    }

    /**
     * Queues message 1 to show the prompt, builds the text, writes it, then queues message 2 to
     * run 1000 ms later and dismiss the prompt. When called on the handler's thread, the prompt
     * appears only after the write returns, because message 1 waits in the queue until then.
     */
    public void downloadUserinfo() {
        //显示
        mHandler.sendEmptyMessage(1);
        //获取要保存的数据
        String user_name = UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getUser_name();
        String user_id = UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getUser_id() + "";
        String vip_level = UserInfoUtils.getInstance().getVipNameByType();
        String vip_day = UserInfoUtils.getInstance().getShowVipDaysByType();

        String str = "";
        // With the pay switch on, the text has four lines that include VIP level and remaining
        // days. Otherwise it holds only the nickname and the user ID.
        if (SwitchKeyUtils.getPayStatus()) {
            str = "昵称：" + user_name + "\n" +
                    "用户ID：" + user_id + "\n" +
                    "vip等级：" + vip_level + "\n" +
                    "vip剩余天数：" + vip_day + "\n";
        } else {
            str = "昵称：" + user_name + "\n" +
                    "用户ID：" + user_id + "\n";
        }

        // The test is strictly greater than Q. API 30 and up write to the public Download folder,
        // while API 29 and lower use FileUtils.getFilepath. savedTip is set in both branches so
        // the toast names the right place.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            savedTip = "您的个人信息已经保存在手机存储里的Download文件夹。";
            FileUtils.saveTxt2Public(this, "个人信息副本.txt", str, "Download");
        } else {
            savedTip = "您的个人信息已经保存在手机存储里。";
            FileUtils.writeTxtToFile(str, FileUtils.getFilepath());
        }
        //隐藏
        mHandler.sendEmptyMessageDelayed(2, 1000);

    }

    private void showDeleteUserTipsDialog() {
        deleteUserDialog = new DeleteUserDialog(this);
        deleteUserDialog.setOnButtonClickListener(new DeleteUserDialog.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                //区别是微信登录的还是手机登录的
                if (UserInfoUtils.getInstance().isPhoneNum()) {
                    //手机登录到注销账号页面
                    ARouter.getInstance().build("/usermodule/route/USER_DELETE_ACCOUNT").navigation();
                } else {
                    //微信登录
                    List<ThirdLoginInfoEntity> loginList = UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getLogin_list();
                    // A null or empty third-party login list leaves no WeChat identity to verify,
                    // so a toast asks the user to contact support instead.
                    if (loginList != null && loginList.size() > 0) {
                        showWxLogOutDialog();
                    } else {
                        showToast("账号异常，请联系客服进行注销！");
                    }
                }


            }

            // The right button has no action of its own in this dialog.
            @Override
            public void onRightButtonClick() {

            }
        });
        deleteUserDialog.show();
    }

    private void showWxLogOutDialog() {
        // The field is reassigned to this WeChat verification dialog, with left and right labels
        // for verifying and cancelling.
        deleteUserDialog = new DeleteUserDialog(this, "",
                "因您正在注销微信登录账号信息，需要再次验证您的微信身份信息，验证成功后将清除微信登录账号数据",
                "微信验证", "取消验证");
        deleteUserDialog.setOnButtonClickListener(new DeleteUserDialog.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                // The privacy acceptance is reset before WeChat verification starts, the same
                // reset the logout path does.
                MmkvUtils.save(LoginActivity.KEY_APPLY_PRIVACY, false);
                userViewModel.verificationWxToLogOut(UserInfoActivity.this);
            }

            @Override
            public void onRightButtonClick() {

            }
        });
        deleteUserDialog.show();
    }

    private void setUserInfo() {
        // A logged-out user makes the screen finish. A logged-in user with a null entity leaves
        // the views unchanged.
        if (UserInfoUtils.getInstance().isLogin()) {
            if (UserInfoUtils.getInstance().getUserInfoEntity() != null) {
                UserInfoEntity.UserInfoBean userInfoEntity = UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo();
                binding.tvUserId.setText(userInfoEntity.getUser_id() + "");
                showVipLevel();
                if (SwitchKeyUtils.getPayStatus()) {
                    binding.vipDayContainer.setVisibility(View.VISIBLE);
                    binding.vipLevelContainer.setVisibility(View.VISIBLE);
                    binding.rlVipContainer.setVisibility(View.VISIBLE);
                } else {

                    binding.vipDayContainer.setVisibility(View.GONE);
                    binding.vipLevelContainer.setVisibility(View.GONE);
                    binding.rlVipContainer.setVisibility(View.GONE);
                }
                binding.tvShardId.setText(userInfoEntity.getShare_id());
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each activity result is also passed to UMShareAPI, so the social SDK can finish any
        // authorization it launched from this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering and clearing the handler keep later events, a pending message 2 and a
        // queued avatar refresh from touching views after destroy.
        EventBus.getDefault().unregister(this);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }
}
