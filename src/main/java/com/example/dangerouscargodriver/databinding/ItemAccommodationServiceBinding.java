/*
 * Wraps the item_accommodation_service layout, whose root is a RecyclerView. bind checks and casts
 * that root and stores it both as the root and as rvDsl, with no child lookups.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.dangerouscargodriver.R;

public final class ItemAccommodationServiceBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * This is the same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final RecyclerView rvDsl;

  private ItemAccommodationServiceBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvDsl) {
    this.rootView = rootView;
    this.rvDsl = rvDsl;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccommodationServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccommodationServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_accommodation_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccommodationServiceBinding bind(@NonNull View rootView) {
    // Null is rejected here because the casts below would pass it through without error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rvDsl = (RecyclerView) rootView;

    // The cast throws ClassCastException if the root is not a RecyclerView.
    return new ItemAccommodationServiceBinding((RecyclerView) rootView, rvDsl);
  }
}
