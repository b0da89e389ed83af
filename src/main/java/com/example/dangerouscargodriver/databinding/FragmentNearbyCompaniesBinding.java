/*
 * Binds the fragment_nearby_companies layout, whose root view is itself a RecyclerView, so no
 * descendant lookup is needed. bind checks for null, casts the view and stores it as both the root
 * and rvList, and both names point to the same object.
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

public final class FragmentNearbyCompaniesBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvList;

  private FragmentNearbyCompaniesBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearbyCompaniesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearbyCompaniesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nearby_companies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearbyCompaniesBinding bind(@NonNull View rootView) {
    // Explicit null check, because the only other step is a cast, which would pass null through
    // instead of failing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvList is the root cast to RecyclerView, not a child, so it is the same object that
    // getRoot() returns; any other root type throws ClassCastException.
    RecyclerView rvList = (RecyclerView) rootView;

    return new FragmentNearbyCompaniesBinding((RecyclerView) rootView, rvList);
  }
}
