/*
 * Binds the activity_carrier_administration layout: a RelativeLayout root with TextViews btnAdd
 * and searchCancel, an EditText, a LinearLayout, a SmartRefreshLayout, a RecyclerView and an
 * included title. inflate builds the tree, and bind looks up all seven children in order. bind
 * either constructs the binding or throws with the resource name of the first missing ID. Once
 * construction succeeds, every public field is final and non-null.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityCarrierAdministrationBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the LinearLayout roots of the three bindings before it. bind
   * casts to this type, so changing the layout's root element requires changing this type as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final EditText edSearchResource;

  @NonNull
  public final LinearLayout linSearch;

  /**
   * This refresh container comes from the SmartRefreshLayout library and is looked up by ID
   * exactly like the platform widgets.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView searchCancel;

  @NonNull
  public final TitleEvaluationBinding title;

  private ActivityCarrierAdministrationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAdd, @NonNull EditText edSearchResource,
      @NonNull LinearLayout linSearch, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull TextView searchCancel,
      @NonNull TitleEvaluationBinding title) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.edSearchResource = edSearchResource;
    this.linSearch = linSearch;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.searchCancel = searchCancel;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates the layout detached, for callers that place the root
   * themselves.
   */
  @NonNull
  public static ActivityCarrierAdministrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarrierAdministrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_carrier_administration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarrierAdministrationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.btnAdd;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // The search-related views are looked up one at a time in this order, so if several are
      // absent, only the first is reported; ed_search_resource is reported before linSearch.
      id = R.id.ed_search_resource;
      EditText edSearchResource = ViewBindings.findChildViewById(rootView, id);
      if (edSearchResource == null) {
        break missingId;
      }

      id = R.id.linSearch;
      LinearLayout linSearch = ViewBindings.findChildViewById(rootView, id);
      if (linSearch == null) {
        break missingId;
      }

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

      id = R.id.searchCancel;
      TextView searchCancel = ViewBindings.findChildViewById(rootView, id);
      if (searchCancel == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title is wrapped only after its view is confirmed present, so
      // TitleEvaluationBinding.bind is never handed a null view here.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      return new ActivityCarrierAdministrationBinding((RelativeLayout) rootView, btnAdd,
          edSearchResource, linSearch, refreshLayout, rvList, searchCancel, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
