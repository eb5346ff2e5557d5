/*
 * Gives typed access to the views of the module_permission_item_third_manifest layout, whose root
 * is a single TextView, so getRoot and tvContent return the same view. Both inflate overloads end
 * in bind, which checks and casts the root.
 */
package com.sy.module_permission_center_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_permission_center_hmy.R;

public final class ModulePermissionItemThirdManifestBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private ModulePermissionItemThirdManifestBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePermissionItemThirdManifestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePermissionItemThirdManifestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view itself. When attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.module_permission_item_third_manifest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePermissionItemThirdManifestBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView fails here with ClassCastException.
    TextView tvContent = (TextView) rootView;

    return new ModulePermissionItemThirdManifestBinding(tvContent, tvContent);
  }
}
