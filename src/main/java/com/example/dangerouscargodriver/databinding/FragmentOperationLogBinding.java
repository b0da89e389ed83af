/*
 * Binds the operation log layout, whose whole content is one RecyclerView: that view is both the
 * root and rvList, so the two fields name the same object. inflate creates the view and bind wraps
 * it without any child lookup.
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

/**
 * Allows binding views in this layout to their IDs and stores them in fields with the same name as the corresponding view.
 */
public final class FragmentOperationLogBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvList;

  private FragmentOperationLogBinding(@NonNull RecyclerView rootView,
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
  public static FragmentOperationLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperationLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_operation_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOperationLogBinding bind(@NonNull View rootView) {
    // Explicit check, because bind does no lookup that would otherwise fail; a null root gives a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself; the cast throws ClassCastException if the view passed in is not
    // a RecyclerView.
    RecyclerView rvList = (RecyclerView) rootView;

    return new FragmentOperationLogBinding((RecyclerView) rootView, rvList);
  }
}
