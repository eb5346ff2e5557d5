/*
 * Builds a home screen of test actions. initView wires click listeners on the binding's views, and
 * initData fills one text view with channel, switch and login details. Most buttons pass a
 * fast-click guard, then request runtime permissions through AllowPermissionUseCase, navigate with
 * ARouter to a route with extras, or call VideoPlayList and report the result by toast and log.
 * Each onResume asks AdShowHelper to show an information ad in flowLayout, sized to the screen
 * width. getAdPlatform turns the numeric ad type into the label shown in the info text.
 */
package com.zaltabex.module_home;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder;
import com.zaltabex.lib_pictureselect.config.PhotoConfig;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyV3Helper;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyV4Helper;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.idiomppp.entity.VideoInfoEntity;
import com.zaltabex.idiomppp.entity.VideoResponseListEntity;
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;
import com.zaltabex.libbasecoreui.videoapi.VideoPlayList;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.module_home.databinding.FragmentHomePageBinding;
import com.zaltabex.module_home.model.HomePageModel;
import com.zaltabex.module_user.vip.UiVipActivity;
import com.ll.permission.AllowPermissionUseCase;
import com.sy.module_ad_switch_manager.AdShowHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class HomePageFragment extends BaseViewModelFragment2<HomePageModel, FragmentHomePageBinding> {
    private static final String TAG = "HomePageFragment";
    String name;

    @Override
    protected HomePageModel createViewModel() {
        return new HomePageModel();
    }
    @Override
    protected FragmentHomePageBinding createViewBinding() {
        return FragmentHomePageBinding.inflate(getLayoutInflater());
    }
    @Override
    protected void initView(View rootView) {
        LogUtils.d("接收到的参数：" + name);
        // Listeners are attached each time initView runs, and each one reads binding when it is
        // tapped, not when it is registered.
        setOnClick();
    }

    @Override
    protected void initData() {
        // The whole string is built before setText runs. If any getter in the chain throws, the
        // catch logs the exception and the view keeps whatever text it already had.
        try {
            // The token is read only when isLogin() is true; otherwise a not-logged-in label is
            // appended, so getUserInfoEntity() is never called for a guest.
            binding.tvChannelInfo.setText(
                    new StringBuilder().append("当前渠道:").append(AppConfigInfo.CHANNEL)
                            .append("\n包名:").append(AppConfigInfo.APPLICATION_ID)
                            .append("\n付费开关:").append(SwitchKeyUtils.getPayStatus())
                            .append("\n是否提示升级:").append(SwitchKeyUtils.getAppUpdateStatus())
                            .append("\n是否提示隐藏指定功能:").append(SwitchKeyUtils.getHideFunctionStatus())
                            .append("\n广告开关:").append(SwitchKeyV4Helper.getAdSwitch())
                            .append("\n广告平台:").append(getAdPlatform(SwitchKeyV3Helper.getAdType()))
                            .append("\n付费模板:").append(SwitchKeyUtils.getVipTemplateSwitch().getPay_template())
                            .append("\n付费卡点开关:").append(SwitchKeyUtils.getVipTemplateSwitch().getPay_check_point())
                            .append("\n用户token:").append(UserInfoUtils.getInstance().isLogin()?UserInfoUtils.getInstance().getUserInfoEntity().getToken():"未登录").toString()
            );
        } catch (Exception e) {
            LogUtils.e("信息异常：" + e);
        }

    }

    private void setOnClick() {
        // The intent is built once, when listeners are wired, and every tap on tvV3Ad reuses it.
        // setPackage limits resolution to this app's own package.
        Intent intent = new Intent(requireActivity(), V3AdTestActivity.class);
        intent.setPackage(AppUtils.getAppPackageName());
        binding.tvV3Ad.setOnClickListener(v -> startActivity(intent));
        binding.tvCamera.setOnClickListener(v -> {
            // The success callback is a Kotlin Function0<Unit>, so the Java lambda must return a
            // value, and returning null satisfies that signature. The string argument differs for
            // each permission button.
            AllowPermissionUseCase.useCamera(this, "111", "请开启权限", () -> {
                ToastUtils.showShort("已同意相机权限");
                return null;
            });
        });

        binding.tvGallery.setOnClickListener(v -> {
            AllowPermissionUseCase.useGalleryImages(this, "222", "请开启权限", () -> {
                ToastUtils.showShort("已同意相册权限");
                return null;
            });
        });

        binding.tvLocation.setOnClickListener(v -> {
            AllowPermissionUseCase.useLocation(this, "333", "请开启权限", () -> {
                ToastUtils.showShort("已同意权限");
                return null;
            });
        });

        binding.tvCombo.setOnClickListener(v -> {
            // All three permissions go into one list for the multi-permission request, which takes
            // a single success callback for the whole list.
            List<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.CAMERA);
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);

            AllowPermissionUseCase.requestWithPreviewDialogMulti(
                    this,
                    permissions, "333", "请开启权限", () -> {
                        ToastUtils.showShort("已同意权限");
                        return null;
                    });

        });

        binding.tvPerMore.setOnClickListener(v -> ToastUtils.showShort("请查阅AllowPermissionUseCase源码"));
        binding.tvSelectPhoto.setOnClickListener(v -> {
            // Each guarded handler returns without acting when isFastClick() reports true, so a
            // tap it flags never reaches pickImage.
            if (QuickClickUtils.isFastClick()) {
                return;
            }
            pickImage();
        });
        binding.tvGetVideoList.setOnClickListener(v -> {
            if (QuickClickUtils.isFastClick()) {
                return;
            }
            loadList();
        });
        binding.tvGetVideoUrl.setOnClickListener(v -> {
            if (QuickClickUtils.isFastClick()) {
                return;
            }
            loadVideoUrl();
        });
        binding.tvGoVideoList.setOnClickListener(v -> {
            if (QuickClickUtils.isFastClick()) {
                return;
            }
            // The three container routes share one path and differ only in the type extra: 1000
            // here, 1001 for the collection button and 1002 for play history.
            ARouter.getInstance()
                    .build("/playvideo/route/FRAGMENT_CONTAINER_ACTIVITY")
                    .withInt("type", 1000)
                    .navigation();
        });
        binding.tvFilex.setOnClickListener(v -> {
            if (QuickClickUtils.isFastClick()) {
                return;
            }
        });
        binding.tvGoPlayVideoList.setOnClickListener(v -> {
            if (QuickClickUtils.isFastClick()) {
                return;
            }
            // Opens the list player with a fixed play list id and fixed style, videoType and
            // playPosition extras.
            ARouter.getInstance()
                    .build("/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY")
                    .withString("playListId", "bilibili_BV1Qh411k75f")
                    .withInt("style", 1)
                    .withInt("videoType", 1)
                    .withInt("playPosition", 3)
                    .navigation();
        });
        binding.tvGoCollection.setOnClickListener(v -> {
            if (QuickClickUtils.isFastClick()) {
                return;
            }
            ARouter.getInstance()
                    .build("/playvideo/route/FRAGMENT_CONTAINER_ACTIVITY")
                    .withInt("type", 1001)
                    .navigation();
        });
        binding.tvGoPlayHistory.setOnClickListener(v -> {
            if (QuickClickUtils.isFastClick()) {
                return;
            }
            ARouter.getInstance()
                    .build("/playvideo/route/FRAGMENT_CONTAINER_ACTIVITY")
                    .withInt("type", 1002)
                    .navigation();
        });
        binding.tvGoPlayVideo.setOnClickListener(v -> {
            if (QuickClickUtils.isFastClick()) {
                return;
            }
            ARouter.getInstance()
                    .build("/playvideo/route/ACTIVITY_VIDEO_URL_PLAY")
                    .withString("title", "测试视频")
                    .withString("url", "http://media.example/android-static/app-static/2022-01-08/ERJ7YJQDNXBD7RMYAANHY9ENDQD3ABYL.mp4")
                    .navigation();
        });
        binding.tvGoUserinfo.setOnClickListener(v -> {
            if (QuickClickUtils.isFastClick()) {
                return;
            }
            // Logged-in users go to the user info route and everyone else goes to the login route.
            // The pay check below runs after navigation has started, in either case.
            if (UserInfoUtils.getInstance().isLogin()) {
                ARouter.getInstance()
                        .build("/usermodule/route/USER_INFO_ACTIVITY")
                        .navigation();
            } else {
                ARouter.getInstance()
                        .build("/usermodule/route/USER_LOGIN")
                        .navigation();
            }
            // The toast shows only when checkCanUsed(true) returns true; it gives feedback and
            // does not navigate anywhere.
            boolean result = PublicFunction.checkCanUsed(true);
            if (result) {
                ToastUtils.showShort("进入了支付页面");
            }
        });
        // Unlike the other permission buttons, this one passes the activity instead of the
        // fragment and implements Function0 as an anonymous class instead of a lambda.
        binding.tvPermission.setOnClickListener(v -> AllowPermissionUseCase.invoke(requireActivity(), "storage", "请开启必要权限", new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ToastUtils.showShort("已同意");
                return null;
            }
        }));

        binding.tvPayFunction.setOnClickListener(v -> {
            if (QuickClickUtils.isFastClick()) {
                return;
            }
            // Position 1 is passed to the position-based pay check, and the toast appears only
            // when the check returns true.
            boolean result = PublicFunction.checkCanUsedByPosition(1, true);
            if (result) {
                ToastUtils.showShort("进入了付费功能页！");
            }
        });

        // Opens the VIP screen directly, without the fast-click guard that most other buttons use.
        binding.tvPayVip.setOnClickListener(v -> startActivity(new Intent(requireActivity(), UiVipActivity.class)));

    }

    private void pickImage() {
        // Configures the selector for photos only, at least 1 and at most 9 items, with copying to
        // private storage turned off. The listener logs the selected list as JSON.
        PhotoSelectorBuilder.builder(getActivity())
                .mode(PhotoConfig.Mode.PHOTO)
                .isCopyToPrivate(false)
                .maxCount(9)
                .minCount(1)
                .listener(list -> LogUtils.json(list));
    }

    private void loadList() {
        // Requests a list with fixed arguments. On success the toast reports data.getTotal() and
        // the loop logs the pid of each entry in getSearch_lists(). onFailed and onHandlerStart
        // are empty, so a failure produces no message.
        VideoPlayList.getVideoList(getActivity(), 1, "iqy_m_217742214", 50, new BaseCallBackListener<VideoResponseListEntity>() {
            @Override
            public void onSuccess(VideoResponseListEntity data) {
                ToastUtils.showShort("播单加载成功：" + data.getTotal() + "条");
                for (VideoInfoEntity videoInfoEntity : data.getSearch_lists()) {
                    LogUtils.d("视频id：" + videoInfoEntity.getPid());
                }
            }

            @Override
            public void onFailed(String msg) {

            }

            @Override
            public void onHandlerStart() {

            }
        });
    }

    private void loadVideoUrl() {
        // Resolves a playable address for a fixed video id, and the resolved string is both shown
        // in a toast and logged.
        VideoPlayList.getRealVideoPath(getActivity(), 1, "iqy_v_19rr0doy6s.mp4", new BaseCallBackListener<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtils.showShort("播单加载成功：" + data);
                LogUtils.d("视频的地址：" + data);
            }

            @Override
            public void onFailed(String msg) {

            }

            @Override
            public void onHandlerStart() {

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the ad request repeats each time the fragment comes back to the
        // foreground. The VIP state and the V3 ad switch are passed in. The width is the screen
        // width converted to dp: for example, 1080 px at density 3.0 gives 360 dp. The last two
        // arguments are 0f and null.
        AdShowHelper.showInformationAd(
                UserInfoUtils.getInstance().isVip(),
                SwitchKeyV3Helper.getAdSwitch(),
                requireActivity(),
                binding.flowLayout,
                "1",
                SizeUtils.px2dp(getResources().getDisplayMetrics().widthPixels),
                0f,
                null
        );
    }

    /**
     * Codes 0, 1, 2, 3 and 5 map to platform labels. Any other code, such as 4 or -1, falls
     * through every branch and returns the empty string, so the info line shows nothing after its
     * label.
     */
    private String getAdPlatform(int adType) {
        String platform = "";
        if (adType == 0) {
            platform = "穿山甲";
        } else if (adType == 1) {
            platform = "Gromore";
        } else if (adType == 2) {
            platform = "快手";
        } else if (adType == 3) {
            platform = "优量汇";
        } else if (adType == 5) {
            platform = "TopOn";
        }
        return platform;
    }
}
