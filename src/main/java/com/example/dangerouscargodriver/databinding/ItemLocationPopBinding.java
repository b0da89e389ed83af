/*
 * Wraps the item_location_pop layout, whose root is a LinearLayout with no child views referenced
 * here, so bind only checks and casts the root.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.dangerouscargodriver.R;

public final class ItemLocationPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemLocationPopBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_location_pop, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationPopBinding bind(@NonNull View rootView) {
    // With no children to look up, a failure can come only from a null root, reported by this
    // explicit check, or from a non-LinearLayout root at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLocationPopBinding((LinearLayout) rootView);
  }
}
