package com.zaltabex.libbasecoreui;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.blankj.utilcode.util.LogUtils;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;

/**
 * Base of the app's Application: the key-value store first, then the normal SDKs, then the third
 * party SDKs, which read the AppConfigInfo that initNormalSdk fills.
 */
public abstract class BaseApplication extends Application {
    private static Application application;

    public static Application getApplication() {
        return application;
    }

    public abstract String getChannel();

    public abstract boolean appIsDebug();

    public abstract int getDayNightMode();

    public abstract String getHttpHost();

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        AppCompatDelegate.setDefaultNightMode(getDayNightMode());
        MmkvUtils.init(this);
        initNormalSdk();
        initThirdSdk();
    }

    public void initNormalSdk() {
        LogUtils.getConfig().setLogSwitch(appIsDebug());
        if (appIsDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        // ARouter's own services (interceptors, autowiring) are registered before init, which
        // finds no generated route tables without the Gradle plugin.
        try {
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(this);
    }

    public void initThirdSdk() {
        SwitchKeyUtils.init();
    }
}
