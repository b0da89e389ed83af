/*
 * Binds the dialog_cost_management_guide layout, giving typed access to three ConstraintLayout
 * sections and three LinearLayout containers under a FrameLayout root. Inflation and binding
 * follow one path: inflate creates the tree, bind looks up each id once, and the private
 * constructor stores the results.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Every field is set once in the constructor and is non-null, because bind throws instead of
 * building a partial binding.
 */
public final class DialogCostManagementGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ConstraintLayout clThree;

  @NonNull
  public final ConstraintLayout clTwo;

  @NonNull
  public final LinearLayout llChick;

  @NonNull
  public final LinearLayout llChick2;

  @NonNull
  public final LinearLayout llChick3;

  private DialogCostManagementGuideBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clOne, @NonNull ConstraintLayout clThree, @NonNull ConstraintLayout clTwo, @NonNull LinearLayout llChick, @NonNull LinearLayout llChick2, @NonNull LinearLayout llChick3) {
    this.rootView = rootView;
    this.clOne = clOne;
    this.clThree = clThree;
    this.clTwo = clTwo;
    this.llChick = llChick;
    this.llChick2 = llChick2;
    this.llChick3 = llChick3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCostManagementGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCostManagementGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from that parent while
    // letting inflate return the root itself.
    View root = inflater.inflate(R.layout.dialog_cost_management_guide, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCostManagementGuideBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id naming the absent view, so the code after the block knows
    // which one to report.
    missingId: {
      id = R.id.cl_one;
      ConstraintLayout clOne = ViewBindings.findChildViewById(rootView, id);
      if (clOne == null) {
        break missingId;
      }

      // Lookups follow alphabetical field order, so cl_three is checked before cl_two; if both are
      // missing, cl_three is the one reported.
      id = R.id.cl_three;
      ConstraintLayout clThree = ViewBindings.findChildViewById(rootView, id);
      if (clThree == null) {
        break missingId;
      }

      id = R.id.cl_two;
      ConstraintLayout clTwo = ViewBindings.findChildViewById(rootView, id);
      if (clTwo == null) {
        break missingId;
      }

      id = R.id.ll_chick;
      LinearLayout llChick = ViewBindings.findChildViewById(rootView, id);
      if (llChick == null) {
        break missingId;
      }

      id = R.id.ll_chick2;
      LinearLayout llChick2 = ViewBindings.findChildViewById(rootView, id);
      if (llChick2 == null) {
        break missingId;
      }

      id = R.id.ll_chick3;
      LinearLayout llChick3 = ViewBindings.findChildViewById(rootView, id);
      if (llChick3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a FrameLayout.
      return new DialogCostManagementGuideBinding((FrameLayout) rootView, clOne, clThree, clTwo, llChick, llChick2, llChick3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
