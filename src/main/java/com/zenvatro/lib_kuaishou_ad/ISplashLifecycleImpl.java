package com.zenvatro.lib_kuaishou_ad;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * An ad manager that follows its activity's lifecycle.
 */
public interface ISplashLifecycleImpl extends DefaultLifecycleObserver {
}
