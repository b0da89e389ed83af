/*
 * Wraps the inflated dialog_payment_offline layout: a LinearLayout root with three ImageViews and
 * seven TextViews reached by id. The inflate overloads produce the view tree and pass it to bind,
 * which looks up all ten views in a fixed order and hands them to the private constructor. Callers
 * then read and update those views through the public final fields, and getRoot gives the same
 * LinearLayout for attaching. bind throws instead of returning if any view is missing, so no field
 * is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Views of dialog_payment_offline, each found once at bind time.
 */
public final class DialogPaymentOfflineBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivPaymentCode;

  @NonNull
  public final ImageView ivPaymentCredentials;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCollectionAccount;

  @NonNull
  public final TextView tvCollectionCopy;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRejected;

  private DialogPaymentOfflineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCamera, @NonNull ImageView ivPaymentCode, @NonNull ImageView ivPaymentCredentials, @NonNull TextView tvAgree, @NonNull TextView tvCollectionAccount, @NonNull TextView tvCollectionCopy, @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvPayType, @NonNull TextView tvRejected) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.ivPaymentCode = ivPaymentCode;
    this.ivPaymentCredentials = ivPaymentCredentials;
    this.tvAgree = tvAgree;
    this.tvCollectionAccount = tvCollectionAccount;
    this.tvCollectionCopy = tvCollectionCopy;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPayType = tvPayType;
    this.tvRejected = tvRejected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is created without container layout params, and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so LayoutInflater returns the inflated root, not parent. Attaching
    // is done by addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_payment_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentOfflineBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the failing view. For
    // example, if iv_payment_code is missing, id holds R.id.iv_payment_code and the remaining
    // eight lookups never run.
    missingId: {
      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_payment_code;
      ImageView ivPaymentCode = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentCode == null) {
        break missingId;
      }

      id = R.id.iv_payment_credentials;
      ImageView ivPaymentCredentials = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentCredentials == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_collection_account;
      TextView tvCollectionAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionAccount == null) {
        break missingId;
      }

      id = R.id.tv_collection_copy;
      TextView tvCollectionCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionCopy == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_rejected;
      TextView tvRejected = ViewBindings.findChildViewById(rootView, id);
      if (tvRejected == null) {
        break missingId;
      }

      return new DialogPaymentOfflineBinding((LinearLayout) rootView, ivCamera, ivPaymentCode, ivPaymentCredentials, tvAgree, tvCollectionAccount, tvCollectionCopy, tvMoney, tvName, tvPayType, tvRejected);
    }
    // Reached only through a break; getResourceName gives the id's package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
