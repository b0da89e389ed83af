/*
 * Binds the activity_reimbursement_from_preview layout, a LinearLayout root with a RecyclerView
 * and an included title, to typed fields. bind checks both ids and returns a binding only when
 * both are found; inflate creates the tree and defers to bind.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Holds just two children besides the root, all final and non-null.
 */
public final class ActivityReimbursementFromPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDsl;

  @NonNull
  public final TitleEvaluationBinding title;

  private ActivityReimbursementFromPreviewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDsl, @NonNull TitleEvaluationBinding title) {
    this.rootView = rootView;
    this.rvDsl = rvDsl;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReimbursementFromPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReimbursementFromPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is returned; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_reimbursement_from_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReimbursementFromPreviewBinding bind(@NonNull View rootView) {
    int id;
    // rv_dsl is checked first, so if both views are missing the message names rv_dsl.
    missingId: {
      id = R.id.rv_dsl;
      RecyclerView rvDsl = ViewBindings.findChildViewById(rootView, id);
      if (rvDsl == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title lookup is the last one, so once it is wrapped the method goes straight to
      // construction.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      return new ActivityReimbursementFromPreviewBinding((LinearLayout) rootView, rvDsl, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
