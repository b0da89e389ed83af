/*
 * Ties the item_wallet layout to typed fields: an ImageView, two LinearLayouts, a nested
 * RelativeLayout and four TextViews under a RelativeLayout root. Both inflate overloads end in
 * bind, which finds every child by ID and only then calls the private constructor, so no field is
 * left unset. The field types must match the widget types in the layout, since each lookup result
 * is assigned to the declared type. getRoot returns the top RelativeLayout for placing the item in
 * a list or container.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemWalletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final RelativeLayout llPurse;

  @NonNull
  public final TextView tvAmountAvailable;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle1;

  private ItemWalletBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEye,
      @NonNull LinearLayout llBalance, @NonNull LinearLayout llClick,
      @NonNull RelativeLayout llPurse, @NonNull TextView tvAmountAvailable,
      @NonNull TextView tvBalance, @NonNull TextView tvMoney, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.ivEye = ivEye;
    this.llBalance = llBalance;
    this.llClick = llClick;
    this.llPurse = llPurse;
    this.tvAmountAvailable = tvAmountAvailable;
    this.tvBalance = tvBalance;
    this.tvMoney = tvMoney;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root proper LayoutParams but returns
    // the root itself, which bind needs; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ID of each view is stored in id before the search, so when a lookup returns null and
    // breaks out, the exception names that view; with iv_eye present but ll_click absent, the
    // message names ll_click and no later view is searched.
    missingId: {
      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_click;
      LinearLayout llClick = ViewBindings.findChildViewById(rootView, id);
      if (llClick == null) {
        break missingId;
      }

      // ll_purse is assigned to a RelativeLayout, so if the layout declares it as another widget
      // type the assignment throws ClassCastException rather than reaching the missing-view path.
      id = R.id.ll_purse;
      RelativeLayout llPurse = ViewBindings.findChildViewById(rootView, id);
      if (llPurse == null) {
        break missingId;
      }

      id = R.id.tv_amount_available;
      TextView tvAmountAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountAvailable == null) {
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

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemWalletBinding((RelativeLayout) rootView, ivEye, llBalance, llClick, llPurse,
          tvAmountAvailable, tvBalance, tvMoney, tvTitle1);
    }
    // getResourceName turns the numeric ID into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
