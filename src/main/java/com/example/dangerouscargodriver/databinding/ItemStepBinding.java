/*
 * Exposes the six TextViews of the item_step layout, three step labels and three content texts
 * under a ConstraintLayout root, as named fields. inflate builds the layout and defers to bind.
 * bind searches the views below the root for each id in a fixed order and builds the binding only
 * when all six were found. Otherwise it throws with the resource name of the first id it could not
 * find.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final TextView tvStepOneContent;

  @NonNull
  public final TextView tvStepThree;

  @NonNull
  public final TextView tvStepThreeContent;

  @NonNull
  public final TextView tvStepTowContent;

  @NonNull
  public final TextView tvStepTwo;

  /**
   * Private, so bind is the only way in, and it calls this only after every lookup has returned a
   * view; every public field is therefore non-null for the life of the binding.
   */
  private ItemStepBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvStepOne,
      @NonNull TextView tvStepOneContent, @NonNull TextView tvStepThree,
      @NonNull TextView tvStepThreeContent, @NonNull TextView tvStepTowContent,
      @NonNull TextView tvStepTwo) {
    this.rootView = rootView;
    this.tvStepOne = tvStepOne;
    this.tvStepOneContent = tvStepOneContent;
    this.tvStepThree = tvStepThree;
    this.tvStepThreeContent = tvStepThreeContent;
    this.tvStepTowContent = tvStepTowContent;
    this.tvStepTwo = tvStepTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added afterwards
    // with addView, and bind still receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out with id still set to that view's id; tv_step_tow_content
    // and tv_step_two are checked after the step-three views, so with several views missing the
    // first in this order is reported.
    missingId: {
      id = R.id.tv_step_one;
      TextView tvStepOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStepOne == null) {
        break missingId;
      }

      id = R.id.tv_step_one_content;
      TextView tvStepOneContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStepOneContent == null) {
        break missingId;
      }

      id = R.id.tv_step_three;
      TextView tvStepThree = ViewBindings.findChildViewById(rootView, id);
      if (tvStepThree == null) {
        break missingId;
      }

      id = R.id.tv_step_three_content;
      TextView tvStepThreeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStepThreeContent == null) {
        break missingId;
      }

      id = R.id.tv_step_tow_content;
      TextView tvStepTowContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTowContent == null) {
        break missingId;
      }

      id = R.id.tv_step_two;
      TextView tvStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTwo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all children were found.
      return new ItemStepBinding((ConstraintLayout) rootView, tvStepOne, tvStepOneContent,
          tvStepThree, tvStepThreeContent, tvStepTowContent, tvStepTwo);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form, so the
    // message shows which layout id is missing instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
