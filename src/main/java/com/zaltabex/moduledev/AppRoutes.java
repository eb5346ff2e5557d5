/*
 * Feeds ARouter its routes from one static table of path, route type and target class. register
 * adds one group object per table row, named by the path's first segment, so a group with six rows
 * is added six times under the same name. When ARouter loads a group, loadInto scans the table and
 * puts each row of that group into the route atlas.
 */
package com.zaltabex.moduledev;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alvirix.moudle_gdteaser.activity.TeaserActivity;
import com.alvirix.moudle_gdteaser.activity.TeaserDetailActivity;
import com.alvirix.moudle_gdteaser.activity.TeaserStarActivity;
import com.zaltabex.module_host.activity.ContainerActivity;
import com.garrarex.lib_do_guest.DoGuestListActivity;
import com.zaltabex.module_home.HomePageFragment;
import com.zaltabex.module_route.DoModuleRoute;
import com.zaltabex.module_route.TeaserModuleRoute;
import com.zenvatro.module_play_video.activity.VideoListPlayActivity;
import com.zaltabex.module_user.activity.delete.DeleteAccountActivity;
import com.zaltabex.module_user.activity.forget.ForgetPasswordActivity;
import com.zaltabex.module_user.activity.login.LoginActivity;
import com.zaltabex.module_user.activity.register.RegisterActivity;
import com.zaltabex.module_user.activity.userinfo.UserInfoActivity;
import com.zaltabex.module_user.vip.UiVipActivity;

import java.util.Map;

/**
 * The app's route table, one group per first path segment (the work ARouter's annotation
 * processor and Gradle plugin do in an Android build).
 */
public class AppRoutes implements IRouteGroup {
    /**
     * Each row is path, RouteType and class, in that order. The path's first segment is its group;
     * for example, "/usermodule/route/USER_LOGIN" falls in group "usermodule".
     */
    private static final Object[][] ROUTES = {
            {TeaserModuleRoute.TEASER, RouteType.ACTIVITY, TeaserActivity.class},
            {TeaserModuleRoute.TEASER_DETAIL, RouteType.ACTIVITY, TeaserDetailActivity.class},
            {TeaserModuleRoute.TEASER_STAR, RouteType.ACTIVITY, TeaserStarActivity.class},
            {"/home/route/CONTAINERACTIVITY", RouteType.ACTIVITY, ContainerActivity.class},
            {DoModuleRoute.DO_GUEST_LIST, RouteType.ACTIVITY, DoGuestListActivity.class},
            {"/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY", RouteType.ACTIVITY, VideoListPlayActivity.class},
            {"/usermodule/route/USER_LOGIN", RouteType.ACTIVITY, LoginActivity.class},
            {"/usermodule/route/USER_REGISTER", RouteType.ACTIVITY, RegisterActivity.class},
            {"/usermodule/route/USER_FORGET_PASSWORD", RouteType.ACTIVITY, ForgetPasswordActivity.class},
            {"/usermodule/route/USER_DELETE_ACCOUNT", RouteType.ACTIVITY, DeleteAccountActivity.class},
            {"/usermodule/route/USER_INFO_ACTIVITY", RouteType.ACTIVITY, UserInfoActivity.class},
            {"/usermodule/route/USER_OPEN_VIP_ACTIVITY", RouteType.ACTIVITY, UiVipActivity.class},
            {"/home/route/HOME_PAGE", RouteType.FRAGMENT, HomePageFragment.class},
    };

    /**
     * Name of the single group whose rows this instance loads.
     */
    private final String group;

    private AppRoutes(String group) {
        this.group = group;
    }

    /**
     * Splitting "/home/route/HOME_PAGE" on "/" gives "", "home", "route", "HOME_PAGE", so index 1
     * is the group. A path without the leading slash would yield its second segment instead, and
     * one with no slash at all throws.
     */
    private static String groupOf(Object[] route) {
        return ((String) route[0]).split("/")[1];
    }

    /**
     * Adds every group to ARouter; runs after ARouter.init.
     */
    public static void register() {
        // One group object per row, not per distinct group.
        for (Object[] route : ROUTES) {
            ARouter.getInstance().addRouteGroup(new AppRoutes(groupOf(route)));
        }
    }

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Each load splits every path in the table, keeping only the rows whose group matches.
        for (Object[] route : ROUTES) {
            if (groupOf(route).equals(group)) {
                String path = (String) route[0];
                // No parameter-type map is given, so ARouter gets no per-key types for these
                // routes; priority is -1 and extras Integer.MIN_VALUE.
                atlas.put(path, RouteMeta.build((RouteType) route[1], (Class<?>) route[2], path, group,
                        null, -1, Integer.MIN_VALUE));
            }
        }
    }
}
