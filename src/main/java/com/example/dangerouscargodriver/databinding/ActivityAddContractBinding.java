/*
 * Binds activity_add_contract: inflate creates the view tree and bind gathers two edit fields,
 * five text views and the included title in a fixed order, then wraps them with the LinearLayout
 * root. The include is turned into its own TitleEvaluationBinding in the middle of that sequence,
 * right after its view is found. The private constructor leaves inflate and bind as the only ways
 * to get an instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Holds the views of activity_add_contract that have an id, and the bindings of its includes. Every
 * field is non-null once bind returns, because bind throws rather than build a partial binding.
 */
public final class ActivityAddContractBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind gets it by casting the passed view, so a root that is not a
   * LinearLayout throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContractName;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTime;

  private ActivityAddContractBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContractName, @NonNull EditText etWeight,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvEndTime,
      @NonNull TextView tvProductName, @NonNull TextView tvRoute, @NonNull TextView tvSave,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etContractName = etContractName;
    this.etWeight = etWeight;
    this.title = title;
    this.tvEndTime = tvEndTime;
    this.tvProductName = tvProductName;
    this.tvRoute = tvRoute;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddContractBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and its root layout_ attributes get no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is always the layout root that bind expects;
    // attaching, when asked for, happens just below.
    View root = inflater.inflate(R.layout.activity_add_contract, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static ActivityAddContractBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    missingId: {
      id = R.id.et_contract_name;
      EditText etContractName = ViewBindings.findChildViewById(rootView, id);
      if (etContractName == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      // title sits between et_weight and tv_end_time in the order, so if tv_end_time is also
      // absent, the message names title.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the include is already bound even if a later id
      // turns out to be missing and the whole call then throws.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityAddContractBinding((LinearLayout) rootView, etContractName, etWeight,
          binding_title, tvEndTime, tvProductName, tvRoute, tvSave, tvTime);
    }
    // Reachable only by a break; for a missing tv_save the message ends in :id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
