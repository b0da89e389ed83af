/*
 * Wraps the item_approval_detail layout, a LinearLayout root holding an ImageView, two nested
 * LinearLayouts and five TextViews, all exposed as final fields. Both inflate overloads lead to
 * bind, which resolves the eight children by id one after another. It constructs the holder only
 * once every lookup has returned a view; the first absent child ends the search and is named in a
 * NullPointerException.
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

public final class ItemApprovalDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFigure;

  @NonNull
  public final LinearLayout llFigure;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPayee;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvTitleBank;

  /**
   * Private and takes all eight views already resolved, so a holder never exists with an unset
   * field.
   */
  private ItemApprovalDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFigure,
      @NonNull LinearLayout llFigure, @NonNull LinearLayout llOrder, @NonNull TextView tvBankCard,
      @NonNull TextView tvOrder, @NonNull TextView tvPayee, @NonNull TextView tvPaymentType,
      @NonNull TextView tvTitleBank) {
    this.rootView = rootView;
    this.ivFigure = ivFigure;
    this.llFigure = llFigure;
    this.llOrder = llOrder;
    this.tvBankCard = tvBankCard;
    this.tvOrder = tvOrder;
    this.tvPayee = tvPayee;
    this.tvPaymentType = tvPaymentType;
    this.tvTitleBank = tvTitleBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApprovalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets an unattached root whose
    // layout parameters from the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApprovalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes inflate return the layout root instead of parent, which
    // is what bind needs. attachToParent true then adds the root to parent and requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.item_approval_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApprovalDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // Order matters only for the error: with tv_payee and tv_title_bank both absent, the
      // exception reports tv_payee, since it is checked first.
      id = R.id.iv_figure;
      ImageView ivFigure = ViewBindings.findChildViewById(rootView, id);
      if (ivFigure == null) {
        break missingId;
      }

      id = R.id.ll_figure;
      LinearLayout llFigure = ViewBindings.findChildViewById(rootView, id);
      if (llFigure == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.tv_bank_card;
      TextView tvBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCard == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_payee;
      TextView tvPayee = ViewBindings.findChildViewById(rootView, id);
      if (tvPayee == null) {
        break missingId;
      }

      id = R.id.tv_payment_type;
      TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tv_title_bank;
      TextView tvTitleBank = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBank == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, which throws ClassCastException for any other root
      // type.
      return new ItemApprovalDetailBinding((LinearLayout) rootView, ivFigure, llFigure, llOrder,
          tvBankCard, tvOrder, tvPayee, tvPaymentType, tvTitleBank);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
