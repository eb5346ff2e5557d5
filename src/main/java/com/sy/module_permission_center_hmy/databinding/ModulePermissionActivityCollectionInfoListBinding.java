/*
 * View binding for the collection info list screen: inflate creates the layout, and bind looks up
 * its action bar and list by id. The resulting object exposes them as final fields alongside the
 * LinearLayout root.
 */
package com.sy.module_permission_center_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zaltabex.libbasecoreui.widget.MyActionBar;

import com.sy.module_permission_center_hmy.R;

public final class ModulePermissionActivityCollectionInfoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final RecyclerView rclInfoList;

  private ModulePermissionActivityCollectionInfoListBinding(@NonNull LinearLayout rootView, @NonNull MyActionBar myActionBar, @NonNull RecyclerView rclInfoList) {
    this.rootView = rootView;
    this.myActionBar = myActionBar;
    this.rclInfoList = rclInfoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePermissionActivityCollectionInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePermissionActivityCollectionInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView rather than by the inflater, so bind still receives the
    // inflated root; a null parent with attach set throws.
    View root = inflater.inflate(R.layout.module_permission_activity_collection_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePermissionActivityCollectionInfoListBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: a missing child breaks out with id still holding that child's id, and
    // construction is skipped.
    missingId: {
      id = R.id.myActionBar;
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.rclInfoList;
      RecyclerView rclInfoList = ViewBindings.findChildViewById(rootView, id);
      if (rclInfoList == null) {
        break missingId;
      }

      return new ModulePermissionActivityCollectionInfoListBinding((LinearLayout) rootView, myActionBar, rclInfoList);
    }
    // The id is turned into its resource name so the NullPointerException message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
