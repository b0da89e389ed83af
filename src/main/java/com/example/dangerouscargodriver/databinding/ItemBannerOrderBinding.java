/*
 * Binds the item_banner_order layout: a FrameLayout root and eleven descendants, made up of a
 * ConstraintLayout, an ImageView, a LinearLayout and eight TextViews. The inflate overloads build
 * the tree from R.layout.item_banner_order and give it to bind. bind checks the views one by one
 * in a fixed order and jumps to a single throw at the first one that is absent. The private
 * constructor runs only when all eleven are found, so every field of a returned binding is
 * non-null.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemBannerOrderBinding implements ViewBinding {
  /**
   * Reached through getRoot; it is the exact view object that bind received.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llChick;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEndCity;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartCity;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that only bind, after every lookup succeeds, can create an instance; the arguments
   * are stored unchecked.
   */
  private ItemBannerOrderBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clBg,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llChick, @NonNull TextView tvDistance,
      @NonNull TextView tvDriver, @NonNull TextView tvEndAddress, @NonNull TextView tvEndCity,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartCity, @NonNull TextView tvTip,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivArrow = ivArrow;
    this.llChick = llChick;
    this.tvDistance = tvDistance;
    this.tvDriver = tvDriver;
    this.tvEndAddress = tvEndAddress;
    this.tvEndCity = tvEndCity;
    this.tvEndTime = tvEndTime;
    this.tvStartCity = tvStartCity;
    this.tvTip = tvTip;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated without a parent, so it is not attached and gets no container layout
   * parameters.
   */
  @NonNull
  public static ItemBannerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. The inflater is told not to attach, so
   * the returned view is the layout root, which addView then attaches if asked.
   */
  @NonNull
  public static ItemBannerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called after addView, so the root is already in parent if bind then throws.
    return bind(root);
  }

  /**
   * The lookups run in the order of the fields, and a break skips the remaining lookups. For
   * example, if cl_bg is found but iv_arrow and tv_tip are missing, the break comes at iv_arrow
   * and only that id is reported.
   */
  @NonNull
  public static ItemBannerOrderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // id is updated before each lookup, so at a break it already holds the id that failed.
      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_chick;
      LinearLayout llChick = ViewBindings.findChildViewById(rootView, id);
      if (llChick == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_driver;
      TextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_end_city;
      TextView tvEndCity = ViewBindings.findChildViewById(rootView, id);
      if (tvEndCity == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_city;
      TextView tvStartCity = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCity == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout; it runs after all
      // eleven lookups have passed.
      return new ItemBannerOrderBinding((FrameLayout) rootView, clBg, ivArrow, llChick, tvDistance,
          tvDriver, tvEndAddress, tvEndCity, tvEndTime, tvStartCity, tvTip, tvType);
    }
    // getResourceName gives the full package:type/entry name for the failed id, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
