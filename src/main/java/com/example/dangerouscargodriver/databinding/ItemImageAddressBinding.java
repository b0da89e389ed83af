/*
 * Binds the item_image_address layout, whose root must be a RelativeLayout, to its two required
 * children: a BannerViewPager from the com.zhpan.bannerview library and a TextView. Both inflate
 * overloads inflate without attaching, optionally add the root to the parent by hand, and then
 * call bind. bind looks up each child by id and fails with a NullPointerException that names the
 * first one absent.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ItemImageAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerViewPager bannerVehicle;

  @NonNull
  public final TextView tvAddress;

  private ItemImageAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerViewPager bannerVehicle, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.bannerVehicle = bannerVehicle;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build LayoutParams. attachToRoot false keeps the returned
    // view as the layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageAddressBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // banner_vehicle is checked before tv_address, so if both are missing the message names
      // banner_vehicle.
      id = R.id.banner_vehicle;
      BannerViewPager bannerVehicle = ViewBindings.findChildViewById(rootView, id);
      if (bannerVehicle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after both lookups, so a root of another type that
      // has both children present ends in a ClassCastException here, not in the missing-view
      // exception.
      return new ItemImageAddressBinding((RelativeLayout) rootView, bannerVehicle, tvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
