/*
 * Inflates the tab's binding in onCreateView, fills the version line and attaches click handlers
 * that only route to other screens or dialogs. onResume refreshes what can change while the user
 * is away: the name, the VIP icon, the VIP card's visibility and the avatar. The binding is
 * written in onCreateView and read in onResume, which the Fragment lifecycle runs after the view
 * exists. Clearing the cache waits on a confirmation dialog.
 */
package com.zaltabex.module_user.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.sy.module_permission_center_hmy.ThirdManifestActivity;
import com.sy.module_permission_center_hmy.collectlist.CollectionInfoListActivity;
import com.sy.module_permission_center_hmy.collectlist.CollectionType;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.constants.PrivacyConstantsUtils;
import com.zaltabex.libbasecoreui.constants.PrivacyConstantsUtils.ProtocolType;
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog;
import com.zaltabex.libbasecoreui.feedback.OneFeedbackActivity;
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity;
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.JumpActivityUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.libbasecoreui.utils.RouteUtils;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.databinding.FragmentUserMineBinding;

/**
 * The 我的 tab: the user's name, avatar and VIP mark (a tap opens login or the user's info), the
 * VIP card, and the rows that open the settings, agreement and information screens.
 */
public class XmlMineFragment extends Fragment {
    /**
     * This order sets both the picker's item order and which type each tapped index opens.
     */
    private static final ProtocolType[] AGREEMENTS = {ProtocolType.USER_PROTOCOL, ProtocolType.PRIVACY, ProtocolType.CHILDREN_PRIVACY};

    private FragmentUserMineBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentUserMineBinding.inflate(inflater, container, false);
        binding.tvICP.setText(AppConfigInfo.APP_NAME + " v" + AppUtils.getAppVersionName());
        // The route is chosen at tap time, so after a login made once the view was built, later
        // taps go to the user-info screen.
        binding.userInfoContainer.setOnClickListener(v -> ARouter.getInstance()
                .build(UserInfoUtils.getInstance().isLogin() ? "/usermodule/route/USER_INFO_ACTIVITY" : "/usermodule/route/USER_LOGIN")
                .navigation());
        binding.stVipContainer.setOnClickListener(v -> RouteUtils.routeToOpenVip());
        binding.stUserFeedBack.setOnClickListener(v -> JumpActivityUtils.goNormalActivity(requireActivity(), OneFeedbackActivity.class));
        // Same target as stUserFeedBack: both rows open the feedback screen.
        binding.stReportFeedBack.setOnClickListener(v -> JumpActivityUtils.goNormalActivity(requireActivity(), OneFeedbackActivity.class));
        binding.stClearCache.setOnClickListener(v -> showClearCacheDialog());
        binding.stAboutUs.setOnClickListener(v -> JumpActivityUtils.goAboutUsActivity(requireActivity()));
        binding.stContactServer.setOnClickListener(v -> CustomerServiceActivity.start(requireActivity()));
        binding.stToComment.setOnClickListener(v -> PublicFunction.goComment(requireActivity()));
        binding.stThirdSdkList.setOnClickListener(v -> ThirdManifestActivity.start(requireActivity()));
        binding.stInfoCollectList.setOnClickListener(v -> CollectionInfoListActivity.start(requireActivity(), CollectionType.UsedPermissionInfo.INSTANCE));
        binding.stAllAgreement.setOnClickListener(v -> {
            // Titles are built on each tap, and titles[i] comes from AGREEMENTS[i], so the
            // picker's which maps straight back. For example, tapping the second item opens
            // PRIVACY.
            String[] titles = new String[AGREEMENTS.length];
            for (int i = 0; i < titles.length; i++) {
                titles[i] = PrivacyConstantsUtils.getTitle(AGREEMENTS[i]);
            }
            new AlertDialog.Builder(requireActivity()).setItems(titles,
                    (dialog, which) -> PrivacyWebActivity.start(requireActivity(), AGREEMENTS[which])).show();
        });
        return binding.getRoot();
    }

    /**
     * The header follows the login and VIP state each time the tab comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        UserInfoUtils user = UserInfoUtils.getInstance();
        // The stored user's name is read only when logged in; otherwise the login prompt is shown.
        binding.tvUserName.setText(user.isLogin() ? user.getUserInfoEntity().getUserInfo().getUser_name() : "点击登录");
        binding.ivUserVipStatus.setImageResource(user.isVip() ? R.mipmap.icon_members_01 : R.mipmap.icon_members_02);
        // Hidden when logged out, whatever isVip returned for the icon above.
        binding.ivUserVipStatus.setVisibility(user.isLogin() ? View.VISIBLE : View.GONE);
        // The card's frame holds its image and its word 开通会员: both follow the VIP state.
        ((View) binding.stVipContainer.getParent()).setVisibility(SwitchKeyUtils.getPayStatus() && !user.isForeverVip() ? View.VISIBLE : View.GONE);
        // An empty stored value, the default, means no avatar was picked; any other string is
        // handed to Glide as the load source.
        String avatar = MmkvUtils.get("local_avatar_kind", "");
        if (avatar.isEmpty()) {
            binding.cvUserHead.setImageResource(R.mipmap.icon_default_avatar);
        } else {
            Glide.with(this).load(avatar).into(binding.cvUserHead);
        }
    }

    private void showClearCacheDialog() {
        // A new dialog is made on each tap; cancel and confirm each dismiss it.
        CommonTipsDialog dialog = new CommonTipsDialog(requireActivity(), "你确定要清除缓存吗？");
        dialog.setCancelListener(v -> dialog.dismiss());
        dialog.setConfirmListener(v -> {
            dialog.dismiss();
            // Clears the app's internal cache directory before the success toast.
            CleanUtils.cleanInternalCache();
            ToastUtils.showShort("清理成功");
        });
        dialog.show();
    }
}
