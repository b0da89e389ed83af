/*
 * Maps the activity_approval_data_details layout onto typed fields: a PieChart, two RecyclerViews,
 * a SmartRefreshLayout, six TextViews and two nested bindings, for ll_empty and title. The inflate
 * methods build the tree and delegate to bind, which resolves twelve ids in order. bind converts
 * the ll_empty and title views into ViewCustomEmptyBinding and TitleEvaluationYellowBinding
 * objects as soon as each is found. Any null lookup ends the search and throws a
 * NullPointerException carrying that id's resource name, so a returned binding has every field
 * set.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.github.mikephil.charting.charts.PieChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityApprovalDataDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a ViewCustomEmptyBinding made from the view with id ll_empty rather than the view
   * itself.
   */
  @NonNull
  public final ViewCustomEmptyBinding llEmpty;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView rvFlow;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smrList;

  /**
   * Typed as TitleEvaluationYellowBinding, unlike the TitleEvaluationBinding title fields of the
   * other bindings here.
   */
  @NonNull
  public final TitleEvaluationYellowBinding title;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTextTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimePie;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private ActivityApprovalDataDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewCustomEmptyBinding llEmpty, @NonNull PieChart pieChart,
      @NonNull RecyclerView rvFlow, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout smrList, @NonNull TitleEvaluationYellowBinding title,
      @NonNull TextView tvClass, @NonNull TextView tvName, @NonNull TextView tvTextTitle,
      @NonNull TextView tvTime, @NonNull TextView tvTimePie, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.pieChart = pieChart;
    this.rvFlow = rvFlow;
    this.rvList = rvList;
    this.smrList = smrList;
    this.title = title;
    this.tvClass = tvClass;
    this.tvName = tvName;
    this.tvTextTitle = tvTextTitle;
    this.tvTime = tvTime;
    this.tvTimePie = tvTimePie;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApprovalDataDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovalDataDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only. The root is added to it in the next step when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_approval_data_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovalDataDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: a break leaves id set to the failing lookup's id for the message below;
    // reaching the end returns instead.
    missingId: {
      id = R.id.ll_empty;
      View llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }
      // Wrapping happens immediately after the null check, so the nested binding is only ever
      // built from a found view.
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
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smr_list;
      SmartRefreshLayout smrList = ViewBindings.findChildViewById(rootView, id);
      if (smrList == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Same pattern as ll_empty: the title view is wrapped before the TextView lookups run.
      TitleEvaluationYellowBinding binding_title = TitleEvaluationYellowBinding.bind(title);

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; another type throws ClassCastException.
      return new ActivityApprovalDataDetailsBinding((LinearLayout) rootView, binding_llEmpty,
          pieChart, rvFlow, rvList, smrList, binding_title, tvClass, tvName, tvTextTitle, tvTime,
          tvTimePie, tvTitleName);
    }
    // For example, with tv_time_pie absent, the first ten lookups succeed, id ends as
    // R.id.tv_time_pie, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
