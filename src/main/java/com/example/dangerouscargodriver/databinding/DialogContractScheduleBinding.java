/*
 * Gives typed access to the progress bar and six text views of the dialog_contract_schedule
 * layout. Either inflate overload builds the view tree and passes its root to bind, which resolves
 * each id once and constructs the binding. bind also accepts a tree inflated elsewhere. The
 * instance only holds view references and keeps no other state.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Views of dialog_contract_schedule, each found once at bind time.
 */
public final class DialogContractScheduleBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so the layout must have one at its
   * top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvResume;

  private DialogContractScheduleBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbProgress, @NonNull TextView tvContractName, @NonNull TextView tvEdit, @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvPercent, @NonNull TextView tvResume) {
    this.rootView = rootView;
    this.pbProgress = pbProgress;
    this.tvContractName = tvContractName;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPercent = tvPercent;
    this.tvResume = tvResume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContractScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContractScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attach stays
    // false so inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_contract_schedule, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContractScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the first absent id in this order is reported: with tv_name and tv_percent both
      // missing, the error names tv_name.
      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_resume;
      TextView tvResume = ViewBindings.findChildViewById(rootView, id);
      if (tvResume == null) {
        break missingId;
      }

      return new DialogContractScheduleBinding((LinearLayout) rootView, pbProgress, tvContractName, tvEdit, tvName, tvNumber, tvPercent, tvResume);
    }
    // Turns the numeric id into its resource name, for example one ending in id/tv_edit, so the
    // message points at the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
