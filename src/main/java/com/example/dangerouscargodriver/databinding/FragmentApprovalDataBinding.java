/*
 * Wraps the root LinearLayout of the approval data layout and holds typed references to its search
 * box, empty-state section, pie chart, two lists, refresh container, horizontal scroller and three
 * text views. Callers get an instance from inflate, which inflates R.layout.fragment_approval_data
 * and hands the root to bind, or from bind on a view that is already inflated. bind finds every
 * child by id before it builds the object, so an instance exists only when all ten are present.
 * Otherwise bind throws and names the first id it could not find. The fields are final, so each
 * instance stays tied to the single view tree it was built from.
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
import com.example.dangerouscargodriver.view.widget.HorizontalRecyclerView;
import com.example.dangerouscargodriver.view.widget.SwipeHorizontalScrollView;
import com.github.mikephil.charting.charts.PieChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentApprovalDataBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which is declared to return LinearLayout rather than
   * View, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Holds a nested binding object, not a raw View. During bind, the child found under ll_empty is
   * passed to ViewCustomEmptyBinding.bind and the result is stored here.
   */
  @NonNull
  public final ViewCustomEmptyBinding llEmpty;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView rvFlow;

  /**
   * The result of findChildViewById is assigned to HorizontalRecyclerView, so a view of another
   * class under rv_list fails with ClassCastException inside bind.
   */
  @NonNull
  public final HorizontalRecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smrList;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TextView tvTextTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimePie;

  private FragmentApprovalDataBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ViewCustomEmptyBinding llEmpty, @NonNull PieChart pieChart,
      @NonNull RecyclerView rvFlow, @NonNull HorizontalRecyclerView rvList,
      @NonNull SmartRefreshLayout smrList, @NonNull SwipeHorizontalScrollView swipeHorizontalView,
      @NonNull TextView tvTextTitle, @NonNull TextView tvTime, @NonNull TextView tvTimePie) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llEmpty = llEmpty;
    this.pieChart = pieChart;
    this.rvFlow = rvFlow;
    this.rvList = rvList;
    this.smrList = smrList;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvTextTitle = tvTextTitle;
    this.tvTime = tvTime;
    this.tvTimePie = tvTimePie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApprovalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApprovalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the layout parameters are resolved, but always passes false for attaching.
    // Called with true, inflate would return the parent instead of the layout root, and bind needs
    // that root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_approval_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApprovalDataBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared throw below, and id still
    // holds the id that failed. The block ends in a return, so the throw runs only after a break.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      View llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }
      // The included section is bound at once, before the ids after it are checked.
      ViewCustomEmptyBinding binding_llEmpty = ViewCustomEmptyBinding.bind(llEmpty);

      id = R.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.rv_flow;
      RecyclerView rvFlow = ViewBindings.findChildViewById(rootView, id);
      if (rvFlow == null) {
        break missingId;
      }

      id = R.id.rv_list;
      HorizontalRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smr_list;
      SmartRefreshLayout smrList = ViewBindings.findChildViewById(rootView, id);
      if (smrList == null) {
        break missingId;
      }

      id = R.id.swipeHorizontalView;
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      id = R.id.tv_text_title;
      TextView tvTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_pie;
      TextView tvTimePie = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePie == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A root of any other type throws ClassCastException here
      // even when every child was found.
      return new FragmentApprovalDataBinding((LinearLayout) rootView, etSearch, binding_llEmpty,
          pieChart, rvFlow, rvList, smrList, swipeHorizontalView, tvTextTitle, tvTime, tvTimePie);
    }
    // Example: if pie_chart is absent, id still equals R.id.pie_chart, and getResourceName turns
    // it into the full package:type/name text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
