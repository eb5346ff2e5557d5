package com.zaltabex.libbasecoreui.mvp;

import android.content.Context;

/**
 * Presenter of an MVP screen. Its view is attached by LifecycleBaseActivity/LifecycleBaseFragment
 * once created and detached when the screen is destroyed.
 */
public class BasePresenter<V> {
    protected Context mContext;
    protected V view;

    public BasePresenter(Context context) {
        this.mContext = context;
    }

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }
}
