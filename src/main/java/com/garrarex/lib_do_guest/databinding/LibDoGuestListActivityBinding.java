/*
 * View binding for the list activity layout: inflate creates the layout and passes its root to
 * bind, which finds each required child by id and builds the binding from them. getRoot returns
 * the top LinearLayout.
 */
package com.garrarex.lib_do_guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrarex.lib_do_guest.R;

/**
 * Binding for lib_do_guest_list_activity.
 */
public final class LibDoGuestListActivityBinding implements ViewBinding {
  /**
   * The LinearLayout bind was given; a root of any other type fails the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView pressedImageView;

  @NonNull
  public final RecyclerView rclList;

  private LibDoGuestListActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView pressedImageView, @NonNull RecyclerView rclList) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.pressedImageView = pressedImageView;
    this.rclList = rclList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDoGuestListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDoGuestListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so root is always the layout's own
    // top view; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.lib_do_guest_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDoGuestListActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it on the first missing
    // view, which the exception then names.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pressedImageView;
      ImageView pressedImageView = ViewBindings.findChildViewById(rootView, id);
      if (pressedImageView == null) {
        break missingId;
      }

      id = R.id.rclList;
      RecyclerView rclList = ViewBindings.findChildViewById(rootView, id);
      if (rclList == null) {
        break missingId;
      }

      // Only here, with every child present, is the root cast.
      return new LibDoGuestListActivityBinding((LinearLayout) rootView, ivBack, pressedImageView, rclList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
