/*
 * Provides typed access to the views of the activity_bill_detail layout, whose root is a
 * LinearLayout. The required views are a SmartRefreshLayout, a RelativeLayout, a RecyclerView, an
 * included title section and five text views. inflate builds the tree and calls bind. bind
 * resolves nine ids in a fixed order, wraps the title in a TitleEvaluationYellowBinding, and
 * throws on the first id that is absent. Some ids are looked up under camel-case names such as
 * refreshLayout and tvBillType, while others use snake case, so the XML ids must match exactly as
 * written. The private constructor only stores what bind found, so each field of a returned
 * instance is non-null.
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

public final class ActivityBillDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlStaffType;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Uses the yellow title binding, unlike ActivityBankNewAccountBinding, whose title is a
   * TitleEvaluationBinding.
   */
  @NonNull
  public final TitleEvaluationYellowBinding title;

  @NonNull
  public final TextView tvBillType;

  @NonNull
  public final TextView tvExpenditure;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvStaffType;

  @NonNull
  public final TextView tvTime;

  private ActivityBillDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlStaffType,
      @NonNull RecyclerView rvList, @NonNull TitleEvaluationYellowBinding title,
      @NonNull TextView tvBillType, @NonNull TextView tvExpenditure, @NonNull TextView tvIncome,
      @NonNull TextView tvStaffType, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlStaffType = rlStaffType;
    this.rvList = rvList;
    this.title = title;
    this.tvBillType = tvBillType;
    this.tvExpenditure = tvExpenditure;
    this.tvIncome = tvIncome;
    this.tvStaffType = tvStaffType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout parameters and never attaches, so the returned view
    // is the layout's own root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run refreshLayout, rl_staff_type, rv_list, title, then the five text views; if
      // rv_list and tvTime were both missing, the error names rv_list.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_staff_type;
      RelativeLayout rlStaffType = ViewBindings.findChildViewById(rootView, id);
      if (rlStaffType == null) {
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
      // Built before the five text views are checked, so it is created and then discarded if one
      // of them turns out to be missing.
      TitleEvaluationYellowBinding binding_title = TitleEvaluationYellowBinding.bind(title);

      id = R.id.tvBillType;
      TextView tvBillType = ViewBindings.findChildViewById(rootView, id);
      if (tvBillType == null) {
        break missingId;
      }

      id = R.id.tvExpenditure;
      TextView tvExpenditure = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenditure == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvStaffType;
      TextView tvStaffType = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffType == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException, not with the missing-view message.
      return new ActivityBillDetailBinding((LinearLayout) rootView, refreshLayout, rlStaffType,
          rvList, binding_title, tvBillType, tvExpenditure, tvIncome, tvStaffType, tvTime);
    }
    // Reached only through a break. It converts the kept id into a resource name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
