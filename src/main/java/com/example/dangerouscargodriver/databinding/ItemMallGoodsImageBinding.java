/*
 * Inflates or binds the item_mall_goods_image layout, whose FrameLayout root holds a
 * BannerViewPager and an ImageView. bind finds bannerGoods, then ivBreak, by id and throws a
 * NullPointerException naming the first one missing. A built instance therefore always has both.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ItemMallGoodsImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerViewPager bannerGoods;

  @NonNull
  public final ImageView ivBreak;

  private ItemMallGoodsImageBinding(@NonNull FrameLayout rootView,
      @NonNull BannerViewPager bannerGoods, @NonNull ImageView ivBreak) {
    this.rootView = rootView;
    this.bannerGoods = bannerGoods;
    this.ivBreak = ivBreak;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallGoodsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallGoodsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_mall_goods_image, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallGoodsImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The BannerViewPager is found and typed by the same generic lookup as the platform views. A
    // view with this id but of another class would fail at the assignment with ClassCastException.
    missingId: {
      id = R.id.banner_goods;
      BannerViewPager bannerGoods = ViewBindings.findChildViewById(rootView, id);
      if (bannerGoods == null) {
        break missingId;
      }

      id = R.id.iv_break;
      ImageView ivBreak = ViewBindings.findChildViewById(rootView, id);
      if (ivBreak == null) {
        break missingId;
      }

      return new ItemMallGoodsImageBinding((FrameLayout) rootView, bannerGoods, ivBreak);
    }
    // Reached only by a break, with id set to the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
