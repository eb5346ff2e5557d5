/*
 * Binds the eleven views of the activity_teaser_detail layout to typed fields. The inflate
 * overloads build the layout and pass its root to bind. bind fetches each required child by id,
 * one after another, and stops at the first that is absent. It then throws with that view's
 * resource name; if none is absent, it returns an instance whose final fields hold the views. The
 * private constructor is reached only through bind, so no instance exists with a null field.
 */
package com.alvirix.moudle_gdteaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvirix.moudle_gdteaser.R;

public final class ActivityTeaserDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button detailAnswer;

  @NonNull
  public final Button detailForward;

  @NonNull
  public final ImageButton detailIvExit;

  @NonNull
  public final LinearLayout detailLlAnswer;

  @NonNull
  public final LinearLayout detailLlContent;

  @NonNull
  public final Button detailNext;

  @NonNull
  public final Button detailShare;

  @NonNull
  public final Button detailStar;

  @NonNull
  public final TextView detailTvAnswer;

  @NonNull
  public final TextView detailTvContent;

  @NonNull
  public final TextView detailTvTitle;

  /**
   * Takes the views in the same order as the lookups in bind. Because several parameters share a
   * type, swapping two arguments in the call below would still compile but would bind the wrong
   * views.
   */
  private ActivityTeaserDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button detailAnswer, @NonNull Button detailForward,
      @NonNull ImageButton detailIvExit, @NonNull LinearLayout detailLlAnswer,
      @NonNull LinearLayout detailLlContent, @NonNull Button detailNext, @NonNull Button detailShare,
      @NonNull Button detailStar, @NonNull TextView detailTvAnswer,
      @NonNull TextView detailTvContent, @NonNull TextView detailTvTitle) {
    this.rootView = rootView;
    this.detailAnswer = detailAnswer;
    this.detailForward = detailForward;
    this.detailIvExit = detailIvExit;
    this.detailLlAnswer = detailLlAnswer;
    this.detailLlContent = detailLlContent;
    this.detailNext = detailNext;
    this.detailShare = detailShare;
    this.detailStar = detailStar;
    this.detailTvAnswer = detailTvAnswer;
    this.detailTvContent = detailTvContent;
    this.detailTvTitle = detailTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, typed as ConstraintLayout because bind casts it
    // before construction.
    return rootView;
  }

  @NonNull
  public static ActivityTeaserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeaserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root instead of the parent. The parent, when
    // given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_teaser_detail, parent, false);
    if (attachToParent) {
      // Only done on request; a true attachToParent with a null parent fails here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeaserDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Each break leaves this block early and lands on the throw after it. No view found after the
    // missing one is ever looked up.
    missingId: {
      id = R.id.detail_answer;
      Button detailAnswer = ViewBindings.findChildViewById(rootView, id);
      if (detailAnswer == null) {
        break missingId;
      }

      id = R.id.detail_forward;
      Button detailForward = ViewBindings.findChildViewById(rootView, id);
      if (detailForward == null) {
        break missingId;
      }

      id = R.id.detail_ivExit;
      ImageButton detailIvExit = ViewBindings.findChildViewById(rootView, id);
      if (detailIvExit == null) {
        break missingId;
      }

      // The two LinearLayout lookups come between the buttons and the text views, matching the
      // parameter order of the constructor.
      id = R.id.detail_llAnswer;
      LinearLayout detailLlAnswer = ViewBindings.findChildViewById(rootView, id);
      if (detailLlAnswer == null) {
        break missingId;
      }

      id = R.id.detail_llContent;
      LinearLayout detailLlContent = ViewBindings.findChildViewById(rootView, id);
      if (detailLlContent == null) {
        break missingId;
      }

      id = R.id.detail_next;
      Button detailNext = ViewBindings.findChildViewById(rootView, id);
      if (detailNext == null) {
        break missingId;
      }

      id = R.id.detail_share;
      Button detailShare = ViewBindings.findChildViewById(rootView, id);
      if (detailShare == null) {
        break missingId;
      }

      id = R.id.detail_star;
      Button detailStar = ViewBindings.findChildViewById(rootView, id);
      if (detailStar == null) {
        break missingId;
      }

      id = R.id.detail_tvAnswer;
      TextView detailTvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (detailTvAnswer == null) {
        break missingId;
      }

      id = R.id.detail_tvContent;
      TextView detailTvContent = ViewBindings.findChildViewById(rootView, id);
      if (detailTvContent == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, every required view is present and control reaches the
      // return.
      id = R.id.detail_tvTitle;
      TextView detailTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException when bind is given a view of
      // another type, even if all eleven children were found.
      return new ActivityTeaserDetailBinding((ConstraintLayout) rootView, detailAnswer,
          detailForward, detailIvExit, detailLlAnswer, detailLlContent, detailNext, detailShare,
          detailStar, detailTvAnswer, detailTvContent, detailTvTitle);
    }
    // Example: if detail_next is missing, id was set to R.id.detail_next just before the failed
    // lookup, so the message names detail_next. detail_share through detail_tvTitle are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
