/*
 * Binds the item_up_down_address layout: a ConstraintLayout root holding start and end address
 * inputs, their icons, loading and unloading icons, city labels with history labels, and a
 * separator view. inflate produces the tree and hands it to bind. bind resolves eleven children by
 * id in a fixed order, and stops at the first one missing by throwing NullPointerException with
 * that id's resource name. A returned binding therefore always holds all twelve references; clRoot
 * is the root and needs no search.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemUpDownAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, taken from the root by casting instead of by id lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * An editable field for the end address, found by id et_end_address.
   */
  @NonNull
  public final EditText etEndAddress;

  /**
   * An editable field for the start address, found by id et_start_address.
   */
  @NonNull
  public final EditText etStartAddress;

  @NonNull
  public final ImageView ivEndAddress;

  /**
   * 装货
   */
  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivStartAddress;

  /**
   * 卸货
   */
  @NonNull
  public final ImageView ivUnloading;

  @NonNull
  public final TextView tvEndCity;

  /**
   * Found by id tv_end_city_history; it sits alongside tvEndCity.
   */
  @NonNull
  public final TextView tvEndCityHistory;

  @NonNull
  public final TextView tvStartCity;

  /**
   * Found by id tv_start_city_history; it sits alongside tvStartCity.
   */
  @NonNull
  public final TextView tvStartCityHistory;

  /**
   * Declared as a plain View, so any widget class carrying id view_lin satisfies the lookup.
   */
  @NonNull
  public final View viewLin;

  /**
   * Private, so instances come only from bind, which passes the root in twice: as rootView and as
   * clRoot.
   */
  private ItemUpDownAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull EditText etEndAddress,
      @NonNull EditText etStartAddress, @NonNull ImageView ivEndAddress,
      @NonNull ImageView ivLoading, @NonNull ImageView ivStartAddress,
      @NonNull ImageView ivUnloading, @NonNull TextView tvEndCity,
      @NonNull TextView tvEndCityHistory, @NonNull TextView tvStartCity,
      @NonNull TextView tvStartCityHistory, @NonNull View viewLin) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.etEndAddress = etEndAddress;
    this.etStartAddress = etStartAddress;
    this.ivEndAddress = ivEndAddress;
    this.ivLoading = ivLoading;
    this.ivStartAddress = ivStartAddress;
    this.ivUnloading = ivUnloading;
    this.tvEndCity = tvEndCity;
    this.tvEndCityHistory = tvEndCityHistory;
    this.tvStartCity = tvStartCity;
    this.tvStartCityHistory = tvStartCityHistory;
    this.viewLin = viewLin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpDownAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpDownAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below runs when attachToParent is true
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_up_down_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpDownAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from anywhere inside this block jumps past the return to the error code at its end.
    // At that point id holds the id of the view that was not found.
    missingId: {
      // This cast happens before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException, not with a missing-id error.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // The lookup order decides which id is reported. If both address fields were missing, the
      // error would name et_end_address, because it is searched first.
      id = R.id.et_end_address;
      EditText etEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEndAddress == null) {
        break missingId;
      }

      id = R.id.et_start_address;
      EditText etStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (etStartAddress == null) {
        break missingId;
      }

      id = R.id.iv_end_address;
      ImageView ivEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivEndAddress == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_start_address;
      ImageView ivStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivStartAddress == null) {
        break missingId;
      }

      id = R.id.iv_unloading;
      ImageView ivUnloading = ViewBindings.findChildViewById(rootView, id);
      if (ivUnloading == null) {
        break missingId;
      }

      id = R.id.tv_end_city;
      TextView tvEndCity = ViewBindings.findChildViewById(rootView, id);
      if (tvEndCity == null) {
        break missingId;
      }

      id = R.id.tv_end_city_history;
      TextView tvEndCityHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvEndCityHistory == null) {
        break missingId;
      }

      id = R.id.tv_start_city;
      TextView tvStartCity = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCity == null) {
        break missingId;
      }

      id = R.id.tv_start_city_history;
      TextView tvStartCityHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCityHistory == null) {
        break missingId;
      }

      // This is the last of the eleven lookups; passing it means every required child exists.
      id = R.id.view_lin;
      View viewLin = ViewBindings.findChildViewById(rootView, id);
      if (viewLin == null) {
        break missingId;
      }

      return new ItemUpDownAddressBinding((ConstraintLayout) rootView, clRoot, etEndAddress,
          etStartAddress, ivEndAddress, ivLoading, ivStartAddress, ivUnloading, tvEndCity,
          tvEndCityHistory, tvStartCity, tvStartCityHistory, viewLin);
    }
    // The numeric id is turned into its resource name, so the message identifies the missing view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
