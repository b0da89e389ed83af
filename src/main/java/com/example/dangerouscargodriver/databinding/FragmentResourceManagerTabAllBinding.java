/*
 * Binds the tree built from fragment_resource_manager_tab_all, exposing a SmartRefreshLayout and a
 * RecyclerView found under a LinearLayout root. inflate builds the tree and passes it to bind,
 * which checks refreshLayout and then rv_list. bind throws on the first one missing, so both
 * fields of a returned instance are non-null.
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

public final class FragmentResourceManagerTabAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Stores references only; bind has already ruled out nulls.
   */
  private FragmentResourceManagerTabAllBinding(@NonNull LinearLayout rootView,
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
  public static FragmentResourceManagerTabAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResourceManagerTabAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root. The manual attach below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_resource_manager_tab_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResourceManagerTabAllBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the ID just tried, so the error names the first missing view:
    // refreshLayout before rv_list.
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

      // The LinearLayout cast follows both checks, so a wrong root type throws ClassCastException
      // rather than the missing-view error.
      return new FragmentResourceManagerTabAllBinding((LinearLayout) rootView, refreshLayout,
          rvList);
    }
    // For example, a missing list yields "Missing required view with ID:
    // com.example.dangerouscargodriver:id/rv_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
