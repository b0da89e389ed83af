/*
 * Wraps dialog_seven_time_picker_within_bottom in an object exposing its ImageView, RecyclerView
 * and TextView as final fields under a LinearLayout root. The inflate overloads create the tree.
 * bind finds iv_delete, rv_dsl and tv_determine in that order, and only after all three are found
 * does it build the binding, so a returned instance has no null fields. The RecyclerView is only
 * referenced here, with no adapter set by this class.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Views of dialog_seven_time_picker_within_bottom, each found once at bind time.
 */
public final class DialogSevenTimePickerWithinBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvDsl;

  @NonNull
  public final TextView tvDetermine;

  /**
   * Private so that instances come only from bind's checked lookups.
   */
  private DialogSevenTimePickerWithinBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete, @NonNull RecyclerView rvDsl, @NonNull TextView tvDetermine) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.rvDsl = rvDsl;
    this.tvDetermine = tvDetermine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrowed to LinearLayout, matching the cast bind applies to its argument.
    return rootView;
  }

  @NonNull
  public static DialogSevenTimePickerWithinBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: nothing is attached and no parent layout params are generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSevenTimePickerWithinBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not delegated to the inflater, which would return the parent; the root is added
    // with addView when attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_seven_time_picker_within_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSevenTimePickerWithinBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search, so a break reports exactly the first absent view. With
    // iv_delete and rv_dsl both absent, the message names iv_delete only.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rv_dsl;
      RecyclerView rvDsl = ViewBindings.findChildViewById(rootView, id);
      if (rvDsl == null) {
        break missingId;
      }

      id = R.id.tv_determine;
      TextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogSevenTimePickerWithinBottomBinding((LinearLayout) rootView, ivDelete, rvDsl, tvDetermine);
    }
    // Only reachable by a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
