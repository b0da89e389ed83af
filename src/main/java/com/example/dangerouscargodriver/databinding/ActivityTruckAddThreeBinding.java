/*
 * Binds the required views of the activity_truck_add_three layout to final fields, among them a
 * RecyclerView, a NestedScrollView and the nested title binding. Callers get an instance from
 * inflate, which passes the inflated root to bind, or call bind on a root they already hold. bind
 * checks seven ids in a fixed order and throws for the first one not found, so a returned instance
 * holds every view it checked.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ActivityTruckAddThreeBinding implements ViewBinding {
  /**
   * The root is kept private and given out only by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnPreviousStep;

  @NonNull
  public final TextView btnSubmitReview;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvAddLine;

  private ActivityTruckAddThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnPreviousStep, @NonNull TextView btnSubmitReview,
      @NonNull FrameLayout flAdd, @NonNull RecyclerView rvList, @NonNull NestedScrollView sv,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvAddLine) {
    this.rootView = rootView;
    this.btnPreviousStep = btnPreviousStep;
    this.btnSubmitReview = btnSubmitReview;
    this.flAdd = flAdd;
    this.rvList = rvList;
    this.sv = sv;
    this.title = title;
    this.tvAddLine = tvAddLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTruckAddThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTruckAddThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attachToParent is true. The addView below does
    // the attaching, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_truck_add_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTruckAddThreeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // id is set before each lookup so the break reports it; with btnSubmitReview missing, id is
    // R.id.btnSubmitReview and the lookups from fl_add onward are skipped.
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

      id = R.id.fl_add;
      FrameLayout flAdd = ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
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
      // The title view is bound as a nested binding before tvAddLine is checked, so that bind runs
      // even if tvAddLine is missing.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tvAddLine;
      TextView tvAddLine = ViewBindings.findChildViewById(rootView, id);
      if (tvAddLine == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new ActivityTruckAddThreeBinding((RelativeLayout) rootView, btnPreviousStep,
          btnSubmitReview, flAdd, rvList, sv, binding_title, tvAddLine);
    }
    // Converts the failed numeric id to its full resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
