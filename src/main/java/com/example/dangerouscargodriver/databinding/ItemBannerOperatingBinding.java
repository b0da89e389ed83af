/*
 * Binds the item_banner_operating layout, a FrameLayout root with a single ImageView with id
 * image. inflate builds the view tree and passes it to bind. bind throws if the image is missing
 * and otherwise returns the binding.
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

public final class ItemBannerOperatingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  private ItemBannerOperatingBinding(@NonNull FrameLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemBannerOperatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The inflated root is added with addView
   * rather than by the inflater.
   */
  @NonNull
  public static ItemBannerOperatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View root = inflater.inflate(R.layout.item_banner_operating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerOperatingBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing returns null, which is turned into an exception below instead of
    // being stored.
    final ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
    if (image == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image)));
    }

    // The FrameLayout cast runs only after the image lookup, so a missing image is reported even
    // when the root type is also wrong.
    return new ItemBannerOperatingBinding((FrameLayout) rootView, image);
  }
}
