/*
 * Wraps a layout whose root is a BannerViewPager and that has no child lookups. bind only checks
 * for null and casts, and rootView and bannerOperating end up as the same view.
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

public final class ItemCircleBannerBinding implements ViewBinding {
  @NonNull
  private final BannerViewPager rootView;

  /**
   * Same instance that getRoot returns.
   */
  @NonNull
  public final BannerViewPager bannerOperating;

  private ItemCircleBannerBinding(@NonNull BannerViewPager rootView,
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
  public static ItemCircleBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_circle_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleBannerBinding bind(@NonNull View rootView) {
    // The explicit check gives a named NullPointerException; without it, the cast below would let
    // null through, since casting null succeeds, and the binding would be built with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of the inflated layout, or a view passed in directly,
    // is not a BannerViewPager.
    BannerViewPager bannerViewPager = (BannerViewPager) rootView;

    return new ItemCircleBannerBinding((BannerViewPager) rootView, bannerViewPager);
  }
}
