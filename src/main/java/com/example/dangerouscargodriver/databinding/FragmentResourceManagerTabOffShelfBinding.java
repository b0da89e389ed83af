/*
 * Binds the tree built from fragment_resource_manager_tab_off_shelf, exposing a SmartRefreshLayout
 * and a RecyclerView found under a LinearLayout root. inflate builds the tree and calls bind,
 * which verifies refreshLayout and then rv_list. bind throws on the first ID it cannot find, so a
 * returned instance never carries a null field.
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

public final class FragmentResourceManagerTabOffShelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Only assigns the references; null checks happen earlier in bind.
   */
  private FragmentResourceManagerTabOffShelfBinding(@NonNull LinearLayout rootView,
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
  public static FragmentResourceManagerTabOffShelfBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResourceManagerTabOffShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, is what bind must receive, hence attachToRoot false. If
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_resource_manager_tab_off_shelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResourceManagerTabOffShelfBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break carries the failing ID to the message code
    // below, checked in the order refreshLayout, rv_list.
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

      // The cast to LinearLayout runs only once both views are found; a different root type raises
      // ClassCastException instead.
      return new FragmentResourceManagerTabOffShelfBinding((LinearLayout) rootView, refreshLayout,
          rvList);
    }
    // For example, an absent refresh layout produces "Missing required view with ID:
    // com.example.dangerouscargodriver:id/refreshLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
