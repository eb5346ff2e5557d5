/*
 * Binds the two buttons of the dialog_star layout to typed fields. The inflate overloads build the
 * layout and pass its root to bind. bind returns an instance only when both buttons are found, and
 * otherwise throws with the resource name of the one missing. The private constructor, reached
 * only from bind, fills the final fields once.
 */
package com.alvirix.moudle_gdteaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvirix.moudle_gdteaser.R;

public final class DialogStarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dialogStarCancel;

  @NonNull
  public final Button dialogStarSure;

  private DialogStarBinding(@NonNull ConstraintLayout rootView, @NonNull Button dialogStarCancel,
      @NonNull Button dialogStarSure) {
    this.rootView = rootView;
    this.dialogStarCancel = dialogStarCancel;
    this.dialogStarSure = dialogStarSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view handed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DialogStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root, not the parent, while a given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_star, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A break here skips the return and goes to the throw below, with id naming the button that
    // was not found.
    missingId: {
      id = R.id.dialog_star_cancel;
      Button dialogStarCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogStarCancel == null) {
        break missingId;
      }

      id = R.id.dialog_star_sure;
      Button dialogStarSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogStarSure == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is some other view type.
      return new DialogStarBinding((ConstraintLayout) rootView, dialogStarCancel, dialogStarSure);
    }
    // Example: when dialog_star_cancel is missing, the second lookup never runs and the message
    // names dialog_star_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
