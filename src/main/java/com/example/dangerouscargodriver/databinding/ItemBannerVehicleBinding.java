/*
 * Binds the item_banner_vehicle layout, a FrameLayout root with one ImageView with id image.
 * inflate builds the tree and passes it to bind. bind throws if the image is missing and otherwise
 * wraps both views.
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

public final class ItemBannerVehicleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  private ItemBannerVehicleBinding(@NonNull FrameLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemBannerVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true. Inflating with attachToRoot false
   * returns the root itself, which is then added by addView.
   */
  @NonNull
  public static ItemBannerVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View root = inflater.inflate(R.layout.item_banner_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerVehicleBinding bind(@NonNull View rootView) {
    // The one required view is checked directly, with no labelled block, since there is only one
    // id that could be reported.
    final ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
    if (image == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image)));
    }

    // The FrameLayout cast is the last step, so it throws ClassCastException only when the image
    // was found.
    return new ItemBannerVehicleBinding((FrameLayout) rootView, image);
  }
}
