/*
 * Inflates or binds the item_mall_goods_description layout and holds six required views under a
 * LinearLayout root: a FrameLayout, an ImageView and four TextViews. bind looks up each by id in
 * declaration order and builds the object only when all six are found. The first missing view ends
 * the search, and its resource name goes into a NullPointerException. Every field is final, and
 * nothing is shared between instances.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemMallGoodsDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSupplier;

  @NonNull
  public final ImageView ivSupplier;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSupplier;

  /**
   * Private; bind is the only caller and passes only views it has checked for null.
   */
  private ItemMallGoodsDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSupplier, @NonNull ImageView ivSupplier, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvSupplier) {
    this.rootView = rootView;
    this.flSupplier = flSupplier;
    this.ivSupplier = ivSupplier;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSupplier = tvSupplier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallGoodsDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallGoodsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching, when asked, is a separate addView, so parent,
    // which must then be non-null, receives the view before bind runs.
    View root = inflater.inflate(R.layout.item_mall_goods_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallGoodsDescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for the error. If both tv_desc and tv_price are missing, id is
    // R.id.tv_desc when the break happens, so only tv_desc is named.
    missingId: {
      id = R.id.fl_supplier;
      FrameLayout flSupplier = ViewBindings.findChildViewById(rootView, id);
      if (flSupplier == null) {
        break missingId;
      }

      id = R.id.iv_supplier;
      ImageView ivSupplier = ViewBindings.findChildViewById(rootView, id);
      if (ivSupplier == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a root that is not a LinearLayout.
      return new ItemMallGoodsDescriptionBinding((LinearLayout) rootView, flSupplier, ivSupplier,
          tvDesc, tvName, tvPrice, tvSupplier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
