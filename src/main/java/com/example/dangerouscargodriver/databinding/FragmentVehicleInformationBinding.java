/*
 * Binds the fragment_vehicle_information layout, whose root is itself a RecyclerView, so there are
 * no child lookups. inflate builds the view from the layout and passes it to bind, which wraps the
 * root without searching beneath it.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.dangerouscargodriver.R;

public final class FragmentVehicleInformationBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * This is always the same RecyclerView object as rootView, so getRoot and rvDsl return one view.
   */
  @NonNull
  public final RecyclerView rvDsl;

  private FragmentVehicleInformationBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvDsl) {
    this.rootView = rootView;
    this.rvDsl = rvDsl;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vehicle_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleInformationBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly because the casts below would let null through without
    // error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rvDsl = (RecyclerView) rootView;

    // The cast throws ClassCastException if the layout root is not a RecyclerView.
    return new FragmentVehicleInformationBinding((RecyclerView) rootView, rvDsl);
  }
}
