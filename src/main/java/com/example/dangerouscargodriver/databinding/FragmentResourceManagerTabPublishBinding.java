/*
 * Binds the tree built from fragment_resource_manager_tab_publish, exposing a SmartRefreshLayout
 * and a RecyclerView found under a LinearLayout root. A caller gets an instance from inflate,
 * which builds the tree and defers to bind, or from bind on an existing tree. bind checks
 * refreshLayout, then rv_list, and throws on the first absent one. As a result, both fields of a
 * returned instance are non-null.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentResourceManagerTabPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Keeps the references as given; bind has rejected nulls before this runs.
   */
  private FragmentResourceManagerTabPublishBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResourceManagerTabPublishBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResourceManagerTabPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root bind expects. parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_resource_manager_tab_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResourceManagerTabPublishBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break reports exactly the view that failed, with
    // refreshLayout tried before rv_list.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The LinearLayout cast happens after both checks pass; a root of another type throws
      // ClassCastException, not the missing-view error.
      return new FragmentResourceManagerTabPublishBinding((LinearLayout) rootView, refreshLayout,
          rvList);
    }
    // For example, a missing rv_list gives "Missing required view with ID:
    // com.example.dangerouscargodriver:id/rv_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
