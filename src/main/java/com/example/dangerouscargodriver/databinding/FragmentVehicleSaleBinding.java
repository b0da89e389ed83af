/*
 * Binds the fragment_vehicle_sale layout, a LinearLayout root holding a DslTabLayout and a
 * ViewPager2. inflate builds the view tree and hands it to bind, which resolves both children into
 * final fields or throws, naming the first one missing. Callers that already hold an inflated root
 * use bind directly.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.example.dangerouscargodriver.R;

public final class FragmentVehicleSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DslTabLayout tabDsl;

  @NonNull
  public final ViewPager2 vpVehicle;

  private FragmentVehicleSaleBinding(@NonNull LinearLayout rootView, @NonNull DslTabLayout tabDsl,
      @NonNull ViewPager2 vpVehicle) {
    this.rootView = rootView;
    this.tabDsl = tabDsl;
    this.vpVehicle = vpVehicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params sized for that parent,
    // while leaving attachment to the addView below.
    View root = inflater.inflate(R.layout.fragment_vehicle_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleSaleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // tab_dsl is checked before vp_vehicle, so if both are absent the error names tab_dsl.
    missingId: {
      id = R.id.tab_dsl;
      DslTabLayout tabDsl = ViewBindings.findChildViewById(rootView, id);
      if (tabDsl == null) {
        break missingId;
      }

      id = R.id.vp_vehicle;
      ViewPager2 vpVehicle = ViewBindings.findChildViewById(rootView, id);
      if (vpVehicle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new FragmentVehicleSaleBinding((LinearLayout) rootView, tabDsl, vpVehicle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the fixed prefix followed by the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
