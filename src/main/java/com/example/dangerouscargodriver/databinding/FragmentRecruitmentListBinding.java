/*
 * Binds the tree built from fragment_recruitment_list, exposing six descendants of a
 * RelativeLayout root as typed final fields. These are two LinearLayouts, a RecyclerView, a
 * SmartRefreshLayout and two TextViews. inflate builds the tree and calls bind, which checks the
 * six IDs in a fixed order. bind throws on the first missing ID, so every field of a returned
 * instance is non-null and refers into the same tree as getRoot().
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances come only from inflate or bind, because the constructor is private.
 */
public final class FragmentRecruitmentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvList;

  /**
   * srlRefresh is found by a child lookup, so the refresh layout must be nested below the
   * RelativeLayout root, not be the root.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvRelease;

  /**
   * Parameters follow the order of the lookups in bind; no validation happens here.
   */
  private FragmentRecruitmentListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llGroup, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvAddress, @NonNull TextView tvRelease) {
    this.rootView = rootView;
    this.llGroup = llGroup;
    this.llSearch = llSearch;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.tvAddress = tvAddress;
    this.tvRelease = tvRelease;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecruitmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecruitmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attachToRoot false the result is the
    // layout root, which bind expects. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recruitment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecruitmentListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break carries the failing ID to the error path.
    // Order is ll_group, ll_search, rv_list, srl_refresh, tv_address, tv_release.
    missingId: {
      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all six checks, so a wrong root type throws
      // ClassCastException, not the missing-view error.
      return new FragmentRecruitmentListBinding((RelativeLayout) rootView, llGroup, llSearch,
          rvList, srlRefresh, tvAddress, tvRelease);
    }
    // For example, a missing tv_release produces "Missing required view with ID:
    // com.example.dangerouscargodriver:id/tv_release".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
