/*
 * Holds typed references to the root and fifteen child views of the item_bank_wallet layout, so
 * callers can reach them without repeated lookups. Both inflate overloads build the view tree from
 * R.layout.item_bank_wallet and pass it to bind. bind finds each child by id, stops at the first
 * one that is absent, and only calls the private constructor once all are found, so every binding
 * it returns has all fields non-null. The root must be a ConstraintLayout, since bind casts it,
 * and the fields are final once set.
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

public final class ItemBankWalletBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view object that was handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountAvailable;

  @NonNull
  public final TextView tvBankNumb;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDue;

  @NonNull
  public final TextView tvReceivable;

  @NonNull
  public final TextView tvRecommended;

  @NonNull
  public final TextView tvRestrictedAmt;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopUp;

  @NonNull
  public final TextView tvWithdrawCash;

  /**
   * Private so that instances come only from bind, after every lookup has passed; the arguments
   * are stored as given without further checks.
   */
  private ItemBankWalletBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEye,
      @NonNull LinearLayout llMoney, @NonNull LinearLayout llPayment, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountAvailable, @NonNull TextView tvBankNumb,
      @NonNull TextView tvDefault, @NonNull TextView tvDue, @NonNull TextView tvReceivable,
      @NonNull TextView tvRecommended, @NonNull TextView tvRestrictedAmt,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTopUp,
      @NonNull TextView tvWithdrawCash) {
    this.rootView = rootView;
    this.ivEye = ivEye;
    this.llMoney = llMoney;
    this.llPayment = llPayment;
    this.tvAmount = tvAmount;
    this.tvAmountAvailable = tvAmountAvailable;
    this.tvBankNumb = tvBankNumb;
    this.tvDefault = tvDefault;
    this.tvDue = tvDue;
    this.tvReceivable = tvReceivable;
    this.tvRecommended = tvRecommended;
    this.tvRestrictedAmt = tvRestrictedAmt;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTopUp = tvTopUp;
    this.tvWithdrawCash = tvWithdrawCash;
  }

  /**
   * The root is the view callers place in a hierarchy; every public field is a view found beneath
   * it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_* attributes are not turned into layout parameters, and
   * the root stays detached.
   */
  @NonNull
  public static ItemBankWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because when it is true parent.addView
   * is called on it.
   */
  @NonNull
  public static ItemBankWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes inflate return the layout root itself rather than
    // parent, while parent can still supply layout parameters; the addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.item_bank_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Views are checked in a fixed order, and the labelled block lets any failure jump straight to
   * the error code after it. For example, if tv_due and tv_time are both absent, the break happens
   * at tv_due with id equal to R.id.tv_due, so only tv_due is named in the message.
   */
  @NonNull
  public static ItemBankWalletBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // id is set before each lookup, so at any break it already names the view that failed.
      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_payment;
      LinearLayout llPayment = ViewBindings.findChildViewById(rootView, id);
      if (llPayment == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_available;
      TextView tvAmountAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountAvailable == null) {
        break missingId;
      }

      id = R.id.tv_bank_numb;
      TextView tvBankNumb = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNumb == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_due;
      TextView tvDue = ViewBindings.findChildViewById(rootView, id);
      if (tvDue == null) {
        break missingId;
      }

      id = R.id.tv_receivable;
      TextView tvReceivable = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivable == null) {
        break missingId;
      }

      id = R.id.tv_recommended;
      TextView tvRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommended == null) {
        break missingId;
      }

      id = R.id.tv_restricted_amt;
      TextView tvRestrictedAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvRestrictedAmt == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_up;
      TextView tvTopUp = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUp == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_cash;
      TextView tvWithdrawCash = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawCash == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout; it runs only
      // after all fifteen lookups succeed, so a missing view is reported first.
      return new ItemBankWalletBinding((ConstraintLayout) rootView, ivEye, llMoney, llPayment,
          tvAmount, tvAmountAvailable, tvBankNumb, tvDefault, tvDue, tvReceivable, tvRecommended,
          tvRestrictedAmt, tvTime, tvTitle, tvTopUp, tvWithdrawCash);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends in something like id/tv_due rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with some fields left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
