/*
 * Binds the activity_safety_inspection layout, whose ids cover a list, a pull-to-refresh
 * container, the included title and five text views. inflate produces the view tree and hands it
 * to bind. bind resolves the ids one at a time and either returns a binding that keeps them as
 * final public fields or throws on the first id not found. The constructor is private, so bind is
 * the only way to get an instance, and a binding never exists with a view missing.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_safety_inspection that have an id, and the bindings of its includes. Every
 * field is non-null once bind returns, because bind throws rather than build a partial binding.
 */
public final class ActivitySafetyInspectionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; getRoot
   * returns the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDsl;

  @NonNull
  public final SmartRefreshLayout smrList;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvException;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  private ActivitySafetyInspectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDsl, @NonNull SmartRefreshLayout smrList,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvException,
      @NonNull TextView tvNormal, @NonNull TextView tvReport, @NonNull TextView tvTime,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.rvDsl = rvDsl;
    this.smrList = smrList;
    this.title = title;
    this.tvException = tvException;
    this.tvNormal = tvNormal;
    this.tvReport = tvReport;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafetyInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafetyInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params for the root come from parent when one is given, but attachment is left to the
    // check below, so both paths end in the same bind call.
    View root = inflater.inflate(R.layout.activity_safety_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static ActivitySafetyInspectionBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    missingId: {
      id = R.id.rv_dsl;
      RecyclerView rvDsl = ViewBindings.findChildViewById(rootView, id);
      if (rvDsl == null) {
        break missingId;
      }

      id = R.id.smr_list;
      // The result of findChildViewById is cast to the declared type on assignment. A smr_list
      // view that is not a SmartRefreshLayout therefore throws ClassCastException instead of
      // breaking to the error path.
      SmartRefreshLayout smrList = ViewBindings.findChildViewById(rootView, id);
      if (smrList == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The include is bound here, before the text view lookups, so whatever
      // TitleEvaluationBinding.bind does with the title view happens even if a later id turns out
      // to be missing.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_exception;
      TextView tvException = ViewBindings.findChildViewById(rootView, id);
      if (tvException == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      // tv_total is the last check; reaching the return means all eight ids resolved.
      if (tvTotal == null) {
        break missingId;
      }

      return new ActivitySafetyInspectionBinding((LinearLayout) rootView, rvDsl, smrList,
          binding_title, tvException, tvNormal, tvReport, tvTime, tvTotal);
    }
    // Ids from R belong to the app's own resources, so getResourceName can turn the int back into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
