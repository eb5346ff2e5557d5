/*
 * Wraps layout activity_container, whose root FrameLayout is the binding's only view. inflate
 * always builds the view detached, adds it to the parent afterwards when asked, and leaves the
 * cast to bind.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_host.R;

/**
 * View binding of layout activity_container (the work the view-binding generator does).
 */
public final class ActivityContainerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ActivityContainerBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root rather than the parent;
        // attaching happens below.
        View root = inflater.inflate(R.layout.activity_container, parent, false);
        if (attachToParent) {
            // attachToParent set to true with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContainerBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the view is not a FrameLayout.
        return new ActivityContainerBinding((FrameLayout) rootView);
    }
}
