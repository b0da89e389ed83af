/*
 * Binds the dialog_type_of_reimbursement layout: an ImageView iv_cancel, a RecyclerView rv_data
 * and a TextView tv_confirm under a LinearLayout root. inflate produces the view tree and bind
 * resolves the three ids, so holders of a binding can use each field without null checks.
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
 * Views of dialog_type_of_reimbursement, each found once at bind time.
 */
public final class DialogTypeOfReimbursementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Only the RecyclerView itself is found here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvConfirm;

  private DialogTypeOfReimbursementBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel, @NonNull RecyclerView rvData, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.rvData = rvData;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTypeOfReimbursementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTypeOfReimbursementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root, which bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_type_of_reimbursement, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTypeOfReimbursementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cancel;
      // findChildViewById returns the view typed by this assignment, so a view of another class
      // under this id fails with ClassCastException.
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogTypeOfReimbursementBinding((LinearLayout) rootView, ivCancel, rvData, tvConfirm);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null, e.g.
    // R.id.rv_data when iv_cancel is present and rv_data is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
