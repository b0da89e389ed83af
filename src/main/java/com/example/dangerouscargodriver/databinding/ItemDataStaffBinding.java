/*
 * Binds a view tree from R.layout.item_data_staff: both inflate overloads inflate the layout and
 * pass it to bind, which finds three TextViews by id under a LinearLayout root. The private
 * constructor then stores the root and those views in final fields. A missing id stops bind with a
 * NullPointerException naming the resource, so no instance exists with an unset field.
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

public final class ItemDataStaffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCarStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  private ItemDataStaffBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCarStatus,
      @NonNull TextView tvName, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.tvCarStatus = tvCarStatus;
    this.tvName = tvName;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches to parent only when attachToParent is true, which then needs a non-null parent.
   * Inflating against parent without attaching still gives the root layout params suited to that
   * parent.
   */
  @NonNull
  public static ItemDataStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_data_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataStaffBinding bind(@NonNull View rootView) {
    // Ends up holding the id of the last lookup attempted, which is the missing one when the block
    // exits by break.
    int id;
    missingId: {
      id = R.id.tv_car_status;
      TextView tvCarStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCarStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type throws ClassCastException here
      // even though all three children were found.
      return new ItemDataStaffBinding((LinearLayout) rootView, tvCarStatus, tvName, tvRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
