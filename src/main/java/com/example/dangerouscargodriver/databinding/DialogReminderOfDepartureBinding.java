/*
 * Turns the dialog_reminder_of_departure layout into an object exposing its two EditTexts and
 * three TextViews as final fields. Each inflate overload finishes in bind. bind can also wrap a
 * root that was inflated some other way. bind checks that all five ids resolve before constructing
 * anything, so callers can read any field without a null check.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Views of dialog_reminder_of_departure, each found once at bind time.
 */
public final class DialogReminderOfDepartureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSupercargoName;

  @NonNull
  public final EditText etSupercargoPhone;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCarNo;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Stores the references bind found; none is re-looked-up later, so a view replaced in the tree
   * after binding is not reflected here.
   */
  private DialogReminderOfDepartureBinding(@NonNull LinearLayout rootView, @NonNull EditText etSupercargoName, @NonNull EditText etSupercargoPhone, @NonNull TextView tvCancel, @NonNull TextView tvCarNo, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etSupercargoName = etSupercargoName;
    this.etSupercargoPhone = etSupercargoPhone;
    this.tvCancel = tvCancel;
    this.tvCarNo = tvCarNo;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout rather than View, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static DialogReminderOfDepartureBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied; the three-argument overload
    // should be used when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReminderOfDepartureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach=true would return the parent, not this layout's root, so attachment
    // happens via addView below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_reminder_of_departure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReminderOfDepartureBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is et_supercargo_name, et_supercargo_phone, tv_cancel, tv_car_no, tv_confirm.
    // The first null breaks out with id set to that view, so only one absent view is reported even
    // when several are gone.
    missingId: {
      id = R.id.et_supercargo_name;
      EditText etSupercargoName = ViewBindings.findChildViewById(rootView, id);
      if (etSupercargoName == null) {
        break missingId;
      }

      id = R.id.et_supercargo_phone;
      EditText etSupercargoPhone = ViewBindings.findChildViewById(rootView, id);
      if (etSupercargoPhone == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_car_no;
      TextView tvCarNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNo == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogReminderOfDepartureBinding((LinearLayout) rootView, etSupercargoName, etSupercargoPhone, tvCancel, tvCarNo, tvConfirm);
    }
    // Converts the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
