/*
 * Binds the dialog_fuel_consumption_guide layout: a FrameLayout root and sixteen child views. The
 * children are three ConstraintLayouts, six ImageViews, three LinearLayouts and four TextViews,
 * each held in a final public field. inflate turns the layout into a view tree and passes its root
 * to bind. bind looks up all sixteen ids one after another and builds the binding only when none
 * is null. The first child not found stops the search and raises an exception naming that id. A
 * returned binding thus never holds a null field.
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

public final class DialogFuelConsumptionGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from R.id.cl_one. clThree and clTwo come from cl_three and cl_two; their field order
   * follows the sorted id names, not the words.
   */
  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ConstraintLayout clThree;

  @NonNull
  public final ConstraintLayout clTwo;

  /**
   * ivGuide10 is bound from iv_guide_10 and ivGuide2 from iv_guide_2. The digits after the
   * underscore become the suffix of the field name, and the ivYellow fields follow the same rule.
   */
  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivGuide10;

  @NonNull
  public final ImageView ivGuide2;

  @NonNull
  public final ImageView ivYellow;

  @NonNull
  public final ImageView ivYellow10;

  @NonNull
  public final ImageView ivYellow100;

  /**
   * llChick, llChick2 and llChick3 come from ll_chick, ll_chick_2 and ll_chick_3.
   */
  @NonNull
  public final LinearLayout llChick;

  @NonNull
  public final LinearLayout llChick2;

  @NonNull
  public final LinearLayout llChick3;

  /**
   * tvContent10 and tvContent100 map to tv_content_10 and tv_content_100 in the same way.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent10;

  @NonNull
  public final TextView tvContent100;

  @NonNull
  public final TextView tvSave;

  /**
   * Arguments are positional and must line up with the call in bind. Many neighbouring parameters
   * share a type, so two ImageViews or TextViews given in swapped order would still compile and
   * bind the wrong views.
   */
  private DialogFuelConsumptionGuideBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clOne, @NonNull ConstraintLayout clThree,
      @NonNull ConstraintLayout clTwo, @NonNull ImageView ivGuide, @NonNull ImageView ivGuide10,
      @NonNull ImageView ivGuide2, @NonNull ImageView ivYellow, @NonNull ImageView ivYellow10,
      @NonNull ImageView ivYellow100, @NonNull LinearLayout llChick,
      @NonNull LinearLayout llChick2, @NonNull LinearLayout llChick3, @NonNull TextView tvContent,
      @NonNull TextView tvContent10, @NonNull TextView tvContent100, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.clOne = clOne;
    this.clThree = clThree;
    this.clTwo = clTwo;
    this.ivGuide = ivGuide;
    this.ivGuide10 = ivGuide10;
    this.ivGuide2 = ivGuide2;
    this.ivYellow = ivYellow;
    this.ivYellow10 = ivYellow10;
    this.ivYellow100 = ivYellow100;
    this.llChick = llChick;
    this.llChick2 = llChick2;
    this.llChick3 = llChick3;
    this.tvContent = tvContent;
    this.tvContent10 = tvContent10;
    this.tvContent100 = tvContent100;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFuelConsumptionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses false for attaching, so the parent gives layout params only. addView attaches
   * the root when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static DialogFuelConsumptionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fuel_consumption_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFuelConsumptionGuideBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below, reporting its id.
    int id;
    // The sixteen lookups run in the sorted order of the id names, from cl_one to tv_save. Only
    // the first missing one is reported: with both cl_two and iv_guide absent, the error names
    // cl_two, because cl_three and cl_one come before it and iv_guide is never reached.
    missingId: {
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

      id = R.id.iv_guide_10;
      ImageView ivGuide10 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide10 == null) {
        break missingId;
      }

      id = R.id.iv_guide_2;
      ImageView ivGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide2 == null) {
        break missingId;
      }

      id = R.id.iv_yellow;
      ImageView ivYellow = ViewBindings.findChildViewById(rootView, id);
      if (ivYellow == null) {
        break missingId;
      }

      id = R.id.iv_yellow_10;
      ImageView ivYellow10 = ViewBindings.findChildViewById(rootView, id);
      if (ivYellow10 == null) {
        break missingId;
      }

      id = R.id.iv_yellow_100;
      ImageView ivYellow100 = ViewBindings.findChildViewById(rootView, id);
      if (ivYellow100 == null) {
        break missingId;
      }

      id = R.id.ll_chick;
      LinearLayout llChick = ViewBindings.findChildViewById(rootView, id);
      if (llChick == null) {
        break missingId;
      }

      id = R.id.ll_chick_2;
      LinearLayout llChick2 = ViewBindings.findChildViewById(rootView, id);
      if (llChick2 == null) {
        break missingId;
      }

      id = R.id.ll_chick_3;
      LinearLayout llChick3 = ViewBindings.findChildViewById(rootView, id);
      if (llChick3 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_10;
      TextView tvContent10 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent10 == null) {
        break missingId;
      }

      id = R.id.tv_content_100;
      TextView tvContent100 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent100 == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException. The argument order
      // matches the constructor parameters one to one.
      return new DialogFuelConsumptionGuideBinding((FrameLayout) rootView, clOne, clThree, clTwo,
          ivGuide, ivGuide10, ivGuide2, ivYellow, ivYellow10, ivYellow100, llChick, llChick2,
          llChick3, tvContent, tvContent10, tvContent100, tvSave);
    }
    // id holds the id of the lookup that failed, so the message gives its name in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
