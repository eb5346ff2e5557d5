/*
 * Inflates the video play screen's layout and keeps six of its child views in fields, sparing
 * callers repeated lookups. Both inflate methods inflate without attaching and attach by hand when
 * asked. Both then go through bind, which casts the root to LinearLayout and looks up each view by
 * id.
 */
package com.zenvatro.module_play_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.module_play_video.R;

import cn.jzvd.demo.CustomJzvd.JzvdStdSpeed;

/**
 * View binding of layout activity_video_list_play (the work the view-binding generator does).
 */
public final class ActivityVideoListPlayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCollection;
    @NonNull
    public final RecyclerView rvSelectView;
    @NonNull
    public final TextView tvSeeCount;
    @NonNull
    public final TextView tvVideoName;
    @NonNull
    public final JzvdStdSpeed videoView;

    /**
     * The layout needs all six ids, because a lookup of a missing id gives null even though the
     * field is marked NonNull.
     */
    private ActivityVideoListPlayBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        ivBack = rootView.findViewById(R.id.ivBack);
        ivCollection = rootView.findViewById(R.id.ivCollection);
        rvSelectView = rootView.findViewById(R.id.rvSelectView);
        tvSeeCount = rootView.findViewById(R.id.tvSeeCount);
        tvVideoName = rootView.findViewById(R.id.tvVideoName);
        videoView = rootView.findViewById(R.id.videoView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoListPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout parameters from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoListPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Adding by hand keeps the returned view the layout root itself; parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_video_list_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoListPlayBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the root is not a LinearLayout.
        return new ActivityVideoListPlayBinding((LinearLayout) rootView);
    }
}
