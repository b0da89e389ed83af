/*
 * Binds the item_vehicle_distribution_list layout: a plain View named lin plus address, car number
 * and start TextViews under a LinearLayout root. bind resolves them by ID in that order. A
 * successful call returns an instance whose fields and getRoot all refer to views inside the same
 * inflated tree.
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

public final class ItemVehicleDistributionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lin;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCarNo;

  @NonNull
  public final TextView tvStart;

  private ItemVehicleDistributionListBinding(@NonNull LinearLayout rootView, @NonNull View lin,
      @NonNull TextView tvAddress, @NonNull TextView tvCarNo, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.lin = lin;
    this.tvAddress = tvAddress;
    this.tvCarNo = tvCarNo;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleDistributionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleDistributionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root rather than parent, so bind receives
    // the LinearLayout. Attaching afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_vehicle_distribution_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleDistributionListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out leaves id at the failing lookup. When lin is absent, the error names lin and
    // the three TextViews are not searched.
    missingId: {
      id = R.id.lin;
      View lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_car_no;
      TextView tvCarNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNo == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      return new ItemVehicleDistributionListBinding((LinearLayout) rootView, lin, tvAddress,
          tvCarNo, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
