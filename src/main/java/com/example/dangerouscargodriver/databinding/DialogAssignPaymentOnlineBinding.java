/*
 * Binds the dialog_assign_payment_online layout, rooted in a FrameLayout, to seventeen required
 * child views: one EditText, two ImageViews, two LinearLayouts and twelve TextViews. inflate
 * produces the view tree and passes its root to bind. bind looks up each child by ID in
 * declaration order and stops at the first one it cannot find. Only a complete set reaches the
 * private constructor, so code holding a binding can use every public field without null checks.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class DialogAssignPaymentOnlineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etVerification;

  @NonNull
  public final ImageView ivArrow;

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
  public final TextView tvCommission;

  @NonNull
  public final TextView tvHit;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPayer;

  @NonNull
  public final TextView tvRejected;

  @NonNull
  public final TextView tvTitlePay;

  @NonNull
  public final TextView tvVerification;

  /**
   * Private, and its argument order must match the call in bind exactly. Since most arguments are
   * TextViews, swapping two of them compiles but binds the wrong views to the fields.
   */
  private DialogAssignPaymentOnlineBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etVerification, @NonNull ImageView ivArrow, @NonNull ImageView ivNameArrow,
      @NonNull LinearLayout llCode, @NonNull LinearLayout llPayee, @NonNull TextView tvATip,
      @NonNull TextView tvAgree, @NonNull TextView tvBalance, @NonNull TextView tvCommission,
      @NonNull TextView tvHit, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvNote, @NonNull TextView tvPayer, @NonNull TextView tvRejected,
      @NonNull TextView tvTitlePay, @NonNull TextView tvVerification) {
    this.rootView = rootView;
    this.etVerification = etVerification;
    this.ivArrow = ivArrow;
    this.ivNameArrow = ivNameArrow;
    this.llCode = llCode;
    this.llPayee = llPayee;
    this.tvATip = tvATip;
    this.tvAgree = tvAgree;
    this.tvBalance = tvBalance;
    this.tvCommission = tvCommission;
    this.tvHit = tvHit;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvPayer = tvPayer;
    this.tvRejected = tvRejected;
    this.tvTitlePay = tvTitlePay;
    this.tvVerification = tvVerification;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssignPaymentOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssignPaymentOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the return value is always the layout root,
    // which bind expects. Attaching is done separately below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_assign_payment_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssignPaymentOnlineBinding bind(@NonNull View rootView) {
    // After a break, id still holds the ID of the lookup that failed, and the error message is
    // built from it.
    int id;
    // Each of the seventeen lookups breaks here on null, and later lookups are skipped. If
    // tv_money is the first missing view, tv_name through tv_verification are never searched, and
    // the exception names tv_money even if others are missing too.
    missingId: {
      id = R.id.et_verification;
      // findChildViewById searches the root's descendants, not the root itself.
      EditText etVerification = ViewBindings.findChildViewById(rootView, id);
      if (etVerification == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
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

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_hit;
      TextView tvHit = ViewBindings.findChildViewById(rootView, id);
      if (tvHit == null) {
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

      id = R.id.tv_rejected;
      TextView tvRejected = ViewBindings.findChildViewById(rootView, id);
      if (tvRejected == null) {
        break missingId;
      }

      id = R.id.tv_title_pay;
      TextView tvTitlePay = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePay == null) {
        break missingId;
      }

      id = R.id.tv_verification;
      TextView tvVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvVerification == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. The root cast throws ClassCastException for
      // a root that is not a FrameLayout.
      return new DialogAssignPaymentOnlineBinding((FrameLayout) rootView, etVerification, ivArrow,
          ivNameArrow, llCode, llPayee, tvATip, tvAgree, tvBalance, tvCommission, tvHit, tvMoney,
          tvName, tvNote, tvPayer, tvRejected, tvTitlePay, tvVerification);
    }
    // getResourceName gives the full resource name of the failed ID, which makes the message point
    // at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
