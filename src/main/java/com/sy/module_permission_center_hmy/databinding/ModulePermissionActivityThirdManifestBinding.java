/*
 * View binding for the third manifest screen: bind finds the title text and the RecyclerView under
 * a LinearLayout root by id and builds the binding from them. The inflate overloads inflate the
 * layout first and then call bind.
 */
package com.sy.module_permission_center_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy.module_permission_center_hmy.R;

public final class ModulePermissionActivityThirdManifestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView rvThirdManifest;

  private ModulePermissionActivityThirdManifestBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull RecyclerView rvThirdManifest) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.rvThirdManifest = rvThirdManifest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePermissionActivityThirdManifestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePermissionActivityThirdManifestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when asked, the root is added to parent afterwards, so bind
    // always gets the root.
    View root = inflater.inflate(R.layout.module_permission_activity_third_manifest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePermissionActivityThirdManifestBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order; the first one that returns null breaks out with id pointing at it,
    // so the error names that view.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.rvThirdManifest;
      RecyclerView rvThirdManifest = ViewBindings.findChildViewById(rootView, id);
      if (rvThirdManifest == null) {
        break missingId;
      }

      // Casting the given view to LinearLayout here means a root of any other type throws
      // ClassCastException.
      return new ModulePermissionActivityThirdManifestBinding((LinearLayout) rootView, tvTitle, rvThirdManifest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException, not as a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
