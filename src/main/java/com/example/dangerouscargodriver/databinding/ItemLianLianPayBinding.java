/*
 * Gives typed access to the 23 child views of the item_lian_lian_pay layout under a
 * ConstraintLayout root: one ConstraintLayout, two ImageViews, one plain View, eight LinearLayouts
 * and eleven TextViews. Both inflate overloads create the views and pass the root to bind. bind
 * finds each child once by id in a fixed order and builds the binding only when all 23 are found.
 * Otherwise it throws a NullPointerException naming the first missing id, and no partly filled
 * binding is ever returned.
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

public final class ItemLianLianPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMiddle;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivStatus;

  /**
   * lin is declared as a plain View, so the layout can use any view class for this id without
   * failing the lookup's cast.
   */
  @NonNull
  public final View lin;

  @NonNull
  public final LinearLayout llBankCard;

  @NonNull
  public final LinearLayout llBillingDetail;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final LinearLayout llFrozen;

  @NonNull
  public final LinearLayout llNotPass;

  @NonNull
  public final LinearLayout llSecuritySettings;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llVerify;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvFrozenMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvResubmit;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopUp;

  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * The constructor is private, so instances come only from bind, which passes a checked non-null
   * value for every argument.
   */
  private ItemLianLianPayBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout clMiddle, @NonNull final ImageView ivEye,
      @NonNull final ImageView ivStatus, @NonNull final View lin,
      @NonNull final LinearLayout llBankCard, @NonNull final LinearLayout llBillingDetail,
      @NonNull final LinearLayout llClick, @NonNull final LinearLayout llFrozen,
      @NonNull final LinearLayout llNotPass, @NonNull final LinearLayout llSecuritySettings,
      @NonNull final LinearLayout llStatus, @NonNull final LinearLayout llVerify,
      @NonNull final TextView tvCancel, @NonNull final TextView tvCompanyName,
      @NonNull final TextView tvFrozenMoney, @NonNull final TextView tvMoney,
      @NonNull final TextView tvResubmit, @NonNull final TextView tvStatus,
      @NonNull final TextView tvText, @NonNull final TextView tvTitle,
      @NonNull final TextView tvTopUp, @NonNull final TextView tvVerify,
      @NonNull final TextView tvWithdraw) {
    this.rootView = rootView;
    this.clMiddle = clMiddle;
    this.ivEye = ivEye;
    this.ivStatus = ivStatus;
    this.lin = lin;
    this.llBankCard = llBankCard;
    this.llBillingDetail = llBillingDetail;
    this.llClick = llClick;
    this.llFrozen = llFrozen;
    this.llNotPass = llNotPass;
    this.llSecuritySettings = llSecuritySettings;
    this.llStatus = llStatus;
    this.llVerify = llVerify;
    this.tvCancel = tvCancel;
    this.tvCompanyName = tvCompanyName;
    this.tvFrozenMoney = tvFrozenMoney;
    this.tvMoney = tvMoney;
    this.tvResubmit = tvResubmit;
    this.tvStatus = tvStatus;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.tvTopUp = tvTopUp;
    this.tvVerify = tvVerify;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLianLianPayBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLianLianPayBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params from the
    // parent. addView below then attaches it, and that call needs a non-null parent whenever
    // attachToParent is true.
    final View root = inflater.inflate(R.layout.item_lian_lian_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLianLianPayBinding bind(@NonNull final View rootView) {
    // id and missingId stay unassigned until needed. Java allows this because the code after the
    // labeled block runs only through a break, and every break sets id.
    final int id;
    final String missingId;
    final ConstraintLayout clMiddle;
    final ImageView ivEye;
    final ImageView ivStatus;
    final View lin;
    final LinearLayout llBankCard;
    final LinearLayout llBillingDetail;
    final LinearLayout llClick;
    final LinearLayout llFrozen;
    final LinearLayout llNotPass;
    final LinearLayout llSecuritySettings;
    final LinearLayout llStatus;
    final LinearLayout llVerify;
    final TextView tvCancel;
    final TextView tvCompanyName;
    final TextView tvFrozenMoney;
    final TextView tvMoney;
    final TextView tvResubmit;
    final TextView tvStatus;
    final TextView tvText;
    final TextView tvTitle;
    final TextView tvTopUp;
    final TextView tvVerify;
    final TextView tvWithdraw;
    // The lookups stop at the first absent view. For example, if ll_bank_card is missing, the four
    // lookups before it succeed, the fifth sets id to R.id.ll_bank_card, and the remaining
    // eighteen are never tried.
    noId: {
    // findChildViewById searches the views below rootView and returns null for an absent id. It
    // casts its result to the variable's type, so a view of the wrong class throws
    // ClassCastException here instead of returning null.
    clMiddle = ViewBindings.findChildViewById(rootView, R.id.cl_middle);
    if (clMiddle == null) {
      id = R.id.cl_middle;
      break noId;
    }
    ivEye = ViewBindings.findChildViewById(rootView, R.id.iv_eye);
    if (ivEye == null) {
      id = R.id.iv_eye;
      break noId;
    }
    ivStatus = ViewBindings.findChildViewById(rootView, R.id.iv_status);
    if (ivStatus == null) {
      id = R.id.iv_status;
      break noId;
    }
    // Because lin is a plain View, this cast accepts any view class; only a missing id fails it.
    lin = ViewBindings.findChildViewById(rootView, R.id.lin);
    if (lin == null) {
      id = R.id.lin;
      break noId;
    }
    llBankCard = ViewBindings.findChildViewById(rootView, R.id.ll_bank_card);
    if (llBankCard == null) {
      id = R.id.ll_bank_card;
      break noId;
    }
    llBillingDetail = ViewBindings.findChildViewById(rootView, R.id.ll_billing_detail);
    if (llBillingDetail == null) {
      id = R.id.ll_billing_detail;
      break noId;
    }
    llClick = ViewBindings.findChildViewById(rootView, R.id.ll_click);
    if (llClick == null) {
      id = R.id.ll_click;
      break noId;
    }
    llFrozen = ViewBindings.findChildViewById(rootView, R.id.ll_frozen);
    if (llFrozen == null) {
      id = R.id.ll_frozen;
      break noId;
    }
    llNotPass = ViewBindings.findChildViewById(rootView, R.id.ll_not_pass);
    if (llNotPass == null) {
      id = R.id.ll_not_pass;
      break noId;
    }
    llSecuritySettings = ViewBindings.findChildViewById(rootView, R.id.ll_security_settings);
    if (llSecuritySettings == null) {
      id = R.id.ll_security_settings;
      break noId;
    }
    llStatus = ViewBindings.findChildViewById(rootView, R.id.ll_status);
    if (llStatus == null) {
      id = R.id.ll_status;
      break noId;
    }
    llVerify = ViewBindings.findChildViewById(rootView, R.id.ll_verify);
    if (llVerify == null) {
      id = R.id.ll_verify;
      break noId;
    }
    tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
    if (tvCancel == null) {
      id = R.id.tv_cancel;
      break noId;
    }
    tvCompanyName = ViewBindings.findChildViewById(rootView, R.id.tv_company_name);
    if (tvCompanyName == null) {
      id = R.id.tv_company_name;
      break noId;
    }
    tvFrozenMoney = ViewBindings.findChildViewById(rootView, R.id.tv_frozen_money);
    if (tvFrozenMoney == null) {
      id = R.id.tv_frozen_money;
      break noId;
    }
    tvMoney = ViewBindings.findChildViewById(rootView, R.id.tv_money);
    if (tvMoney == null) {
      id = R.id.tv_money;
      break noId;
    }
    tvResubmit = ViewBindings.findChildViewById(rootView, R.id.tv_resubmit);
    if (tvResubmit == null) {
      id = R.id.tv_resubmit;
      break noId;
    }
    // tv_status, tv_text and tv_title are looked up only inside this root, so the same ids used in
    // other layouts do not interfere.
    tvStatus = ViewBindings.findChildViewById(rootView, R.id.tv_status);
    if (tvStatus == null) {
      id = R.id.tv_status;
      break noId;
    }
    // ItemLianLianPayRealNameBinding also uses R.id.tv_text, but each lookup is limited to its own
    // root, so the two do not clash.
    tvText = ViewBindings.findChildViewById(rootView, R.id.tv_text);
    if (tvText == null) {
      id = R.id.tv_text;
      break noId;
    }
    tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    if (tvTitle == null) {
      id = R.id.tv_title;
      break noId;
    }
    tvTopUp = ViewBindings.findChildViewById(rootView, R.id.tv_top_up);
    if (tvTopUp == null) {
      id = R.id.tv_top_up;
      break noId;
    }
    tvVerify = ViewBindings.findChildViewById(rootView, R.id.tv_verify);
    if (tvVerify == null) {
      id = R.id.tv_verify;
      break noId;
    }
    tvWithdraw = ViewBindings.findChildViewById(rootView, R.id.tv_withdraw);
    if (tvWithdraw == null) {
      id = R.id.tv_withdraw;
      break noId;
    }
    // The arguments are positional and many share the TextView or LinearLayout type, so reordering
    // two of them would still compile but put views in the wrong fields. The order must follow the
    // constructor's parameter list.
    return new ItemLianLianPayBinding((ConstraintLayout) rootView, clMiddle, ivEye, ivStatus, lin, llBankCard, llBillingDetail, llClick, llFrozen, llNotPass, llSecuritySettings, llStatus, llVerify, tvCancel, tvCompanyName, tvFrozenMoney, tvMoney, tvResubmit, tvStatus, tvText, tvTitle, tvTopUp, tvVerify, tvWithdraw);
    }
    // getResourceName gives the "package:id/entry" form, so a missing tv_withdraw is reported only
    // after the other 22 lookups succeed.
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
