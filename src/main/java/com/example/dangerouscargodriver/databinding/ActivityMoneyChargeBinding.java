/*
 * Binds the money charge layout. inflate builds the tree from R.layout.activity_money_charge and
 * passes its root to bind. bind collects a list, a SmartRefreshLayout, the included title block
 * and three text views into one instance. The fields are final and set once by the private
 * constructor, which only bind calls, after all six lookups have succeeded.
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
 * Holds the views of activity_money_charge that have an id, plus the nested title binding; every
 * field is non-null once bind returns, because bind throws rather than build a partial binding.
 */
public final class ActivityMoneyChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smrList;

  /**
   * Nested binding built from the included title view; its inner views are reached through it.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvCopy;

  /**
   * Private, so instances come only from bind, which checks every argument for null first.
   */
  private ActivityMoneyChargeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smrList, @NonNull TitleEvaluationBinding title, @NonNull TextView tvAccountName, @NonNull TextView tvAccountNo, @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.smrList = smrList;
    this.title = title;
    this.tvAccountName = tvAccountName;
    this.tvAccountNo = tvAccountNo;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in the inflate call, and the add is done by hand, so bind receives
    // this layout's root. A null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.activity_money_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in field order and throws on the first one absent.
   */
  @NonNull
  public static ActivityMoneyChargeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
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
      // Built only once the title view is known to be non-null. A failure inside
      // TitleEvaluationBinding.bind propagates to the caller.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_account_no;
      TextView tvAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityMoneyChargeBinding((LinearLayout) rootView, rvList, smrList, binding_title, tvAccountName, tvAccountNo, tvCopy);
    }
    // If, say, tv_copy is the only view missing, the five earlier lookups succeed, id is
    // R.id.tv_copy, and the message ends with a name of the form package:id/tv_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
