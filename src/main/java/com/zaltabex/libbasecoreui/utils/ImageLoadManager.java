/*
 * Wraps Glide so that each load is tied to the given view's lifecycle. A resource either goes
 * straight into an ImageView or, for a container, passes through a custom target that sets the
 * drawable as the view's background.
 */
package com.zaltabex.libbasecoreui.utils;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads the app's images through Glide.
 */
public class ImageLoadManager {
    public static void loadForImageView(ImageView imageView, int resId) {
        Glide.with(imageView).load(resId).into(imageView);
    }

    /**
     * Loads the image as the background of a container.
     */
    public static void loadForViewGroup(ViewGroup viewGroup, int resId) {
        Glide.with(viewGroup).load(resId).into(new CustomViewTarget<ViewGroup, Drawable>(viewGroup) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }

            // A failed load leaves the current background unchanged.
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
                // When Glide clears the request, the background is set to the placeholder, which
                // is null here since none is configured. The released drawable therefore stays off
                // the view.
                view.setBackground(placeholder);
            }
        });
    }
}
