/*
 * Binds activity_carrier_one: inflate creates the view tree and bind collects a search field, a
 * cancel text, a refresh layout, a list, an add text and the included title. Lookups run in a
 * fixed order and stop at the first absent id, which the thrown NullPointerException names.
 * getRoot hands back the LinearLayout root that bind was given.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_carrier_one that have an id, and the bindings of its includes. Every
 * field is non-null once bind returns, because bind throws rather than build a partial binding.
 */
public final class ActivityCarrierOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearchResource;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView searchCancel;

  /**
   * Holds the include's binding, not a raw View, so the include's child views are reached through
   * this field.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvAdd;

  private ActivityCarrierOneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edSearchResource, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull TextView searchCancel,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.edSearchResource = edSearchResource;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.searchCancel = searchCancel;
    this.title = title;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarrierOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarrierOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted, so the layout root reaches bind;
    // addView then attaches it by hand.
    View root = inflater.inflate(R.layout.activity_carrier_one, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static ActivityCarrierOneBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    missingId: {
      id = R.id.ed_search_resource;
      EditText edSearchResource = ViewBindings.findChildViewById(rootView, id);
      if (edSearchResource == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The assignment casts the generic result, so a view of another class under this id fails
      // with ClassCastException instead of leading to the missing-id message.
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
      // Bound right after its view is found and before tv_add is looked up.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      return new ActivityCarrierOneBinding((LinearLayout) rootView, edSearchResource, refreshLayout,
          rvList, searchCancel, binding_title, tvAdd);
    }
    // id still holds the last id tried; if tv_add is missing the message ends in :id/tv_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
