/*
 * Wraps the activity_carrier_list layout: a LinearLayout root with a search EditText, a
 * LinearLayout, a RadioGroup and four RadioButtons, a SmartRefreshLayout, a RecyclerView, an
 * included title and a TextView with ID tv_add. Callers either inflate the layout or bind a tree
 * that already exists. bind checks the eleven child IDs in a fixed order, from ed_search_resource
 * through tv_add, and stops at the first gap. Only after every ID has been found does the private
 * constructor receive them all, in that same order.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCarrierListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearchResource;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * The radio buttons are held both one by one and, through rgClick, as a group. The binding
   * records no selection; which button is checked lives only in the widgets themselves.
   */
  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbFirm;

  @NonNull
  public final RadioButton rbMotorcade;

  @NonNull
  public final RadioButton rbVehicle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgClick;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvAdd;

  /**
   * Parameters follow bind's lookup order. The four RadioButton parameters sit next to each other
   * and share a type, so reordering them at the call in bind would still compile but attach each
   * field to the wrong button.
   */
  private ActivityCarrierListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edSearchResource, @NonNull LinearLayout llSearch,
      @NonNull RadioButton rbAll, @NonNull RadioButton rbFirm, @NonNull RadioButton rbMotorcade,
      @NonNull RadioButton rbVehicle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RadioGroup rgClick, @NonNull RecyclerView rvList,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.edSearchResource = edSearchResource;
    this.llSearch = llSearch;
    this.rbAll = rbAll;
    this.rbFirm = rbFirm;
    this.rbMotorcade = rbMotorcade;
    this.rbVehicle = rbVehicle;
    this.refreshLayout = refreshLayout;
    this.rgClick = rgClick;
    this.rvList = rvList;
    this.title = title;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarrierListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarrierListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the root's layout attributes be resolved for that
    // container without the root being attached twice when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_carrier_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarrierListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.ed_search_resource;
      EditText edSearchResource = ViewBindings.findChildViewById(rootView, id);
      if (edSearchResource == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // Each radio button is found by its own ID rather than through rgClick, so each must be
      // reachable from rootView. Because they are looked up before rg_click, a missing button is
      // reported ahead of a missing group.
      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_firm;
      RadioButton rbFirm = ViewBindings.findChildViewById(rootView, id);
      if (rbFirm == null) {
        break missingId;
      }

      id = R.id.rb_motorcade;
      RadioButton rbMotorcade = ViewBindings.findChildViewById(rootView, id);
      if (rbMotorcade == null) {
        break missingId;
      }

      id = R.id.rb_vehicle;
      RadioButton rbVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rbVehicle == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rg_click;
      RadioGroup rgClick = ViewBindings.findChildViewById(rootView, id);
      if (rgClick == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The included title is bound before tv_add is checked, so a missing tv_add discards this
      // nested binding, which has already been built.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout, a failure separate from the missing-ID error below.
      return new ActivityCarrierListBinding((LinearLayout) rootView, edSearchResource, llSearch,
          rbAll, rbFirm, rbMotorcade, rbVehicle, refreshLayout, rgClick, rvList, binding_title,
          tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
