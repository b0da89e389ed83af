/*
 * Wraps the item_product_management_footer layout, whose root is itself the single exposed
 * FrameLayout, so no child lookup is needed. Inflate builds the view and hands it to bind, which
 * only casts it.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.dangerouscargodriver.R;

public final class ItemProductManagementFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAdd;

  private ItemProductManagementFooterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAdd) {
    this.rootView = rootView;
    this.flAdd = flAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductManagementFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductManagementFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_management_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductManagementFooterBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flAdd and rootView are the same object, and a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout flAdd = (FrameLayout) rootView;

    return new ItemProductManagementFooterBinding((FrameLayout) rootView, flAdd);
  }
}
