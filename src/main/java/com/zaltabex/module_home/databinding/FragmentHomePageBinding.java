/*
 * Wraps the home-page layout's views in one object, so callers reach each child as a typed,
 * non-null field instead of looking it up by id. Instances come only from inflate or bind. inflate
 * creates the layout from R.layout.fragment_home_page and hands the new root to bind. bind looks
 * up all 24 child ids in a fixed order and passes them, with the root cast to LinearLayout, to the
 * private constructor. If any child is absent, bind throws before an instance exists, so a binding
 * never holds a partial set of views.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_home.R;

/**
 * Implementing ViewBinding lets generic code that only knows that interface still reach the
 * layout's root through getRoot.
 */
public final class FragmentHomePageBinding implements ViewBinding {
  /**
   * Private and only reachable through getRoot; it is the same view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of the two FrameLayout children; the other 22 child fields are TextViews.
   */
  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final FrameLayout flowLayout;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvChannelInfo;

  @NonNull
  public final TextView tvCombo;

  @NonNull
  public final TextView tvFilex;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvGetVideoList;

  @NonNull
  public final TextView tvGetVideoUrl;

  @NonNull
  public final TextView tvGoCollection;

  @NonNull
  public final TextView tvGoPlayHistory;

  @NonNull
  public final TextView tvGoPlayVideo;

  @NonNull
  public final TextView tvGoPlayVideoList;

  @NonNull
  public final TextView tvGoUserinfo;

  @NonNull
  public final TextView tvGoVideoList;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPayFunction;

  @NonNull
  public final TextView tvPayVip;

  @NonNull
  public final TextView tvPerMore;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvSelectPhoto;

  @NonNull
  public final TextView tvSelectVideo;

  @NonNull
  public final TextView tvSpecialInfo;

  @NonNull
  public final TextView tvV3Ad;

