package com.zaltabex.libbasecoreui.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Fragment with a presenter: onCreateView creates it and gives it this fragment as its view,
 * inflates getContentViewId() and calls initView; onDestroy lets the presenter go.
 */
public abstract class LifecycleBaseFragment<P extends BasePresenter> extends Fragment {
    protected P presenter;
    private View rootView;

    public abstract P initPresenter();

    public abstract int getContentViewId();

    public abstract void initView(Bundle savedInstanceState);

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        presenter = initPresenter();
        presenter.attachView(this);
        rootView = inflater.inflate(getContentViewId(), container, false);
        initView(savedInstanceState);
        return rootView;
    }

    /**
     * Looks in this fragment's own view, which exists from onCreateView on.
     */
    protected <T extends View> T findViewById(int id) {
        return rootView.findViewById(id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
