/*
 * Holds typed references to the views of the item_commodity layout: a ConstraintLayout root, one
 * image view and three text views. Both inflate overloads build the view tree and hand it to bind,
 * which finds each child by ID once and fills the final fields. bind also accepts a view that was
 * inflated elsewhere.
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

public final class ItemCommodityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSalesVolume;

  private ItemCommodityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvCommodityName, @NonNull TextView tvMoney,
      @NonNull TextView tvSalesVolume) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvCommodityName = tvCommodityName;
    this.tvMoney = tvMoney;
    this.tvSalesVolume = tvSalesVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, and attaching happens on the next lines. A null
    // parent with attachToParent true therefore fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break leaves id naming the first
    // missing view. For example, if tv_money is absent, the search stops there and tv_sales_volume
    // is never looked up.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_commodity_name;
      TextView tvCommodityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityName == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_sales_volume;
      TextView tvSalesVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesVolume == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ItemCommodityBinding((ConstraintLayout) rootView, ivImage, tvCommodityName,
          tvMoney, tvSalesVolume);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // shows the layout ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
