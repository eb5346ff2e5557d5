/*
 * Wraps layout fragment_home: its LinearLayout root and three TextViews found by id, each stored
 * in a field named like its id (cypp, ndcc, nywc). Both inflate overloads build the view detached
 * and then call bind, which performs the lookups and the root cast.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_host.R;

/**
 * View binding of layout fragment_home (the work the view-binding generator does).
 */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cypp;

    @NonNull
    public final TextView ndcc;

    @NonNull
    public final TextView nywc;

    /**
     * Private, so bind is the only way in, and it passes the root and the three text views in that
     * order.
     */
    private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView cypp, @NonNull TextView ndcc, @NonNull TextView nywc) {
        this.rootView = rootView;
        this.cypp = cypp;
        this.ndcc = ndcc;
        this.nywc = nywc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root and not the parent it
        // would join.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            // Attaching needs a non-null parent; passing null with attachToParent true throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Each id is looked up once. A missing id leaves a null field despite @NonNull, and a root
        // that is not a LinearLayout throws ClassCastException.
        return new FragmentHomeBinding((LinearLayout) rootView, rootView.findViewById(R.id.cypp), rootView.findViewById(R.id.ndcc), rootView.findViewById(R.id.nywc));
    }
}
