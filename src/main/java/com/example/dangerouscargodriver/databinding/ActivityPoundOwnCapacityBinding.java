/*
 * Wraps the activity_pound_own_capacity layout in typed fields: a message panel, three weight
 * input fields, an ImageViewUpLayout, an apply row, the included title and five text views. Both
 * inflate overloads end in bind, which checks all twelve ids in order, and the binding exists only
 * if every one is found under a LinearLayout root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.view.ImageViewUpLayout;

/**
 * Holds the views of activity_pound_own_capacity that have an id, and the bindings of its includes.
 * Every field is non-null once bind returns, because bind throws rather than build a partial
 * binding.
 */
public final class ActivityPoundOwnCapacityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final EditText etGrossWeight;

  @NonNull
  public final EditText etTare;

  @NonNull
  public final EditText etWeight;

  /**
   * Typed as the app's ImageViewUpLayout, so the view under R.id.iv_pound must be that class or a
   * subclass for the lookup's cast to succeed.
   */
  @NonNull
  public final ImageViewUpLayout ivPound;

  @NonNull
  public final LinearLayout llApply;

  /**
   * Binding of the included title layout, built from the view under R.id.title rather than stored
   * as that view.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvLoadWeight;

  @NonNull
  public final TextView tvNetWeight;

  @NonNull
  public final TextView tvUnWeight;

  @NonNull
  public final TextView tvUp;

  /**
   * Private, so bind is the only way to build one and every argument has already been checked for
   * null.
   */
  private ActivityPoundOwnCapacityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMessage, @NonNull EditText etGrossWeight,
      @NonNull EditText etTare, @NonNull EditText etWeight, @NonNull ImageViewUpLayout ivPound,
      @NonNull LinearLayout llApply, @NonNull TitleEvaluationBinding title,
      @NonNull TextView tvApply, @NonNull TextView tvLoadWeight, @NonNull TextView tvNetWeight,
      @NonNull TextView tvUnWeight, @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.clMessage = clMessage;
    this.etGrossWeight = etGrossWeight;
    this.etTare = etTare;
    this.etWeight = etWeight;
    this.ivPound = ivPound;
    this.llApply = llApply;
    this.title = title;
    this.tvApply = tvApply;
    this.tvLoadWeight = tvLoadWeight;
    this.tvNetWeight = tvNetWeight;
    this.tvUnWeight = tvUnWeight;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoundOwnCapacityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached, for the caller to place, e.g. via
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoundOwnCapacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root that bind expects; the
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_pound_own_capacity, parent, false);
    // A true flag with a null parent fails here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static ActivityPoundOwnCapacityBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    // Lookups run in a fixed order: cl_message through ll_apply, then title, then the five text
    // views; the first null jumps past the return to the throw.
    missingId: {
      id = R.id.cl_message;
      ConstraintLayout clMessage = ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.et_gross_weight;
      EditText etGrossWeight = ViewBindings.findChildViewById(rootView, id);
      if (etGrossWeight == null) {
        break missingId;
      }

      id = R.id.et_tare;
      EditText etTare = ViewBindings.findChildViewById(rootView, id);
      if (etTare == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.iv_pound;
      ImageViewUpLayout ivPound = ViewBindings.findChildViewById(rootView, id);
      if (ivPound == null) {
        break missingId;
      }

      id = R.id.ll_apply;
      LinearLayout llApply = ViewBindings.findChildViewById(rootView, id);
      if (llApply == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title binding is made before the five text lookups, so a later missing view still
      // throws and this binding is simply discarded.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_load_weight;
      TextView tvLoadWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadWeight == null) {
        break missingId;
      }

      id = R.id.tv_net_weight;
      TextView tvNetWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvNetWeight == null) {
        break missingId;
      }

      id = R.id.tv_un_weight;
      TextView tvUnWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvUnWeight == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // Reached only with all twelve views found; the cast assumes the inflated root is a
      // LinearLayout.
      return new ActivityPoundOwnCapacityBinding((LinearLayout) rootView, clMessage, etGrossWeight,
          etTare, etWeight, ivPound, llApply, binding_title, tvApply, tvLoadWeight, tvNetWeight,
          tvUnWeight, tvUp);
    }
    // For example, if only tv_up is absent, every earlier check passes, id holds R.id.tv_up, and
    // the message carries that id's package:type/entry name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
