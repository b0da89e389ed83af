/*
 * Wraps the order information layout, whose root is a FrameLayout, and exposes only that root
 * through getRoot; no child views are bound, so bind cannot fail on a missing id. Both inflate
 * overloads inflate the layout without attaching it, add it to parent by hand when asked, and pass
 * it to bind.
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

/**
 * Allows binding views in this layout to their IDs and stores them in fields with the same name as the corresponding view.
 */
public final class FragmentOrderInformationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentOrderInformationBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderInformationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only requirement on the view is its type: a root other than FrameLayout throws
    // ClassCastException here.
    return new FragmentOrderInformationBinding((FrameLayout) rootView);
  }
}
