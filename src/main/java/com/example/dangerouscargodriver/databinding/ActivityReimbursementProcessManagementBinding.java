/*
 * Binds the activity_reimbursement_process_management layout to typed fields: a FrameLayout, two
 * RecyclerViews, the included title and a TextView. inflate builds the tree and bind resolves the
 * five ids in a fixed order, so a caller receives either a complete binding or an exception naming
 * the first missing view.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Every public field is final and non-null for the life of an instance.
 */
public final class ActivityReimbursementProcessManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAddProcess;

  @NonNull
  public final RecyclerView rvCopy;

  @NonNull
  public final RecyclerView rvProcessDsl;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvSave;

  /**
   * Private; bind is the only caller.
   */
  private ActivityReimbursementProcessManagementBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAddProcess, @NonNull RecyclerView rvCopy, @NonNull RecyclerView rvProcessDsl, @NonNull TitleEvaluationBinding title, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.flAddProcess = flAddProcess;
    this.rvCopy = rvCopy;
    this.rvProcessDsl = rvProcessDsl;
    this.title = title;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReimbursementProcessManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReimbursementProcessManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only added to parent when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reimbursement_process_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReimbursementProcessManagementBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break it names the view just tried.
    missingId: {
      id = R.id.fl_add_process;
      FrameLayout flAddProcess = ViewBindings.findChildViewById(rootView, id);
      if (flAddProcess == null) {
        break missingId;
      }

      id = R.id.rv_copy;
      RecyclerView rvCopy = ViewBindings.findChildViewById(rootView, id);
      if (rvCopy == null) {
        break missingId;
      }

      id = R.id.rv_process_dsl;
      // rv_copy and rv_process_dsl are distinct ids, so each RecyclerView field refers to its own
      // view.
      RecyclerView rvProcessDsl = ViewBindings.findChildViewById(rootView, id);
      if (rvProcessDsl == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title include is bound before tv_save is looked up, so tv_save is checked last.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all five views exist; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivityReimbursementProcessManagementBinding((LinearLayout) rootView, flAddProcess, rvCopy, rvProcessDsl, binding_title, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
