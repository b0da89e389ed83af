/*
 * Inflates activity_frozen_funds, or binds an existing copy, and exposes a RecyclerView, the title
 * include's binding and three TextViews. Either inflate overload hands the root to bind. Bind
 * checks rv_dsl, title, tv_eye, tv_hit and tv_sum in order and calls the private constructor only
 * when all are found.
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

/**
 * Every field is final and set once by the private constructor, which only bind calls.
 */
public final class ActivityFrozenFundsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDsl;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvEye;

  @NonNull
  public final TextView tvHit;

  @NonNull
  public final TextView tvSum;

  private ActivityFrozenFundsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDsl, @NonNull TitleEvaluationBinding title, @NonNull TextView tvEye, @NonNull TextView tvHit, @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.rvDsl = rvDsl;
    this.title = title;
    this.tvEye = tvEye;
    this.tvHit = tvHit;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrozenFundsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the root detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrozenFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root, not parent, and attaching
    // is done afterwards. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_frozen_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrozenFundsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_dsl;
      RecyclerView rvDsl = ViewBindings.findChildViewById(rootView, id);
      if (rvDsl == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The include is bound from its found view before the three TextView lookups run.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_eye;
      TextView tvEye = ViewBindings.findChildViewById(rootView, id);
      if (tvEye == null) {
        break missingId;
      }

      id = R.id.tv_hit;
      TextView tvHit = ViewBindings.findChildViewById(rootView, id);
      if (tvHit == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new ActivityFrozenFundsBinding((LinearLayout) rootView, rvDsl, binding_title, tvEye, tvHit, tvSum);
    }
    // Example: if tv_hit is absent, id stays R.id.tv_hit, tv_sum is never looked up, and the
    // thrown NullPointerException names tv_hit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
