/*
 * Binds the views of the activity_dedicated_line_three layout, rooted at a RelativeLayout, to
 * typed non-null fields. Both inflate overloads inflate R.layout.activity_dedicated_line_three and
 * pass the tree to bind. bind resolves eight ids in a fixed order and wraps the title view in a
 * TitleEvaluationBinding. It returns a binding only when every view was found, and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ActivityDedicatedLineThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnPreviousStep;

  @NonNull
  public final TextView btnSubmitReview;

  @NonNull
  public final NestedScrollView sv;

  /**
   * Nested binding for the title view; its inner views are reached through this object.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvRecorder;

  @NonNull
  public final TextView tvSupercargo;

  @NonNull
  public final TextView tvVehicle;

  /**
   * Private, so bind is the only path to an instance, and it calls this only after every lookup
   * returned a view.
   */
  private ActivityDedicatedLineThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnPreviousStep, @NonNull TextView btnSubmitReview,
      @NonNull NestedScrollView sv, @NonNull TitleEvaluationBinding title,
      @NonNull TextView tvDriver, @NonNull TextView tvRecorder, @NonNull TextView tvSupercargo,
      @NonNull TextView tvVehicle) {
    this.rootView = rootView;
    this.btnPreviousStep = btnPreviousStep;
    this.btnSubmitReview = btnSubmitReview;
    this.sv = sv;
    this.title = title;
    this.tvDriver = tvDriver;
    this.tvRecorder = tvRecorder;
    this.tvSupercargo = tvSupercargo;
    this.tvVehicle = tvVehicle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDedicatedLineThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDedicatedLineThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below when
    // attachToParent is true. That case therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_dedicated_line_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDedicatedLineThreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id, so a null result breaks out with that id still set. For
    // example, if tvRecorder is absent, btnPreviousStep, btnSubmitReview, sv, title and tvDriver
    // are found and the message names tvRecorder.
    missingId: {
      id = R.id.btnPreviousStep;
      TextView btnPreviousStep = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousStep == null) {
        break missingId;
      }

      id = R.id.btnSubmitReview;
      TextView btnSubmitReview = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitReview == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Only the title view's presence is checked here; TitleEvaluationBinding.bind resolves its
      // children.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tvDriver;
      TextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvRecorder;
      TextView tvRecorder = ViewBindings.findChildViewById(rootView, id);
      if (tvRecorder == null) {
        break missingId;
      }

      id = R.id.tvSupercargo;
      TextView tvSupercargo = ViewBindings.findChildViewById(rootView, id);
      if (tvSupercargo == null) {
        break missingId;
      }

      id = R.id.tvVehicle;
      TextView tvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicle == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; the cast requires a RelativeLayout root, or it
      // throws ClassCastException.
      return new ActivityDedicatedLineThreeBinding((RelativeLayout) rootView, btnPreviousStep,
          btnSubmitReview, sv, binding_title, tvDriver, tvRecorder, tvSupercargo, tvVehicle);
    }
    // Maps the id left by the failed step to its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
