/*
 * Binds a view tree from R.layout.item_data_truck. Each inflate overload inflates the layout and
 * calls bind, which looks up three TextViews by id beneath a LinearLayout root and passes them to
 * the private constructor. The resulting object exposes the views as final fields and the root
 * through getRoot. The first id that cannot be found ends bind with a NullPointerException
 * carrying that id's resource name.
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

public final class ItemDataTruckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvCarStatus;

  @NonNull
  public final TextView tvCarType;

  /**
   * All three view parameters are TextViews, so an argument swapped in bind's return statement
   * would compile and silently bind the wrong view.
   */
  private ItemDataTruckBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCarNumber,
      @NonNull TextView tvCarStatus, @NonNull TextView tvCarType) {
    this.rootView = rootView;
    this.tvCarNumber = tvCarNumber;
    this.tvCarStatus = tvCarStatus;
    this.tvCarType = tvCarType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given a container's layout params.
   */
  @NonNull
  public static ItemDataTruckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataTruckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_data_truck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataTruckBinding bind(@NonNull View rootView) {
    // After a break this holds the failing id. Lookups run as number, status, type, so with status
    // and type both absent the message names tv_car_status.
    int id;
    missingId: {
      id = R.id.tv_car_number;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_car_status;
      TextView tvCarStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCarStatus == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      return new ItemDataTruckBinding((LinearLayout) rootView, tvCarNumber, tvCarStatus, tvCarType);
    }
    // The resource name is looked up only here, on the failure path, and feeds the exception
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
