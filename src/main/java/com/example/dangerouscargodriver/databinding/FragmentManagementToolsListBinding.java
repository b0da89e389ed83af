/*
 * Binds the fragment_management_tools_list layout, whose root is itself a RecyclerView, so no
 * child lookup takes place. bind casts the given view and stores it twice, as the root and as
 * rvList, and both refer to the same object.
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

public final class FragmentManagementToolsListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvList;

  private FragmentManagementToolsListBinding(@NonNull RecyclerView rootView,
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
  public static FragmentManagementToolsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManagementToolsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_management_tools_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManagementToolsListBinding bind(@NonNull View rootView) {
    // Explicit null check, because no child lookup runs before the cast that would otherwise fail
    // on null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvList is the root itself rather than a descendant, so getRoot() and rvList return the same
    // object; a root that is not a RecyclerView throws ClassCastException here.
    RecyclerView rvList = (RecyclerView) rootView;

    return new FragmentManagementToolsListBinding((RecyclerView) rootView, rvList);
  }
}
