/*
 * Binds the view_mall_address_empty layout: a LinearLayout root with an image and an fl_add
 * FrameLayout. llMain is the root itself rather than a child. inflate delegates to bind, which
 * looks up the two children and builds the holder or throws naming the first absent id.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ViewMallAddressEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  /**
   * A FrameLayout child, looked up by the fl_add id.
   */
  @NonNull
  public final FrameLayout flAdd;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout llMain;

  /**
   * Private, so only bind creates instances, and only after both lookups pass.
   */
  private ViewMallAddressEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyImage, @NonNull FrameLayout flAdd, @NonNull LinearLayout llMain) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.flAdd = flAdd;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMallAddressEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the inflated root carries no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMallAddressEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the inflated root; a non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_mall_address_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMallAddressEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.fl_add;
      FrameLayout flAdd = ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      // Taken from the root by cast, so this step has no id and cannot trigger the missing-view
      // branch.
      LinearLayout llMain = (LinearLayout) rootView;

      return new ViewMallAddressEmptyBinding((LinearLayout) rootView, emptyImage, flAdd, llMain);
    }
    // Only empty_image or fl_add can be reported. For example, if the image resolves but fl_add is
    // absent, fl_add's resource name is used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
