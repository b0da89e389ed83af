/*
 * Wraps the item_work_banner layout, whose root is itself a BannerViewPager, so the binding
 * exposes that one view twice: through getRoot and as bannerOperating. Both inflate overloads
 * build the view without attaching it during inflation and hand it to bind, which does no id
 * lookups and only checks for a null root before casting.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.dangerouscargodriver.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * A view binding for item_work_banner.xml
 */
@SuppressWarnings("unused")
public final class ItemWorkBannerBinding implements ViewBinding {
  /** The root view of the layout. */
  @NonNull
  private final BannerViewPager rootView;

  @NonNull
  public final BannerViewPager bannerOperating;

  private ItemWorkBannerBinding(
      @NonNull BannerViewPager rootView,
      @NonNull BannerViewPager bannerOperating) {
    this.rootView = rootView;
    this.bannerOperating = bannerOperating;
  }

  @Override
  @NonNull
  public BannerViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_work_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both arguments are the same object; the cast fails with ClassCastException if the root is
    // not a BannerViewPager.
    return new ItemWorkBannerBinding((BannerViewPager) rootView, (BannerViewPager) rootView);
  }
}
