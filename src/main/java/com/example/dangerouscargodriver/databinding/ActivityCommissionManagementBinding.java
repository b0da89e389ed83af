/*
 * Holds typed references to the views of the commission management layout, so a screen can reach
 * them without doing its own id lookups. Instances come only from the static inflate overloads or
 * from bind. inflate builds the tree from R.layout.activity_commission_management and passes its
 * root to bind. bind finds each required child by id and hands them to the private constructor.
 * The title child is wrapped in a TitleEvaluationBinding, and a missing required view makes bind
 * throw rather than return a partial binding.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ActivityCommissionManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout rlTwo;

  /**
   * Wraps the view found under R.id.title rather than holding it directly, so the title's inner
   * views are reached through this nested binding.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStaff;

  private ActivityCommissionManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etMoney, @NonNull EditText etName, @NonNull LinearLayout llName,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llSave, @NonNull LinearLayout llThree,
      @NonNull LinearLayout rlTwo, @NonNull TitleEvaluationBinding title,
      @NonNull TextView tvDelete, @NonNull TextView tvRoute, @NonNull TextView tvSave,
      @NonNull TextView tvStaff) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.etName = etName;
    this.llName = llName;
    this.llOne = llOne;
    this.llSave = llSave;
    this.llThree = llThree;
    this.rlTwo = rlTwo;
    this.title = title;
    this.tvDelete = tvDelete;
    this.tvRoute = tvRoute;
    this.tvSave = tvSave;
    this.tvStaff = tvStaff;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created detached and gets no layout params
   * from a container.
   */
  @NonNull
  public static ActivityCommissionManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommissionManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params for it, and attaching happens
    // separately below. When attachToParent is true, parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_commission_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the layout's root view, which is cast to RelativeLayout at the end. A root of another
   * type therefore ends in ClassCastException, even after every lookup succeeds.
   */
  @NonNull
  public static ActivityCommissionManagementBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed sequence. When several views are missing, only the earliest one
      // in this order is named in the error.
      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.rl_two;
      LinearLayout rlTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_route;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_staff;
      TextView tvStaff = ViewBindings.findChildViewById(rootView, id);
      if (tvStaff == null) {
        break missingId;
      }

      return new ActivityCommissionManagementBinding((RelativeLayout) rootView, etMoney, etName,
          llName, llOne, llSave, llThree, rlTwo, binding_title, tvDelete, tvRoute, tvSave, tvStaff);
    }
    // Reached only by a break. getResourceName gives the failed id's full name in
    // package:type/entry form, so a missing et_money is reported by that entry rather than by a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
