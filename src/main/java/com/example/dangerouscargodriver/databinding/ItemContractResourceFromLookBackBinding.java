/*
 * Binds six TextViews of the item_contract_resource_from_look_back layout beneath a
 * ConstraintLayout root to public final fields. Inflation goes through either inflate overload,
 * both ending in bind. bind resolves each child by id, stops at the first one it cannot find, and
 * otherwise builds the instance through the private constructor.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemContractResourceFromLookBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCategoryInformation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleCategoryInformation;

  @NonNull
  public final TextView tvTitleTime;

  @NonNull
  public final TextView tvTitleTruck;

  @NonNull
  public final TextView tvTruck;

  /**
   * Private; instances come only from bind after all six lookups succeed.
   */
  private ItemContractResourceFromLookBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCategoryInformation, @NonNull TextView tvTime,
      @NonNull TextView tvTitleCategoryInformation, @NonNull TextView tvTitleTime,
      @NonNull TextView tvTitleTruck, @NonNull TextView tvTruck) {
    this.rootView = rootView;
    this.tvCategoryInformation = tvCategoryInformation;
    this.tvTime = tvTime;
    this.tvTitleCategoryInformation = tvTitleCategoryInformation;
    this.tvTitleTime = tvTitleTime;
    this.tvTitleTruck = tvTitleTruck;
    this.tvTruck = tvTruck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractResourceFromLookBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractResourceFromLookBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so inflate returns the new root, not the parent;
    // attaching happens in the next step when requested.
    View root = inflater.inflate(R.layout.item_contract_resource_from_look_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractResourceFromLookBackBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // id tracks the lookup in progress; the break leaves it at the absent view's id for the
    // message built after the block.
    missingId: {
      id = R.id.tv_category_information;
      TextView tvCategoryInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryInformation == null) {
        break missingId;
      }

      // tv_time is also used by the item_contract_resource_from binding; the lookup searches only
      // under this binding's root, so a tv_time in another inflated layout is not picked up.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_category_information;
      TextView tvTitleCategoryInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCategoryInformation == null) {
        break missingId;
      }

      id = R.id.tv_title_time;
      TextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      id = R.id.tv_title_truck;
      TextView tvTitleTruck = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTruck == null) {
        break missingId;
      }

      id = R.id.tv_truck;
      TextView tvTruck = ViewBindings.findChildViewById(rootView, id);
      if (tvTruck == null) {
        break missingId;
      }

      // Wraps the root as a ConstraintLayout; a root of a different type ends in
      // ClassCastException.
      return new ItemContractResourceFromLookBackBinding((ConstraintLayout) rootView,
          tvCategoryInformation, tvTime, tvTitleCategoryInformation, tvTitleTime, tvTitleTruck,
          tvTruck);
    }
    // getResourceName gives the readable package:id/name form of id, so when only tv_truck is
    // missing the message ends in id/tv_truck.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
