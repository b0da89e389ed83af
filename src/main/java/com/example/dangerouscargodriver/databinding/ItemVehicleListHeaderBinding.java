/*
 * Wraps the item_vehicle_list_header layout, which has no bound child views, so the binding
 * carries only its LinearLayout root.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.dangerouscargodriver.R;

public final class ItemVehicleListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemVehicleListHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the header root itself; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_vehicle_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleListHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups that can fail, the only checks are this explicit null test and the
    // cast below, which throws ClassCastException if the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemVehicleListHeaderBinding((LinearLayout) rootView);
  }
}
