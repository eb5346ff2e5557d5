/*
 * View binding for the card tip dialog: the inflate overloads build the layout and pass its root
 * to bind, which looks up each required child by id and hands them all to the private constructor.
 * Callers then reach the views through the final fields and getRoot, with no lookups of their own.
 */
package com.garrarex.lib_do_guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrarex.lib_do_guest.R;

/**
 * Binding for lib_do_guest_card_tip_dialog.
 */
public final class LibDoGuestCardTipDialogBinding implements ViewBinding {
  /**
   * The view bind received, cast to FrameLayout; a layout whose root is another type makes bind
   * throw ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivStudent;

  @NonNull
  public final TextView tvContent;

  /**
   * Held as a TextView; the generic lookup in bind casts to this type, so the layout's view under
   * this id must be one.
   */
  @NonNull
  public final TextView ivShichang;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final TextView btnCancel;

  private LibDoGuestCardTipDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivTitle, @NonNull ImageView ivStudent, @NonNull TextView tvContent,
      @NonNull TextView ivShichang, @NonNull SeekBar seekBar, @NonNull TextView btnStart,
      @NonNull TextView btnCancel) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivTitle = ivTitle;
    this.ivStudent = ivStudent;
    this.tvContent = tvContent;
    this.ivShichang = ivShichang;
    this.seekBar = seekBar;
    this.btnStart = btnStart;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDoGuestCardTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and its layout params from the file are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDoGuestCardTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false and then added by hand, because inflating with attach true
    // returns the parent rather than the layout root, and bind must get the root.
    View root = inflater.inflate(R.layout.lib_do_guest_card_tip_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDoGuestCardTipDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the first required view not
    // found; views are searched in the constructor's order.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ivStudent;
      ImageView ivStudent = ViewBindings.findChildViewById(rootView, id);
      if (ivStudent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.ivShichang;
      TextView ivShichang = ViewBindings.findChildViewById(rootView, id);
      if (ivShichang == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.btnStart;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Reached only when all eight children were found.
      return new LibDoGuestCardTipDialogBinding((FrameLayout) rootView, ivBg, ivTitle, ivStudent,
          tvContent, ivShichang, seekBar, btnStart, btnCancel);
    }
    // getResourceName gives the id's full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
