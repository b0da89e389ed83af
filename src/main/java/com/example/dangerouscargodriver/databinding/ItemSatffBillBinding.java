/*
 * Binds the ItemSatffBill staff row layout: a LinearLayout root holding name, phone and staff name
 * texts. inflate builds the tree from the layout and passes it to bind. bind takes itemStaff
 * straight from the root, then finds the three texts by id, which in this layout are camelCase
 * (tvName, tvPhone, tvStaffName). The first text it cannot find ends the search with a
 * NullPointerException naming that id.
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

public final class ItemSatffBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemStaff;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStaffName;

  private ItemSatffBillBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemStaff,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvStaffName) {
    this.rootView = rootView;
    this.itemStaff = itemStaff;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvStaffName = tvStaffName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSatffBillBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root stays detached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSatffBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the explicit addView below is the only attach; it throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_satff_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSatffBillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // This cast runs before the lookups, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing text can be reported.
      LinearLayout itemStaff = (LinearLayout) rootView;

      // tvName is checked first. If tvName and tvPhone are both absent, the message names tvName.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvStaffName;
      TextView tvStaffName = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffName == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as itemStaff, and both refer to the same
      // LinearLayout.
      return new ItemSatffBillBinding((LinearLayout) rootView, itemStaff, tvName, tvPhone,
          tvStaffName);
    }
    // Reached only by break; the failed id becomes its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
