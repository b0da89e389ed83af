/*
 * Binds activity_total_expenses_detailed. Two includes are wrapped in their own bindings:
 * ViewCustomEmptyBinding for ll_empty and TitleEvaluationBinding for title. The rest are a
 * HorizontalRecyclerView, a SwipeHorizontalScrollView, a SmartRefreshLayout and a TextView.
 * inflate builds the tree and calls bind, which resolves six ids in a fixed order and binds each
 * include as soon as its root is found. bind either returns a full instance or throws a
 * NullPointerException naming the first missing id.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.view.widget.HorizontalRecyclerView;
import com.example.dangerouscargodriver.view.widget.SwipeHorizontalScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_total_expenses_detailed that have an id, and the bindings of its includes. Every
 * field is non-null once bind returns, because bind throws rather than build a partial binding.
 */
public final class ActivityTotalExpensesDetailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewCustomEmptyBinding llEmpty;

  @NonNull
  public final HorizontalRecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smrList;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvTime;

  /**
   * Private: bind is the only caller, so the fields are never null.
   */
  private ActivityTotalExpensesDetailedBinding(@NonNull LinearLayout rootView,
      @NonNull ViewCustomEmptyBinding llEmpty, @NonNull HorizontalRecyclerView rvList,
      @NonNull SmartRefreshLayout smrList, @NonNull SwipeHorizontalScrollView swipeHorizontalView,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.rvList = rvList;
    this.smrList = smrList;
    this.swipeHorizontalView = swipeHorizontalView;
    this.title = title;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTotalExpensesDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTotalExpensesDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so bind gets the layout root; the parent, if any, only guides layout params.
    View root = inflater.inflate(R.layout.activity_total_expenses_detailed, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static ActivityTotalExpensesDetailedBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    missingId: {
      id = R.id.ll_empty;
      // ll_empty is an include, so it is fetched as a plain View and bound next; a failure inside
      // ViewCustomEmptyBinding.bind propagates before any later id is checked.
      View llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }
      ViewCustomEmptyBinding binding_llEmpty = ViewCustomEmptyBinding.bind(llEmpty);

      id = R.id.rv_list;
      // The custom HorizontalRecyclerView type is enforced by this assignment; a view with this id
      // but of another class throws a ClassCastException.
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
      // This id is camelCase in the resources, unlike the others, so it must be referenced as
      // R.id.swipeHorizontalView.
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The binding of each include, not its raw View, goes into the constructor; the root cast
      // needs a LinearLayout.
      return new ActivityTotalExpensesDetailedBinding((LinearLayout) rootView, binding_llEmpty,
          rvList, smrList, swipeHorizontalView, binding_title, tvTime);
    }
    // If ll_empty and tv_time were both missing, only ll_empty would be named, since it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
