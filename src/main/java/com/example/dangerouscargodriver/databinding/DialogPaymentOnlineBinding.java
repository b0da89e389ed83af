/*
 * Wraps the inflated dialog_payment_online layout: a LinearLayout root with three ImageViews, two
 * LinearLayouts and eleven TextViews reached by id. Both inflate overloads build the tree and call
 * bind, which resolves all sixteen views in one pass and gives them to the private constructor.
 * Callers work through the public final fields and getRoot. bind returns a complete binding or
 * throws NullPointerException naming the first missing id; it never leaves a field null.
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
 * Views of dialog_payment_online, each found once at bind time.
 */
public final class DialogPaymentOnlineBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNameArrow;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPayee;

  @NonNull
  public final TextView tvATip;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPayer;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVerification;

  /**
   * Private: bind is the only path that creates a binding, so every instance has passed the
   * sixteen null checks.
   */
  private DialogPaymentOnlineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow, @NonNull ImageView ivClose, @NonNull ImageView ivNameArrow, @NonNull LinearLayout llCode, @NonNull LinearLayout llPayee, @NonNull TextView tvATip, @NonNull TextView tvAgree, @NonNull TextView tvBalance, @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvNote, @NonNull TextView tvPayer, @NonNull TextView tvPaymentMethod, @NonNull TextView tvPaymentType, @NonNull TextView tvUserName, @NonNull TextView tvVerification) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.ivNameArrow = ivNameArrow;
    this.llCode = llCode;
    this.llPayee = llPayee;
    this.tvATip = tvATip;
    this.tvAgree = tvAgree;
    this.tvBalance = tvBalance;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvPayer = tvPayer;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentType = tvPaymentType;
    this.tvUserName = tvUserName;
    this.tvVerification = tvVerification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToParent false: the root is not attached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so LayoutInflater returns the inflated root; with true it would return
    // parent. Attaching is done by addView below, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_payment_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentOnlineBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out leaves id on the first missing view.
    // For example, with tv_balance absent, id holds R.id.tv_balance, the eight later lookups are
    // skipped and the message names tv_balance.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_name_arrow;
      ImageView ivNameArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNameArrow == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_payee;
      LinearLayout llPayee = ViewBindings.findChildViewById(rootView, id);
      if (llPayee == null) {
        break missingId;
      }

      id = R.id.tv_a_tip;
      TextView tvATip = ViewBindings.findChildViewById(rootView, id);
      if (tvATip == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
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

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_payer;
      TextView tvPayer = ViewBindings.findChildViewById(rootView, id);
      if (tvPayer == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_payment_type;
      TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_verification;
      TextView tvVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvVerification == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, such as a root
      // inflated from another layout.
      return new DialogPaymentOnlineBinding((LinearLayout) rootView, ivArrow, ivClose, ivNameArrow, llCode, llPayee, tvATip, tvAgree, tvBalance, tvMoney, tvName, tvNote, tvPayer, tvPaymentMethod, tvPaymentType, tvUserName, tvVerification);
    }
    // getResourceName converts the int id into its package:type/entry form so the error names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
