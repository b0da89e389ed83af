/*
 * Binds dialog_contract_guide, whose root is a FrameLayout rather than a LinearLayout, and keeps
 * ten of its views: three ConstraintLayouts, three LinearLayouts, an ImageView and three
 * TextViews. inflate creates the tree, and bind resolves each id, constructing the binding only
 * when all ten are present. Lookups follow alphabetical order of the id names, so cl_three is
 * checked before cl_two.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Holds the views of dialog_contract_guide that have an id. Every field is non-null once bind
 * returns, because bind throws rather than build a partial binding.
 */
public final class DialogContractGuideBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout; bind casts its argument to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ConstraintLayout clThree;

  @NonNull
  public final ConstraintLayout clTwo;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final LinearLayout llChick2;

  @NonNull
  public final LinearLayout llChick3;

  @NonNull
  public final LinearLayout llChickTwo;

  @NonNull
  public final TextView tvContent10;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvStepTwo;

  /**
   * Receives views already checked non-null by bind; nothing else can create a binding.
   */
  private DialogContractGuideBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clOne,
      @NonNull ConstraintLayout clThree, @NonNull ConstraintLayout clTwo,
      @NonNull ImageView ivGuide, @NonNull LinearLayout llChick2, @NonNull LinearLayout llChick3,
      @NonNull LinearLayout llChickTwo, @NonNull TextView tvContent10, @NonNull TextView tvStep,
      @NonNull TextView tvStepTwo) {
    this.rootView = rootView;
    this.clOne = clOne;
    this.clThree = clThree;
    this.clTwo = clTwo;
    this.ivGuide = ivGuide;
    this.llChick2 = llChick2;
    this.llChick3 = llChick3;
    this.llChickTwo = llChickTwo;
    this.tvContent10 = tvContent10;
    this.tvStep = tvStep;
    this.tvStepTwo = tvStepTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent and without attaching.
   */
  @NonNull
  public static DialogContractGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContractGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; a parent only supplies layout parameters at this
    // point.
    View root = inflater.inflate(R.layout.dialog_contract_guide, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static DialogContractGuideBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    missingId: {
      // The lookup order decides which id is reported: with cl_two and iv_guide both absent,
      // cl_two is named because it is checked first.
      id = R.id.cl_one;
      ConstraintLayout clOne = ViewBindings.findChildViewById(rootView, id);
      if (clOne == null) {
        break missingId;
      }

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

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      // ll_chick2 and ll_chick_two are distinct ids, looked up separately, and both are required.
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

      id = R.id.ll_chick_two;
      LinearLayout llChickTwo = ViewBindings.findChildViewById(rootView, id);
      if (llChickTwo == null) {
        break missingId;
      }

      id = R.id.tv_content10;
      TextView tvContent10 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent10 == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_step_two;
      TextView tvStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTwo == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view of the tree is not a FrameLayout, even when all
      // ten views were found.
      return new DialogContractGuideBinding((FrameLayout) rootView, clOne, clThree, clTwo, ivGuide,
          llChick2, llChick3, llChickTwo, tvContent10, tvStep, tvStepTwo);
    }
    // The full name ends in id/ followed by the missing entry, for example id/tv_step when only
    // tv_step is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets this exception instead of a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
