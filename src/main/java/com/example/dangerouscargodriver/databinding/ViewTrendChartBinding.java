/*
 * Wraps the view_trend_chart layout: a ConstraintLayout root with five TextViews, tvDisburse,
 * tvIncome, tvTime, tvTitleDisburse and tvTitleIncome, plus two plain Views, view1 and view2.
 * inflate builds the tree and passes it to bind. bind looks up all seven children in a fixed order
 * and fails on the first one absent. The private constructor is reached only after every lookup
 * succeeds.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ViewTrendChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDisburse;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleDisburse;

  @NonNull
  public final TextView tvTitleIncome;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Receives only children already checked by bind, so none of the stored references is null.
   */
  private ViewTrendChartBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDisburse,
      @NonNull TextView tvIncome, @NonNull TextView tvTime, @NonNull TextView tvTitleDisburse,
      @NonNull TextView tvTitleIncome, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.tvDisburse = tvDisburse;
    this.tvIncome = tvIncome;
    this.tvTime = tvTime;
    this.tvTitleDisburse = tvTitleDisburse;
    this.tvTitleIncome = tvTitleIncome;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrendChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrendChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root its layout params. The manual
    // addView keeps the returned view the root rather than the parent.
    View root = inflater.inflate(R.layout.view_trend_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrendChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Seven lookups run from tv_disburse to view_2. Each assigns id before searching, so a break
    // at any step leaves id pointing at the missing view for the message below.
    missingId: {
      id = R.id.tv_disburse;
      TextView tvDisburse = ViewBindings.findChildViewById(rootView, id);
      if (tvDisburse == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_disburse;
      TextView tvTitleDisburse = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDisburse == null) {
        break missingId;
      }

      id = R.id.tv_title_income;
      TextView tvTitleIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIncome == null) {
        break missingId;
      }

      // view_1 and view_2 are typed as plain View, so any view class with these ids satisfies the
      // lookup and only their presence is checked.
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ViewTrendChartBinding((ConstraintLayout) rootView, tvDisburse, tvIncome, tvTime,
          tvTitleDisburse, tvTitleIncome, view1, view2);
    }
    // For example, a layout lacking tv_time but holding the two ids before it reports tv_time, not
    // any later missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
