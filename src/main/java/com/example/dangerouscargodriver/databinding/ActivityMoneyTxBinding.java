/*
 * Binds the money withdrawal layout. inflate builds the tree from R.layout.activity_money_tx and
 * hands its root to bind. bind resolves an input field, a list, a SmartRefreshLayout, the included
 * title block and four text views. It constructs the instance only after all eight lookups
 * succeed, and otherwise throws naming the first id not found.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_money_tx that have an id, plus the nested title binding; every field
 * is non-null once bind returns.
 */
public final class ActivityMoneyTxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable field in this binding, typed as EditText; bind fails at once if et_money is
   * absent.
   */
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smrList;

  /**
   * Nested binding for the included title view, not a View itself.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvConfirm;

  private ActivityMoneyTxBinding(@NonNull LinearLayout rootView, @NonNull EditText etMoney, @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smrList, @NonNull TitleEvaluationBinding title, @NonNull TextView tvAccountName, @NonNull TextView tvAll, @NonNull TextView tvAvailable, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.rvList = rvList;
    this.smrList = smrList;
    this.title = title;
    this.tvAccountName = tvAccountName;
    this.tvAll = tvAll;
    this.tvAvailable = tvAvailable;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyTxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds by hand when requested, so bind sees this layout's root.
    // attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_money_tx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in field order and throws on the first one absent.
   */
  @NonNull
  public static ActivityMoneyTxBinding bind(@NonNull View rootView) {
    // Each lookup assigns id first, so a break leaves the missing view's id here.
    int id;
    missingId: {
      // First lookup, so a layout with none of these ids is reported as missing et_money.
      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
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
      // The title binding is created only after the null check. Exceptions from
      // TitleEvaluationBinding.bind are not caught.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_available;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityMoneyTxBinding((LinearLayout) rootView, etMoney, rvList, smrList, binding_title, tvAccountName, tvAll, tvAvailable, tvConfirm);
    }
    // Reached only by a break. For example, if only tv_confirm is absent, id is R.id.tv_confirm
    // and the message ends with a name of the form package:id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
