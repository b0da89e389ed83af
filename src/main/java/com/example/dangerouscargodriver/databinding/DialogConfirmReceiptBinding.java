/*
 * Binds dialog_confirm_receipt: an EditText, an ImageView, a LinearLayout and five TextViews are
 * found once and held in final fields. The inflate overloads create the view tree, optionally
 * attach it to a parent, and pass it to bind; bind can also be used on a tree inflated elsewhere.
 * Lookups run in alphabetical order of the id names and stop at the first missing view with a
 * NullPointerException that names it.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Views of dialog_confirm_receipt, each found once at bind time.
 */
public final class DialogConfirmReceiptBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etVerification;

  @NonNull
  public final ImageView ivReceipt;

  /**
   * A nested LinearLayout, separate from the root; bind finds it by its own id.
   */
  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TextView tvHit;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvRejected;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerification;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private DialogConfirmReceiptBinding(@NonNull LinearLayout rootView, @NonNull EditText etVerification, @NonNull ImageView ivReceipt, @NonNull LinearLayout llCode, @NonNull TextView tvHit, @NonNull TextView tvPay, @NonNull TextView tvRejected, @NonNull TextView tvTitle, @NonNull TextView tvVerification) {
    this.rootView = rootView;
    this.etVerification = etVerification;
    this.ivReceipt = ivReceipt;
    this.llCode = llCode;
    this.tvHit = tvHit;
    this.tvPay = tvPay;
    this.tvRejected = tvRejected;
    this.tvTitle = tvTitle;
    this.tvVerification = tvVerification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static DialogConfirmReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater size the root for the parent
    // without adding it.
    View root = inflater.inflate(R.layout.dialog_confirm_receipt, parent, false);
    // parent must not be null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a LinearLayout at the top and all eight ids somewhere below it.
   */
  @NonNull
  public static DialogConfirmReceiptBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id left on that view.
    missingId: {
      id = R.id.et_verification;
      // Assigned as an EditText, so a different widget type under et_verification throws
      // ClassCastException at this line rather than breaking out.
      EditText etVerification = ViewBindings.findChildViewById(rootView, id);
      if (etVerification == null) {
        break missingId;
      }

      id = R.id.iv_receipt;
      ImageView ivReceipt = ViewBindings.findChildViewById(rootView, id);
      if (ivReceipt == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.tv_hit;
      TextView tvHit = ViewBindings.findChildViewById(rootView, id);
      if (tvHit == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_rejected;
      TextView tvRejected = ViewBindings.findChildViewById(rootView, id);
      if (tvRejected == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_verification;
      TextView tvVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvVerification == null) {
        break missingId;
      }

      // Reached only with all eight views found.
      return new DialogConfirmReceiptBinding((LinearLayout) rootView, etVerification, ivReceipt, llCode, tvHit, tvPay, tvRejected, tvTitle, tvVerification);
    }
    // For a tree with every view but tv_verification, seven lookups pass and the name ends in
    // id/tv_verification.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout mismatch at bind time rather than as a later null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
