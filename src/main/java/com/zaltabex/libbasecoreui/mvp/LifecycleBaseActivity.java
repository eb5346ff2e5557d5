package com.zaltabex.libbasecoreui.mvp;

import android.os.Bundle;

/**
 * Activity with a presenter: it is created and given this screen as its view in onCreate, and
 * let go in onDestroy. The subclass sets its own content view.
 */
public abstract class LifecycleBaseActivity<P extends BasePresenter> extends BaseActivity {
    protected P presenter;

    public abstract P initPresenter();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = initPresenter();
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
