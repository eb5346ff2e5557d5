/*
 * Wraps layout fragment_expand: its LinearLayout root and the RecyclerView with id rv_data, kept
 * as rvData. inflate builds the view detached, adds it to the parent when asked, and leaves the
 * lookup and cast to bind.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_host.R;

/**
 * View binding of layout fragment_expand (the work the view-binding generator does).
 */
public final class FragmentExpandBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvData;

    private FragmentExpandBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvData) {
        this.rootView = rootView;
        this.rvData = rvData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExpandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root and not the parent.
        View root = inflater.inflate(R.layout.fragment_expand, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExpandBinding bind(@NonNull View rootView) {
        // The id rv_data becomes the field rvData. A missing id yields null despite @NonNull, and
        // a non-LinearLayout root throws ClassCastException.
        return new FragmentExpandBinding((LinearLayout) rootView, rootView.findViewById(R.id.rv_data));
    }
}
