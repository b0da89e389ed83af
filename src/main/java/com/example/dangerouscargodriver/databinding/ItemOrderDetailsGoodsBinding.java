/*
 * Binds the item_order_details_goods layout, a ConstraintLayout with one image view, one plain
 * view and ten text views, to public final fields. inflate builds the tree from the layout
 * resource and hands it to bind. bind walks twelve ids in alphabetical order and stops at the
 * first one not found; only when every lookup succeeds does it call the private constructor. The
 * resulting object never changes, so the same views are returned for its whole life and callers
 * set text or images on them directly.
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

public final class ItemOrderDetailsGoodsBinding implements ViewBinding {
  /**
   * The view passed to bind, kept so getRoot returns the same instance that contains every child
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  /**
   * Kept as a plain View because only its id is requested, not a widget type.
   */
  @NonNull
  public final View lin;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvExemptionFromPostage;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitleFreight;

  @NonNull
  public final TextView tvTitlePrice;

  @NonNull
  public final TextView tvVolume;

  /**
   * Takes thirteen arguments in the order bind collects them. Reordering same-typed parameters
   * here would swap fields without any compile error.
   */
  private ItemOrderDetailsGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoods, @NonNull View lin, @NonNull TextView tvAmount,
      @NonNull TextView tvExemptionFromPostage, @NonNull TextView tvFreight,
      @NonNull TextView tvGoodsDesc, @NonNull TextView tvGoodsTitle, @NonNull TextView tvMoney,
      @NonNull TextView tvPrice, @NonNull TextView tvTitleFreight, @NonNull TextView tvTitlePrice,
      @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.lin = lin;
    this.tvAmount = tvAmount;
    this.tvExemptionFromPostage = tvExemptionFromPostage;
    this.tvFreight = tvFreight;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvMoney = tvMoney;
    this.tvPrice = tvPrice;
    this.tvTitleFreight = tvTitleFreight;
    this.tvTitlePrice = tvTitlePrice;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only provides layout params. Attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.item_order_details_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Twelve lookups run here. The first null one ends the block with id pointing at that view: a
    // layout that lacks tv_money but has every view before it reports tv_money.
    missingId: {
      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.lin;
      View lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_exemption_from_postage;
      TextView tvExemptionFromPostage = ViewBindings.findChildViewById(rootView, id);
      if (tvExemptionFromPostage == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_goods_desc;
      TextView tvGoodsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title_freight;
      TextView tvTitleFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFreight == null) {
        break missingId;
      }

      id = R.id.tv_title_price;
      TextView tvTitlePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrice == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Reached only after all twelve views were found. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ItemOrderDetailsGoodsBinding((ConstraintLayout) rootView, ivGoods, lin, tvAmount,
          tvExemptionFromPostage, tvFreight, tvGoodsDesc, tvGoodsTitle, tvMoney, tvPrice,
          tvTitleFreight, tvTitlePrice, tvVolume);
    }
    // Turns the failing numeric id into its resource name so the exception says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller sees a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
