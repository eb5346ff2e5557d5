/*
 * Wraps layout activity_main: its LinearLayout root and three views found in it by id, namely the
 * banner FrameLayout, the JPTabBar and the ViewPager. Both inflate overloads end in bind, which
 * performs the lookups. The one-argument overload inflates with no parent.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.FrameLayout;
import androidx.viewpager.widget.ViewPager;
import com.jpeng.jptabbar.JPTabBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_host.R;

/**
 * View binding of layout activity_main (the work the view-binding generator does).
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flBanner;

    @NonNull
    public final JPTabBar tabbar;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so instances come only from bind, which supplies all four views together.
     */
    private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBanner, @NonNull JPTabBar tabbar, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.flBanner = flBanner;
        this.tabbar = tabbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so root is the layout's own root view; it is added to the parent
        // below only when asked.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // findViewById returns null for an id that is missing, so the @NonNull fields hold only if
        // the layout has flBanner, tabbar and viewPager. The root cast needs a LinearLayout.
        return new ActivityMainBinding((LinearLayout) rootView, rootView.findViewById(R.id.flBanner), rootView.findViewById(R.id.tabbar), rootView.findViewById(R.id.viewPager));
    }
}
