/*
 * Inflates or wraps the activity_vehicle_inspection layout and keeps typed references to its
 * search field, four radio buttons and their group, a custom horizontal list inside a custom
 * scroller, a search label and a nested binding for the included title. Both inflate overloads end
 * in bind, which walks the ids in a fixed order. The fields are final and set once in the private
 * constructor, so each binding belongs to one inflated tree, and inflating again gives a separate
 * binding over separate views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.view.widget.HorizontalRecyclerView;
import com.example.dangerouscargodriver.view.widget.SwipeHorizontalScrollView;

/**
 * Holds the views of activity_vehicle_inspection that have an id, and the bindings of its includes. Every
 * field is non-null once bind returns, because bind throws rather than build a partial binding.
 */
public final class ActivityVehicleInspectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RadioButton rbAbnormal;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final RadioButton rbUnSubmit;

  @NonNull
  public final RadioGroup rgClick;

  @NonNull
  public final HorizontalRecyclerView rvList;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  /**
   * This field is a nested binding, not a view: it is built from the view that carries R.id.title,
   * and the include's own views are reached through it.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvSearch;

  private ActivityVehicleInspectionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull RadioButton rbAbnormal, @NonNull RadioButton rbAll,
      @NonNull RadioButton rbNormal, @NonNull RadioButton rbUnSubmit, @NonNull RadioGroup rgClick,
      @NonNull HorizontalRecyclerView rvList,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TitleEvaluationBinding title,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rbAbnormal = rbAbnormal;
    this.rbAll = rbAll;
    this.rbNormal = rbNormal;
    this.rbUnSubmit = rbUnSubmit;
    this.rgClick = rgClick;
    this.rvList = rvList;
    this.swipeHorizontalView = swipeHorizontalView;
    this.title = title;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the inflated root has no container from which to build its layout
   * params.
   */
  @NonNull
  public static ActivityVehicleInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. When a parent is given it only supplies layout params, and any attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.activity_vehicle_inspection, parent, false);
    // With attachToParent true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static ActivityVehicleInspectionBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if both et_search and tv_search
      // are absent, the exception names et_search.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rb_abnormal;
      RadioButton rbAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (rbAbnormal == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_normal;
      RadioButton rbNormal = ViewBindings.findChildViewById(rootView, id);
      if (rbNormal == null) {
        break missingId;
      }

      id = R.id.rb_un_submit;
      RadioButton rbUnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rbUnSubmit == null) {
        break missingId;
      }

      id = R.id.rg_click;
      RadioGroup rgClick = ViewBindings.findChildViewById(rootView, id);
      if (rgClick == null) {
        break missingId;
      }

      id = R.id.rv_list;
      HorizontalRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swipeHorizontalView;
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title binding is built as soon as its view is found. If tv_search turns out to be
      // missing afterwards, this binding is dropped along with the exception.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new ActivityVehicleInspectionBinding((LinearLayout) rootView, etSearch, rbAbnormal,
          rbAll, rbNormal, rbUnSubmit, rgClick, rvList, swipeHorizontalView, binding_title,
          tvSearch);
    }
    // This line is reached only by a break, so id holds the view that was not found. For example,
    // a missing rb_normal gives a name of the form package:id/rb_normal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
