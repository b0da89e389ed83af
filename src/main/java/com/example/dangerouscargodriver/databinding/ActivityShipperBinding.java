/*
 * Binds the activity_shipper layout, whose root is a RelativeLayout, to typed fields. It holds an
 * add TextView, a search EditText inside or beside a LinearLayout, a SmartRefreshLayout, a
 * RecyclerView and an included title held as a TitleEvaluationBinding. Inflating through either
 * inflate overload, or calling bind on an existing tree, runs the same ordered lookups. The result
 * is a binding whose six child fields are all non-null, or a NullPointerException that names the
 * first missing id.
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

public final class ActivityShipperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final EditText edSearchResource;

  @NonNull
  public final LinearLayout linSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleEvaluationBinding title;

  private ActivityShipperBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAdd,
      @NonNull EditText edSearchResource, @NonNull LinearLayout linSearch,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TitleEvaluationBinding title) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.edSearchResource = edSearchResource;
    this.linSearch = linSearch;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShipperBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, leaving the returned root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters here. Attaching is done separately
    // below, and it dereferences parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shipper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShipperBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnAdd;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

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
      // The result is cast to SmartRefreshLayout on assignment. A layout element of a different
      // class using this id would fail with ClassCastException rather than take the missing-view
      // path.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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
      // The title field holds this nested binding, not the raw view found by the lookup.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      // Runs only after every lookup succeeded, and requires the layout root to be a
      // RelativeLayout.
      return new ActivityShipperBinding((RelativeLayout) rootView, btnAdd, edSearchResource,
          linSearch, refreshLayout, rvList, binding_title);
    }
    // id is the constant of the lookup that broke out. For example, a layout missing rv_list but
    // containing the earlier four views reports rv_list, and the title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
