/*
 * Binds the special receipt-upload layout. inflate builds activity_upload_receipt_special and
 * hands its root to bind, which finds five ids among the root's children in field order and wraps
 * the included title in a TitleEvaluationBinding. It differs from the plain upload binding only by
 * the ConstraintLayout clProgress, which bind looks up second. A failed lookup ends in a
 * NullPointerException naming that id, so no partly filled instance exists.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds the views of activity_upload_receipt_special that have an id, and the bindings of its
 * includes. Every field is non-null once bind returns, because bind throws rather than build a
 * partial binding.
 */
public final class ActivityUploadReceiptSpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNextStep;

  /**
   * The view with id cl_progress must be a ConstraintLayout or a subclass, because the generic
   * lookup result is cast to this type where it is assigned in bind.
   */
  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ImageView ivReceipt;

  @NonNull
  public final LinearLayout llReceipt;

  @NonNull
  public final TitleEvaluationBinding title;

  private ActivityUploadReceiptSpecialBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNextStep, @NonNull ConstraintLayout clProgress,
      @NonNull ImageView ivReceipt, @NonNull LinearLayout llReceipt,
      @NonNull TitleEvaluationBinding title) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.clProgress = clProgress;
    this.ivReceipt = ivReceipt;
    this.llReceipt = llReceipt;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadReceiptSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadReceiptSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added to parent explicitly
    // after inflating, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_upload_receipt_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static ActivityUploadReceiptSpecialBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    missingId: {
      id = R.id.btnNextStep;
      TextView btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      // The snake_case id cl_progress maps to the camelCase field clProgress; renaming the id in
      // the layout changes the R.id constant this line uses.
      id = R.id.cl_progress;
      ConstraintLayout clProgress = ViewBindings.findChildViewById(rootView, id);
      if (clProgress == null) {
        break missingId;
      }

      id = R.id.iv_receipt;
      ImageView ivReceipt = ViewBindings.findChildViewById(rootView, id);
      if (ivReceipt == null) {
        break missingId;
      }

      id = R.id.llReceipt;
      LinearLayout llReceipt = ViewBindings.findChildViewById(rootView, id);
      if (llReceipt == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Only the include's root is searched for here; everything inside it is left to
      // TitleEvaluationBinding.bind.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      return new ActivityUploadReceiptSpecialBinding((LinearLayout) rootView, btnNextStep,
          clProgress, ivReceipt, llReceipt, binding_title);
    }
    // getResourceName turns the saved id into a package:type/entry name, for example
    // package:id/cl_progress when that lookup was the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
