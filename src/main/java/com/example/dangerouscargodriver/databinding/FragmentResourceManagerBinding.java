/*
 * Binds the tree built from fragment_resource_manager, whose root is a SmartRefreshLayout holding
 * a RecyclerView. bind looks up only the RecyclerView and throws if it is absent. It then exposes
 * the root twice, as getRoot() and as smrList.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentResourceManagerBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * This is the same object as the root, not a separate child.
   */
  @NonNull
  public final SmartRefreshLayout smrList;

  private FragmentResourceManagerBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smrList) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.smrList = smrList;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResourceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResourceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_resource_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands bind the layout root, not parent, because inflation never attaches; parent must be
    // non-null when attachToParent is true.
    return bind(root);
  }

  @NonNull
  public static FragmentResourceManagerBinding bind(@NonNull View rootView) {
    // With a single required lookup there is no labeled block; the failed ID goes straight into
    // the message.
    RecyclerView rvList = ViewBindings.findChildViewById(rootView, R.id.rv_list);
    if (rvList == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rv_list);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Not looked up: the root itself is cast, because a child lookup searches only below rootView.
    // smrList == getRoot() holds for every instance.
    SmartRefreshLayout smrList = (SmartRefreshLayout) rootView;

    // If the root is not a SmartRefreshLayout, the cast on the previous line already throws
    // ClassCastException.
    return new FragmentResourceManagerBinding((SmartRefreshLayout) rootView, rvList, smrList);
  }
}
