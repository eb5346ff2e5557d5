/*
 * Binds the three views of the item_star layout to typed fields. The inflate overloads build the
 * layout and give its root to bind. bind looks the views up by id in a fixed order and stops at
 * the first one absent, throwing with that resource name; otherwise it returns an instance whose
 * final fields hold all three. Only bind calls the private constructor.
 */
package com.alvirix.moudle_gdteaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvirix.moudle_gdteaser.R;

public final class ItemStarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView starBtnStar;

  @NonNull
  public final TextView starTvSubject;

  @NonNull
  public final TextView starTvTitle;

  /**
   * The two TextView parameters share a type, so swapping them at the call in bind would compile
   * yet bind each field to the other view.
   */
  private ItemStarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView starBtnStar,
      @NonNull TextView starTvSubject, @NonNull TextView starTvTitle) {
    this.rootView = rootView;
    this.starBtnStar = starBtnStar;
    this.starTvSubject = starTvSubject;
    this.starTvTitle = starTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemStarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this root rather than the parent; the parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.item_star, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Each break leaves this block and reaches the throw below, with id set to the lookup that
    // failed.
    missingId: {
      id = R.id.star_btn_star;
      ImageView starBtnStar = ViewBindings.findChildViewById(rootView, id);
      if (starBtnStar == null) {
        break missingId;
      }

      id = R.id.star_tv_subject;
      TextView starTvSubject = ViewBindings.findChildViewById(rootView, id);
      if (starTvSubject == null) {
        break missingId;
      }

      id = R.id.star_tv_title;
      TextView starTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (starTvTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemStarBinding((ConstraintLayout) rootView, starBtnStar, starTvSubject,
          starTvTitle);
    }
    // Example: with star_tv_subject absent, the message names star_tv_subject and star_tv_title is
    // not searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
