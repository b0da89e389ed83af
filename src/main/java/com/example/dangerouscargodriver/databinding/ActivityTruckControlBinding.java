/*
 * Binds the required views of the activity_truck_control layout to final fields. These are a
 * search EditText, several layouts, a SmartRefreshLayout, a RecyclerView and the title as a nested
 * TitleEvaluationBinding. inflate inflates the layout and passes the root to bind, which looks up
 * ten ids in a fixed order. An instance is returned only when every id is found; otherwise bind
 * throws a NullPointerException naming the first missing one.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public final class ActivityTruckControlBinding implements ViewBinding {
  /**
   * Private, and exposed as RelativeLayout through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final LinearLayout linCategory;

  @NonNull
  public final LinearLayout linModel;

  @NonNull
  public final LinearLayout llBelow;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Typed to SmartRefreshLayout, so the view under this id must be that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleEvaluationBinding title;

  private ActivityTruckControlBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAdd,
      @NonNull EditText etSearch, @NonNull FrameLayout flSearch,
      @NonNull LinearLayout linCategory, @NonNull LinearLayout linModel,
      @NonNull LinearLayout llBelow, @NonNull LinearLayout llTitle,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TitleEvaluationBinding title) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etSearch = etSearch;
    this.flSearch = flSearch;
    this.linCategory = linCategory;
    this.linModel = linModel;
    this.llBelow = llBelow;
    this.llTitle = llTitle;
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
  public static ActivityTruckControlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached, with no layout params generated
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTruckControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching is done by addView below, only when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_truck_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTruckControlBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Each id is set before its lookup, so a break leaves the failed one in id: with et_search
    // missing, id is R.id.et_search and the eight later lookups never run.
    missingId: {
      id = R.id.btnAdd;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.linCategory;
      LinearLayout linCategory = ViewBindings.findChildViewById(rootView, id);
      if (linCategory == null) {
        break missingId;
      }

      id = R.id.linModel;
      LinearLayout linModel = ViewBindings.findChildViewById(rootView, id);
      if (linModel == null) {
        break missingId;
      }

      id = R.id.ll_below;
      LinearLayout llBelow = ViewBindings.findChildViewById(rootView, id);
      if (llBelow == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The generic lookup casts to SmartRefreshLayout on assignment, so a view of another class
      // here throws ClassCastException instead of reaching the missing-id message.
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
      // title is the last lookup, so the nested bind runs only after every other view here was
      // found, right before construction.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityTruckControlBinding((RelativeLayout) rootView, btnAdd, etSearch, flSearch,
          linCategory, linModel, llBelow, llTitle, refreshLayout, rvList, binding_title);
    }
    // The failed id becomes its full resource name, e.g. one ending in id/rv_list when the list is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
