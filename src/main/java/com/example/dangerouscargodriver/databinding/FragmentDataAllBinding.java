/*
 * Wraps a layout whose root view is itself a RecyclerView. The class exposes that same view twice:
 * through getRoot and through rvDsl. inflate inflates R.layout.fragment_data_all and calls bind,
 * which does no child lookups at all.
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

public final class FragmentDataAllBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the very object held in rootView, not to a child of it.
   */
  @NonNull
  public final RecyclerView rvDsl;

  private FragmentDataAllBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvDsl) {
    this.rootView = rootView;
    this.rvDsl = rvDsl;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_data_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataAllBinding bind(@NonNull View rootView) {
    // This explicit check is the only failure path in bind. A null rootView throws before the
    // casts are reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast to RecyclerView and stored as rvDsl, so a root of any other class throws
    // ClassCastException here.
    RecyclerView rvDsl = (RecyclerView) rootView;

    return new FragmentDataAllBinding((RecyclerView) rootView, rvDsl);
  }
}
