/*
 * Binds the activity_reimbursement_batch_pay layout to typed fields: a RecyclerView, a
 * SmartRefreshLayout, the included title and five TextViews. bind resolves the eight ids in a
 * fixed order and builds the binding only after all are found; inflate creates the tree and hands
 * its root to bind.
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
 * Instances are immutable holders; every public field is final and non-null.
 */
public final class ActivityReimbursementBatchPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDsl;

  /**
   * The generic lookup is cast on assignment, so a view under smr_list that is not a
   * SmartRefreshLayout throws ClassCastException instead of yielding null.
   */
  @NonNull
  public final SmartRefreshLayout smrList;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTotal;

  private ActivityReimbursementBatchPayBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDsl, @NonNull SmartRefreshLayout smrList, @NonNull TitleEvaluationBinding title, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvMoney, @NonNull TextView tvSelectAll, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.rvDsl = rvDsl;
    this.smrList = smrList;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMoney = tvMoney;
    this.tvSelectAll = tvSelectAll;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReimbursementBatchPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReimbursementBatchPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_reimbursement_batch_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReimbursementBatchPayBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still set
    // to the id just tried.
    missingId: {
      id = R.id.rv_dsl;
      RecyclerView rvDsl = ViewBindings.findChildViewById(rootView, id);
      if (rvDsl == null) {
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
      // The title include is turned into its own binding before the five TextViews are looked up.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // tv_total is the last lookup, so its absence is reported only when the other seven ids were
      // all found.
      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when no break ran; the root is cast to LinearLayout.
      return new ActivityReimbursementBatchPayBinding((LinearLayout) rootView, rvDsl, smrList, binding_title, tvCancel, tvConfirm, tvMoney, tvSelectAll, tvTotal);
    }
    // getResourceName turns the numeric id into a readable name for the message; the exception
    // type is NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
