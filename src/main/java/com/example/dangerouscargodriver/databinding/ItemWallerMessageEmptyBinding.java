/*
 * Wraps the item_waller_message_empty layout, whose LinearLayout root is the only view held. The
 * layout has no child views with IDs to look up, so bind only checks and casts the root, and
 * getRoot returns it.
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

public final class ItemWallerMessageEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemWallerMessageEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallerMessageEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallerMessageEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; adding to it happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_waller_message_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallerMessageEmptyBinding bind(@NonNull View rootView) {
    // Stops a null root early with a NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a LinearLayout.
    return new ItemWallerMessageEmptyBinding((LinearLayout) rootView);
  }
}
