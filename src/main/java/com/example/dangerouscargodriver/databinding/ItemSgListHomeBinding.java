/*
 * Binds the item_sg_list_home layout: a LinearLayout root whose child views, among them a nested
 * ConstraintLayout, two ImageViews, a LinearLayout, four TextViews and two plain Views, become
 * final fields. inflate builds the tree and passes its root to bind. bind resolves all ten
 * children by id in a fixed order and stops at the first absent one, throwing with that view's
 * resource name. Only when every lookup succeeds does it call the private constructor. The result
 * keeps no other state, so it is only meaningful for the tree it was bound to.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemSgListHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final View viewMore;

  @NonNull
  public final View viewMoreOne;

  /**
   * Private, so each instance comes from bind after all ten lookups returned a view.
   */
  private ItemSgListHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivCar, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llTime, @NonNull TextView tvEndAddress, @NonNull TextView tvMessage,
      @NonNull TextView tvMoney, @NonNull TextView tvStartAddress, @NonNull View viewMore,
      @NonNull View viewMoreOne) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivCar = ivCar;
    this.ivIcon = ivIcon;
    this.llTime = llTime;
    this.tvEndAddress = tvEndAddress;
    this.tvMessage = tvMessage;
    this.tvMoney = tvMoney;
    this.tvStartAddress = tvStartAddress;
    this.viewMore = viewMore;
    this.viewMoreOne = viewMoreOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSgListHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSgListHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout's own root for bind; the parent only
    // contributes layout params, and addView below does the attaching, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_sg_list_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSgListHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Ten lookups run from cl_main to view_more_one; if several views are missing, the earliest in
    // this order is reported.
    missingId: {
      // Here clMain is a child found by id under the LinearLayout root, not the root itself.
      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.view_more;
      // Typed as plain View, so any view class under view_more is accepted; only its absence
      // fails.
      View viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      id = R.id.view_more_one;
      View viewMoreOne = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreOne == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root class fails here with a
      // ClassCastException.
      return new ItemSgListHomeBinding((LinearLayout) rootView, clMain, ivCar, ivIcon, llTime,
          tvEndAddress, tvMessage, tvMoney, tvStartAddress, viewMore, viewMoreOne);
    }
    // For example, when tv_money is the first view absent, id holds R.id.tv_money and the message
    // ends with com.example.dangerouscargodriver:id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
