/*
 * Binds the views of the activity_teaser_star layout to typed fields. inflate builds the layout
 * and passes its root to bind. bind looks up three required children in order and returns an
 * instance only when all are present; otherwise it throws with the resource name of the first one
 * missing. The fields are final and set once through the private constructor, which bind alone
 * calls.
 */
package com.alvirix.moudle_gdteaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvirix.moudle_gdteaser.R;

public final class ActivityTeaserStarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton iconExit;

  @NonNull
  public final RecyclerView teaserRv;

  @NonNull
  public final TextView teaserTvEmpty;

  private ActivityTeaserStarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton iconExit, @NonNull RecyclerView teaserRv,
      @NonNull TextView teaserTvEmpty) {
    this.rootView = rootView;
    this.iconExit = iconExit;
    this.teaserRv = teaserRv;
    this.teaserTvEmpty = teaserTvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityTeaserStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeaserStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root, which bind needs. The parent, if present,
    // only lends layout params here.
    View root = inflater.inflate(R.layout.activity_teaser_star, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeaserStarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Breaking out of this block jumps past the return to the throw, and id keeps the value of the
    // failed lookup.
    missingId: {
      id = R.id.icon_exit;
      ImageButton iconExit = ViewBindings.findChildViewById(rootView, id);
      if (iconExit == null) {
        break missingId;
      }

      id = R.id.teaser_rv;
      RecyclerView teaserRv = ViewBindings.findChildViewById(rootView, id);
      if (teaserRv == null) {
        break missingId;
      }

      id = R.id.teaser_tv_empty;
      TextView teaserTvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (teaserTvEmpty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after all
      // lookups succeed.
      return new ActivityTeaserStarBinding((ConstraintLayout) rootView, iconExit, teaserRv,
          teaserTvEmpty);
    }
    // Example: if teaser_tv_empty is the one absent, the first two lookups pass, id ends as
    // R.id.teaser_tv_empty, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
