/*
 * Binds the item_order layout: a ConstraintLayout root with two image views, three linear layouts
 * and twelve text views, all required. Callers get an instance from inflate, which inflates and
 * may attach the root before calling bind, or from bind on an existing view. bind searches for the
 * seventeen ids in declaration order and calls the private constructor only when every one was
 * found; otherwise it throws, and no partial binding is returned.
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

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same R.id.iv_arrow as the address item binding; this causes no clash because each
   * bind searches only under its own root view, so the two layouts may reuse the name.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDangerousLevel;

  @NonNull
  public final LinearLayout llChick;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final TextView tvCarrier;

  @NonNull
  public final TextView tvCertificate;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvEndCity;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvLoadingTime;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvPayState;

  @NonNull
  public final TextView tvShipper;

  @NonNull
  public final TextView tvStartCity;

  @NonNull
  public final TextView tvTip;

  /**
   * Takes the seventeen views in the same order bind finds them; swapping two arguments of the
   * same type, such as tvStartCity and tvEndCity, would still compile and cross the fields.
   */
  private ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivDangerousLevel, @NonNull LinearLayout llChick,
      @NonNull LinearLayout llMessage, @NonNull LinearLayout llTags, @NonNull TextView tvCarrier,
      @NonNull TextView tvCertificate, @NonNull TextView tvContact, @NonNull TextView tvEndCity,
      @NonNull TextView tvLoading, @NonNull TextView tvLoadingTime, @NonNull TextView tvMoney,
      @NonNull TextView tvOrderState, @NonNull TextView tvPayState, @NonNull TextView tvShipper,
      @NonNull TextView tvStartCity, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivDangerousLevel = ivDangerousLevel;
    this.llChick = llChick;
    this.llMessage = llMessage;
    this.llTags = llTags;
    this.tvCarrier = tvCarrier;
    this.tvCertificate = tvCertificate;
    this.tvContact = tvContact;
    this.tvEndCity = tvEndCity;
    this.tvLoading = tvLoading;
    this.tvLoadingTime = tvLoadingTime;
    this.tvMoney = tvMoney;
    this.tvOrderState = tvOrderState;
    this.tvPayState = tvPayState;
    this.tvShipper = tvShipper;
    this.tvStartCity = tvStartCity;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached item: no parent, so no container layout params, and the caller
    // attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be built; the actual attach is the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    int id;
    // Seventeen lookups share one exit: any null breaks out with id left at the failing id. With
    // tv_money absent, the first eleven lookups succeed, the twelfth breaks, and the remaining
    // five are skipped.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_dangerous_level;
      ImageView ivDangerousLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivDangerousLevel == null) {
        break missingId;
      }

      id = R.id.ll_chick;
      LinearLayout llChick = ViewBindings.findChildViewById(rootView, id);
      if (llChick == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.tv_carrier;
      TextView tvCarrier = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrier == null) {
        break missingId;
      }

      id = R.id.tv_certificate;
      TextView tvCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificate == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_end_city;
      TextView tvEndCity = ViewBindings.findChildViewById(rootView, id);
      if (tvEndCity == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading_time;
      TextView tvLoadingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTime == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_pay_state;
      TextView tvPayState = ViewBindings.findChildViewById(rootView, id);
      if (tvPayState == null) {
        break missingId;
      }

      id = R.id.tv_shipper;
      TextView tvShipper = ViewBindings.findChildViewById(rootView, id);
      if (tvShipper == null) {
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

      // The cast assumes a ConstraintLayout root and runs only after all seventeen children were
      // found; a different root type fails here with ClassCastException.
      return new ItemOrderBinding((ConstraintLayout) rootView, ivArrow, ivDangerousLevel, llChick,
          llMessage, llTags, tvCarrier, tvCertificate, tvContact, tvEndCity, tvLoading,
          tvLoadingTime, tvMoney, tvOrderState, tvPayState, tvShipper, tvStartCity, tvTip);
    }
    // Builds the message from the resource name, for example one ending in id/tv_money, and throws
    // NullPointerException, keeping the @NonNull promise that no field is ever null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
