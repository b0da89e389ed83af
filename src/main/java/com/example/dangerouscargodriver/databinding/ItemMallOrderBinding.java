/*
 * Inflates or binds the item_mall_order layout and holds eleven required views under a
 * ConstraintLayout root: an ImageView, nine TextViews and one TextViewMax. Callers go through
 * inflate or bind, never the private constructor. bind looks up each id in a fixed order and
 * either returns a fully filled instance or throws a NullPointerException naming the first missing
 * view. The object keeps no state beyond these final references.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.view.text.TextViewMax;

public final class ItemMallOrderBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot needs no cast at call sites; bind casts the incoming root
   * to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvAccountPayable;

  @NonNull
  public final TextView tvActualPayment;

  @NonNull
  public final TextView tvConfirmReceipt;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvState;

  /**
   * Declared with its own type rather than TextView, so callers reach TextViewMax members
   * directly.
   */
  @NonNull
  public final TextViewMax tvTitleShop;

  /**
   * The parameter order must match the argument order in bind. Most parameters share the TextView
   * type, so a swap would still compile.
   */
  private ItemMallOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvAccountPayable, @NonNull TextView tvActualPayment,
      @NonNull TextView tvConfirmReceipt, @NonNull TextView tvCustomerService,
      @NonNull TextView tvIntro, @NonNull TextView tvMore, @NonNull TextView tvName,
      @NonNull TextView tvQuantity, @NonNull TextView tvState,
      @NonNull TextViewMax tvTitleShop) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvAccountPayable = tvAccountPayable;
    this.tvActualPayment = tvActualPayment;
    this.tvConfirmReceipt = tvConfirmReceipt;
    this.tvCustomerService = tvCustomerService;
    this.tvIntro = tvIntro;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvQuantity = tvQuantity;
    this.tvState = tvState;
    this.tvTitleShop = tvTitleShop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never attached here; parent, if given, only guides the root's layout params.
    View root = inflater.inflate(R.layout.item_mall_order, parent, false);
    // Attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below and stop at the first null. For example, with tv_more and
    // tv_state both absent, the break comes after tv_more, so only tv_more is reported.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_account_payable;
      TextView tvAccountPayable = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountPayable == null) {
        break missingId;
      }

      id = R.id.tv_actual_payment;
      TextView tvActualPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPayment == null) {
        break missingId;
      }

      id = R.id.tv_confirm_receipt;
      TextView tvConfirmReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmReceipt == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title_shop;
      // The generic lookup returns the type the assignment asks for. A view with this id that is
      // not a TextViewMax fails here with ClassCastException instead of taking the null path.
      TextViewMax tvTitleShop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleShop == null) {
        break missingId;
      }

      return new ItemMallOrderBinding((ConstraintLayout) rootView, ivImage, tvAccountPayable,
          tvActualPayment, tvConfirmReceipt, tvCustomerService, tvIntro, tvMore, tvName,
          tvQuantity, tvState, tvTitleShop);
    }
    // id still holds the id whose lookup failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