  /**
   * Private, and only called by bind after every lookup has succeeded, so none of these arguments
   * is ever null.
   */
  private FragmentHomePageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerLayout, @NonNull FrameLayout flowLayout, @NonNull TextView tvCamera,
      @NonNull TextView tvChannelInfo, @NonNull TextView tvCombo, @NonNull TextView tvFilex,
      @NonNull TextView tvGallery, @NonNull TextView tvGetVideoList, @NonNull TextView tvGetVideoUrl,
      @NonNull TextView tvGoCollection, @NonNull TextView tvGoPlayHistory,
      @NonNull TextView tvGoPlayVideo, @NonNull TextView tvGoPlayVideoList,
      @NonNull TextView tvGoUserinfo, @NonNull TextView tvGoVideoList, @NonNull TextView tvLocation,
      @NonNull TextView tvPayFunction, @NonNull TextView tvPayVip, @NonNull TextView tvPerMore,
      @NonNull TextView tvPermission, @NonNull TextView tvSelectPhoto,
      @NonNull TextView tvSelectVideo, @NonNull TextView tvSpecialInfo,
      @NonNull TextView tvV3Ad) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.flowLayout = flowLayout;
    this.tvCamera = tvCamera;
    this.tvChannelInfo = tvChannelInfo;
    this.tvCombo = tvCombo;
    this.tvFilex = tvFilex;
    this.tvGallery = tvGallery;
    this.tvGetVideoList = tvGetVideoList;
    this.tvGetVideoUrl = tvGetVideoUrl;
    this.tvGoCollection = tvGoCollection;
    this.tvGoPlayHistory = tvGoPlayHistory;
    this.tvGoPlayVideo = tvGoPlayVideo;
    this.tvGoPlayVideoList = tvGoPlayVideoList;
    this.tvGoUserinfo = tvGoUserinfo;
    this.tvGoVideoList = tvGoVideoList;
    this.tvLocation = tvLocation;
    this.tvPayFunction = tvPayFunction;
    this.tvPayVip = tvPayVip;
    this.tvPerMore = tvPerMore;
    this.tvPermission = tvPermission;
    this.tvSelectPhoto = tvSelectPhoto;
    this.tvSelectVideo = tvSelectVideo;
    this.tvSpecialInfo = tvSpecialInfo;
    this.tvV3Ad = tvV3Ad;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater uses parent only to build layout params
    // and the attach happens through addView below; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same checks on freshly inflated views as on views inflated elsewhere, so both
    // paths fail the same way if the layout lacks a child.
    return bind(root);
  }

  /**
   * Accepts any tree already inflated from this layout; the root must be a LinearLayout or the
   * cast before the constructor call throws ClassCastException.
   */
  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw after it; the success path
    // returns from inside, so the code after the block runs only when a view is missing.
    missingId: {
      // Lookups run in this fixed order and stop at the first gap, so only one id is ever
      // reported: if both tvCamera and tvV3Ad were absent, the message would name tvCamera.
      id = R.id.bannerLayout;
      FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      FrameLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvChannelInfo;
      TextView tvChannelInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelInfo == null) {
        break missingId;
      }

      id = R.id.tvCombo;
      TextView tvCombo = ViewBindings.findChildViewById(rootView, id);
      if (tvCombo == null) {
        break missingId;
      }

      id = R.id.tvFilex;
      TextView tvFilex = ViewBindings.findChildViewById(rootView, id);
      if (tvFilex == null) {
        break missingId;
      }

      id = R.id.tvGallery;
      TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tvGetVideoList;
      TextView tvGetVideoList = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVideoList == null) {
        break missingId;
      }

      id = R.id.tvGetVideoUrl;
      TextView tvGetVideoUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVideoUrl == null) {
        break missingId;
      }

      id = R.id.tvGoCollection;
      TextView tvGoCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCollection == null) {
        break missingId;
      }

      id = R.id.tvGoPlayHistory;
      TextView tvGoPlayHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPlayHistory == null) {
        break missingId;
      }

      id = R.id.tvGoPlayVideo;
      TextView tvGoPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPlayVideo == null) {
        break missingId;
      }

      id = R.id.tvGoPlayVideoList;
      TextView tvGoPlayVideoList = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPlayVideoList == null) {
        break missingId;
      }

      id = R.id.tvGoUserinfo;
      TextView tvGoUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoUserinfo == null) {
        break missingId;
      }

      id = R.id.tvGoVideoList;
      TextView tvGoVideoList = ViewBindings.findChildViewById(rootView, id);
      if (tvGoVideoList == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvPayFunction;
      TextView tvPayFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFunction == null) {
        break missingId;
      }

      id = R.id.tvPayVip;
      TextView tvPayVip = ViewBindings.findChildViewById(rootView, id);
      if (tvPayVip == null) {
        break missingId;
      }

      id = R.id.tvPerMore;
      TextView tvPerMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPerMore == null) {
        break missingId;
      }

      id = R.id.tvPermission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tvSelectPhoto;
      TextView tvSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPhoto == null) {
        break missingId;
      }

      id = R.id.tvSelectVideo;
      TextView tvSelectVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectVideo == null) {
        break missingId;
      }

      id = R.id.tvSpecialInfo;
      TextView tvSpecialInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialInfo == null) {
        break missingId;
      }

      id = R.id.tvV3Ad;
      TextView tvV3Ad = ViewBindings.findChildViewById(rootView, id);
      if (tvV3Ad == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null views.
      return new FragmentHomePageBinding((LinearLayout) rootView, bannerLayout, flowLayout,
          tvCamera, tvChannelInfo, tvCombo, tvFilex, tvGallery, tvGetVideoList, tvGetVideoUrl,
          tvGoCollection, tvGoPlayHistory, tvGoPlayVideo, tvGoPlayVideoList, tvGoUserinfo,
          tvGoVideoList, tvLocation, tvPayFunction, tvPayVip, tvPerMore, tvPermission,
          tvSelectPhoto, tvSelectVideo, tvSpecialInfo, tvV3Ad);
    }
    // Turns the numeric id left by the failed step into its full package:type/entry resource name,
    // so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The null-view failure is reported as a NullPointerException, and the layout's required
    // children are enforced at bind time rather than on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
