/*
 * Binds the views of the activity_teaser layout to typed fields. Both inflate overloads build the
 * layout and hand its root to bind. bind looks up the three required children in a fixed order and
 * either returns an instance holding them or throws, naming the first one it could not find. Every
 * field is final and is set once by the private constructor, which only bind calls.
 */
package com.alvirix.moudle_gdteaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvirix.moudle_gdteaser.R;

public final class ActivityTeaserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton iconExit;

  @NonNull
  public final ImageView iconList;

  @NonNull
  public final RecyclerView teaserRv;

  private ActivityTeaserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton iconExit,
      @NonNull ImageView iconList, @NonNull RecyclerView teaserRv) {
    this.rootView = rootView;
    this.iconExit = iconExit;
    this.iconList = iconList;
    this.teaserRv = teaserRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was handed to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityTeaserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false makes inflate return the inflated root rather than the parent. The parent
    // is still passed so the root can take its layout params, and attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.activity_teaser, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeaserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the id of the view that was not found.
    missingId: {
      id = R.id.icon_exit;
      ImageButton iconExit = ViewBindings.findChildViewById(rootView, id);
      if (iconExit == null) {
        break missingId;
      }

      id = R.id.icon_list;
      ImageView iconList = ViewBindings.findChildViewById(rootView, id);
      if (iconList == null) {
        break missingId;
      }

      id = R.id.teaser_rv;
      RecyclerView teaserRv = ViewBindings.findChildViewById(rootView, id);
      if (teaserRv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityTeaserBinding((ConstraintLayout) rootView, iconExit, iconList, teaserRv);
    }
    // Example: if icon_list is absent, id equals R.id.icon_list at the break, so the message names
    // that resource and teaser_rv is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
