/*
 * Binds the fragment_vehicle_data layout, a LinearLayout root with five TextViews beneath it.
 * inflate builds the view tree from the layout and hands it to bind, which looks up every TextView
 * by id and keeps them in final fields. Callers who already hold the root can call bind directly.
 * A binding is produced only when all five views are present.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class FragmentVehicleDataBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRevenue;

  @NonNull
  public final TextView tvSettledTime;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWorkTime;

  @NonNull
  public final TextView tvWorkWeight;

  private FragmentVehicleDataBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRevenue,
      @NonNull TextView tvSettledTime, @NonNull TextView tvTotal, @NonNull TextView tvWorkTime,
      @NonNull TextView tvWorkWeight) {
    this.rootView = rootView;
    this.tvRevenue = tvRevenue;
    this.tvSettledTime = tvSettledTime;
    this.tvTotal = tvTotal;
    this.tvWorkTime = tvWorkTime;
    this.tvWorkWeight = tvWorkWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-supplied layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches the root. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vehicle_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in the order tvRevenue, tvSettledTime, tvTotal, tvWorkTime, tvWorkWeight.
    // The first that returns null breaks out to the throw with id still set to it.
    missingId: {
      id = R.id.tvRevenue;
      TextView tvRevenue = ViewBindings.findChildViewById(rootView, id);
      if (tvRevenue == null) {
        break missingId;
      }

      id = R.id.tvSettledTime;
      TextView tvSettledTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSettledTime == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvWorkTime;
      TextView tvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      id = R.id.tvWorkWeight;
      TextView tvWorkWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkWeight == null) {
        break missingId;
      }

      return new FragmentVehicleDataBinding((LinearLayout) rootView, tvRevenue, tvSettledTime,
          tvTotal, tvWorkTime, tvWorkWeight);
    }
    // Example: if tvRevenue through tvTotal resolve but tvWorkTime does not, id holds
    // R.id.tvWorkTime and the message ends in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
