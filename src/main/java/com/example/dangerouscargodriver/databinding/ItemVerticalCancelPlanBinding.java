/*
 * Ties the item_vertical_cancel_plan layout to typed fields: a LinearLayout, five TextViews and
 * five plain Views under a ConstraintLayout root. Both inflate overloads end in bind, which finds
 * every child by ID and only then builds the object, so each field is set to a found view. The
 * plain View fields accept any widget type for their IDs, while the TextView and LinearLayout
 * fields require those exact types in the layout. getRoot gives the top view for adding to a list
 * row or container.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemVerticalCancelPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llIng;

  @NonNull
  public final TextView tvEndContent;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvStartContent;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewIng;

  @NonNull
  public final View viewOk;

  private ItemVerticalCancelPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llIng, @NonNull TextView tvEndContent, @NonNull TextView tvEndTime,
      @NonNull TextView tvPlan, @NonNull TextView tvStartContent, @NonNull TextView tvStartTime,
      @NonNull View view, @NonNull View view1, @NonNull View view2, @NonNull View viewIng,
      @NonNull View viewOk) {
    this.rootView = rootView;
    this.llIng = llIng;
    this.tvEndContent = tvEndContent;
    this.tvEndTime = tvEndTime;
    this.tvPlan = tvPlan;
    this.tvStartContent = tvStartContent;
    this.tvStartTime = tvStartTime;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.viewIng = viewIng;
    this.viewOk = viewOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerticalCancelPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from a container, so any width and height set
    // on it may not apply until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerticalCancelPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent so the inflater returns the layout's own root,
    // while the parent still supplies LayoutParams; attaching happens next, on request.
    View root = inflater.inflate(R.layout.item_vertical_cancel_plan, parent, false);
    // Asking to attach with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticalCancelPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order and the first null one breaks out of this block with id
    // still holding that view's ID; for example, if view_1 is absent, view_2, view_ing and view_ok
    // are never searched and the message names view_1.
    missingId: {
      id = R.id.ll_ing;
      LinearLayout llIng = ViewBindings.findChildViewById(rootView, id);
      if (llIng == null) {
        break missingId;
      }

      id = R.id.tv_end_content;
      TextView tvEndContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEndContent == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tv_start_content;
      TextView tvStartContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStartContent == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // These lookups assign to plain View, so any widget with the matching ID passes; only a
      // missing ID stops the bind.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_ing;
      View viewIng = ViewBindings.findChildViewById(rootView, id);
      if (viewIng == null) {
        break missingId;
      }

      id = R.id.view_ok;
      View viewOk = ViewBindings.findChildViewById(rootView, id);
      if (viewOk == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout, even when every
      // child was found.
      return new ItemVerticalCancelPlanBinding((ConstraintLayout) rootView, llIng, tvEndContent,
          tvEndTime, tvPlan, tvStartContent, tvStartTime, view, view1, view2, viewIng, viewOk);
    }
    // getResourceName turns the numeric ID into a readable package:id/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
