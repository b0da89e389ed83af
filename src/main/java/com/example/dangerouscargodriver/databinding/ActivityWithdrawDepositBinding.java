/*
 * Wraps the activity_withdraw_deposit layout, holding an amount edit field, a bank icon, six text
 * views and a nested binding for the included title. The inflate overloads inflate the layout and
 * hand the root to bind, which resolves each id in a fixed order. bind either returns an instance
 * with every field set or throws on the first id it cannot find. Fields are final and assigned
 * once in the private constructor.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Implements ViewBinding so callers reach the root through getRoot, which is typed here as
 * LinearLayout.
 */
public final class ActivityWithdrawDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivBankIcon;

  /**
   * This is a nested binding for the include that carries R.id.title, not a view; its own views
   * are reached through it.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvViewDetails;

  private ActivityWithdrawDepositBinding(@NonNull LinearLayout rootView, @NonNull EditText etMoney, @NonNull ImageView ivBankIcon, @NonNull TitleEvaluationBinding title, @NonNull TextView tvAll, @NonNull TextView tvAmount, @NonNull TextView tvBankName, @NonNull TextView tvNext, @NonNull TextView tvTip, @NonNull TextView tvViewDetails) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.ivBankIcon = ivBankIcon;
    this.title = title;
    this.tvAll = tvAll;
    this.tvAmount = tvAmount;
    this.tvBankName = tvBankName;
    this.tvNext = tvNext;
    this.tvTip = tvTip;
    this.tvViewDetails = tvViewDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root, not the parent. With
    // attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_withdraw_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawDepositBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so breaking out of the labelled block leaves id naming
    // the absent view, and the remaining lookups are skipped.
    int id;
    missingId: {
      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv_bank_icon;
      ImageView ivBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBankIcon == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // This binding is built as soon as the title view is found; a later missing view such as
      // tv_tip throws and discards it.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_view_details;
      TextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine lookups pass, so a wrong root type
      // throws ClassCastException instead of the missing-view error.
      return new ActivityWithdrawDepositBinding((LinearLayout) rootView, etMoney, ivBankIcon, binding_title, tvAll, tvAmount, tvBankName, tvNext, tvTip, tvViewDetails);
    }
    // For example, if only tv_view_details is missing, every earlier lookup succeeds and the
    // message carries a name of the form package:id/tv_view_details.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
