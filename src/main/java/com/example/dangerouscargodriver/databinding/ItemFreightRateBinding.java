/*
 * Wraps the freight rate item layout so callers get typed, non-null handles to its 23 child views
 * (five EditText fields, a RadioGroup, two RadioButtons, a LinearLayout and fourteen TextViews)
 * plus its ConstraintLayout root. Both inflate overloads end in bind, which looks up each child by
 * id in a fixed order and either builds the holder or throws naming the first id it could not
 * find. The holder keeps only final references, so each instance mirrors exactly one inflated view
 * tree.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Instances come only from bind, through the private constructor, so every field of a live holder
 * refers to a view that was found under the root.
 */
public final class ItemFreightRateBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and returned by getRoot, which satisfies the
   * ViewBinding contract with the narrower ConstraintLayout type so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAlipayId;

  @NonNull
  public final EditText etAlipayName;

  @NonNull
  public final EditText etContactPerson;

  @NonNull
  public final EditText etRate;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final RadioButton rbClick1;

  @NonNull
  public final RadioButton rbClick2;

  @NonNull
  public final RadioGroup rgRate;

  @NonNull
  public final TextView tvActualArrival;

  @NonNull
  public final TextView tvFeeForTechnicalService;

  @NonNull
  public final TextView tvOnlineAlipay;

  @NonNull
  public final TextView tvOnlinePayment;

  /**
   * Typed as EditText, so if the layout's tv_phone view is some other class, bind fails with a
   * ClassCastException at its lookup rather than with the missing-view exception.
   */
  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final TextView tvTelegraphicDiscussion;

  @NonNull
  public final TextView tvTitleActualArrival;

  @NonNull
  public final TextView tvTitleAlipayId;

  @NonNull
  public final TextView tvTitleAlipayName;

  @NonNull
  public final TextView tvTitleContactPerson;

  @NonNull
  public final TextView tvTitleExpectedRate;

  @NonNull
  public final TextView tvTitleFeeForTechnicalService;

  @NonNull
  public final TextView tvTitlePaymentMethod;

  @NonNull
  public final TextView tvTitlePhone;

  @NonNull
  public final TextView tvTitleTip;

  /**
   * Takes views that bind has already checked for null; the argument order must match the call in
   * bind, because many parameters share a type and a swap would compile and silently mislabel
   * fields.
   */
  private ItemFreightRateBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etAlipayId,
      @NonNull EditText etAlipayName, @NonNull EditText etContactPerson, @NonNull EditText etRate,
      @NonNull LinearLayout llClick, @NonNull RadioButton rbClick1, @NonNull RadioButton rbClick2,
      @NonNull RadioGroup rgRate, @NonNull TextView tvActualArrival,
      @NonNull TextView tvFeeForTechnicalService, @NonNull TextView tvOnlineAlipay,
      @NonNull TextView tvOnlinePayment, @NonNull EditText tvPhone,
      @NonNull TextView tvTelegraphicDiscussion, @NonNull TextView tvTitleActualArrival,
      @NonNull TextView tvTitleAlipayId, @NonNull TextView tvTitleAlipayName,
      @NonNull TextView tvTitleContactPerson, @NonNull TextView tvTitleExpectedRate,
      @NonNull TextView tvTitleFeeForTechnicalService, @NonNull TextView tvTitlePaymentMethod,
      @NonNull TextView tvTitlePhone, @NonNull TextView tvTitleTip) {
    this.rootView = rootView;
    this.etAlipayId = etAlipayId;
    this.etAlipayName = etAlipayName;
    this.etContactPerson = etContactPerson;
    this.etRate = etRate;
    this.llClick = llClick;
    this.rbClick1 = rbClick1;
    this.rbClick2 = rbClick2;
    this.rgRate = rgRate;
    this.tvActualArrival = tvActualArrival;
    this.tvFeeForTechnicalService = tvFeeForTechnicalService;
    this.tvOnlineAlipay = tvOnlineAlipay;
    this.tvOnlinePayment = tvOnlinePayment;
    this.tvPhone = tvPhone;
    this.tvTelegraphicDiscussion = tvTelegraphicDiscussion;
    this.tvTitleActualArrival = tvTitleActualArrival;
    this.tvTitleAlipayId = tvTitleAlipayId;
    this.tvTitleAlipayName = tvTitleAlipayName;
    this.tvTitleContactPerson = tvTitleContactPerson;
    this.tvTitleExpectedRate = tvTitleExpectedRate;
    this.tvTitleFeeForTechnicalService = tvTitleFeeForTechnicalService;
    this.tvTitlePaymentMethod = tvTitlePaymentMethod;
    this.tvTitlePhone = tvTitlePhone;
    this.tvTitleTip = tvTitleTip;
  }

  /**
   * Returns the same root object on every call; all the public child fields are descendants found
   * under it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the layout file are not resolved
   * against any container; the caller adds the returned root wherever it belongs.
   */
  @NonNull
  public static ItemFreightRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreightRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the item itself rather than the parent,
    // which bind needs for its lookups and its cast; a non-null parent still lets the inflater
    // build matching layout params.
    View root = inflater.inflate(R.layout.item_freight_rate, parent, false);
    // A true flag requires a non-null parent, since addView is called on the parent argument
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each required id; rootView must itself be a
   * ConstraintLayout or the final cast fails with a ClassCastException.
   */
  @NonNull
  public static ItemFreightRateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null; for example, if et_alipay_name
      // and et_rate are both absent, only et_alipay_name is reported, because the block is left
      // before et_rate is tried.
      id = R.id.et_alipay_id;
      EditText etAlipayId = ViewBindings.findChildViewById(rootView, id);
      if (etAlipayId == null) {
        break missingId;
      }

      id = R.id.et_alipay_name;
      EditText etAlipayName = ViewBindings.findChildViewById(rootView, id);
      if (etAlipayName == null) {
        break missingId;
      }

      id = R.id.et_contact_person;
      EditText etContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (etContactPerson == null) {
        break missingId;
      }

      id = R.id.et_rate;
      EditText etRate = ViewBindings.findChildViewById(rootView, id);
      if (etRate == null) {
        break missingId;
      }

      id = R.id.ll_click;
      LinearLayout llClick = ViewBindings.findChildViewById(rootView, id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.rb_click_1;
      RadioButton rbClick1 = ViewBindings.findChildViewById(rootView, id);
      if (rbClick1 == null) {
        break missingId;
      }

      id = R.id.rb_click_2;
      RadioButton rbClick2 = ViewBindings.findChildViewById(rootView, id);
      if (rbClick2 == null) {
        break missingId;
      }

      id = R.id.rg_rate;
      RadioGroup rgRate = ViewBindings.findChildViewById(rootView, id);
      if (rgRate == null) {
        break missingId;
      }

      id = R.id.tv_actual_arrival;
      TextView tvActualArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvActualArrival == null) {
        break missingId;
      }

      id = R.id.tv_fee_for_technical_service;
      TextView tvFeeForTechnicalService = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeForTechnicalService == null) {
        break missingId;
      }

      id = R.id.tv_online_alipay;
      TextView tvOnlineAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineAlipay == null) {
        break missingId;
      }

      id = R.id.tv_online_payment;
      TextView tvOnlinePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlinePayment == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      EditText tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_telegraphic_discussion;
      TextView tvTelegraphicDiscussion = ViewBindings.findChildViewById(rootView, id);
      if (tvTelegraphicDiscussion == null) {
        break missingId;
      }

      id = R.id.tv_title_actual_arrival;
      TextView tvTitleActualArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleActualArrival == null) {
        break missingId;
      }

      id = R.id.tv_title_alipay_id;
      TextView tvTitleAlipayId = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAlipayId == null) {
        break missingId;
      }

      id = R.id.tv_title_alipay_name;
      TextView tvTitleAlipayName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAlipayName == null) {
        break missingId;
      }

      id = R.id.tv_title_contact_person;
      TextView tvTitleContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContactPerson == null) {
        break missingId;
      }

      id = R.id.tv_title_expected_rate;
      TextView tvTitleExpectedRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleExpectedRate == null) {
        break missingId;
      }

      id = R.id.tv_title_fee_for_technical_service;
      TextView tvTitleFeeForTechnicalService = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFeeForTechnicalService == null) {
        break missingId;
      }

      id = R.id.tv_title_payment_method;
      TextView tvTitlePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_title_phone;
      TextView tvTitlePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePhone == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed; the root cast happens here, after the id
      // checks, so a root of the wrong type with every id present still fails at this point.
      return new ItemFreightRateBinding((ConstraintLayout) rootView, etAlipayId, etAlipayName,
          etContactPerson, etRate, llClick, rbClick1, rbClick2, rgRate, tvActualArrival,
          tvFeeForTechnicalService, tvOnlineAlipay, tvOnlinePayment, tvPhone, tvTelegraphicDiscussion,
          tvTitleActualArrival, tvTitleAlipayId, tvTitleAlipayName, tvTitleContactPerson,
          tvTitleExpectedRate, tvTitleFeeForTechnicalService, tvTitlePaymentMethod, tvTitlePhone,
          tvTitleTip);
    }
    // id still holds the last value assigned before the break, which is the missing view's id;
    // getResourceName turns it into the package:type/entry form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here at bind time keeps the non-null contract of every public field, so later code
    // never meets a null child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
