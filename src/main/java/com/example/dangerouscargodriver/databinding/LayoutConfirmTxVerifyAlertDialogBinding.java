/*
 * Wraps the layout_confirm_tx_verify_alert_dialog layout in typed references: a LinearLayout root
 * holding title, positive and negative text views, an EditText, a Button and two more TextViews.
 * Callers either use inflate, which builds the view tree and passes it to bind, or call bind
 * directly on a tree inflated elsewhere. bind resolves every child ID in a fixed order and either
 * returns an instance with all seven fields set or throws, so a returned binding never holds a
 * null field.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class LayoutConfirmTxVerifyAlertDialogBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts whatever root it is given to LinearLayout, so a root
   * of any other type fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertDialogNegativeText;

  @NonNull
  public final TextView alertDialogPositiveText;

  @NonNull
  public final TextView alertDialogTitle;

  @NonNull
  public final Button btnGetVcode;

  @NonNull
  public final EditText edVerifyNo;

  @NonNull
  public final TextView tvMetaString;

  @NonNull
  public final TextView tvTxAmount;

  private LayoutConfirmTxVerifyAlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertDialogNegativeText, @NonNull TextView alertDialogPositiveText,
      @NonNull TextView alertDialogTitle, @NonNull Button btnGetVcode,
      @NonNull EditText edVerifyNo, @NonNull TextView tvMetaString, @NonNull TextView tvTxAmount) {
    this.rootView = rootView;
    this.alertDialogNegativeText = alertDialogNegativeText;
    this.alertDialogPositiveText = alertDialogPositiveText;
    this.alertDialogTitle = alertDialogTitle;
    this.btnGetVcode = btnGetVcode;
    this.edVerifyNo = edVerifyNo;
    this.tvMetaString = tvMetaString;
    this.tvTxAmount = tvTxAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmTxVerifyAlertDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmTxVerifyAlertDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so parent only supplies layout
    // params; the explicit addView below does any attaching, and it throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.layout_confirm_tx_verify_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmTxVerifyAlertDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after any break it
    // still holds the ID that could not be found.
    int id;
    missingId: {
      id = R.id.alert_dialog_negative_text;
      TextView alertDialogNegativeText = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogNegativeText == null) {
        break missingId;
      }

      id = R.id.alert_dialog_positive_text;
      TextView alertDialogPositiveText = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogPositiveText == null) {
        break missingId;
      }

      id = R.id.alert_dialog_title;
      TextView alertDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogTitle == null) {
        break missingId;
      }

      id = R.id.btn_get_vcode;
      // The lookup result is cast to Button at this assignment; a view with this ID of another
      // type throws ClassCastException here instead of breaking out to the missing-ID error.
      Button btnGetVcode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVcode == null) {
        break missingId;
      }

      id = R.id.ed_verify_no;
      EditText edVerifyNo = ViewBindings.findChildViewById(rootView, id);
      if (edVerifyNo == null) {
        break missingId;
      }

      id = R.id.tv_meta_string;
      TextView tvMetaString = ViewBindings.findChildViewById(rootView, id);
      if (tvMetaString == null) {
        break missingId;
      }

      id = R.id.tv_tx_amount;
      TextView tvTxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTxAmount == null) {
        break missingId;
      }

      return new LayoutConfirmTxVerifyAlertDialogBinding((LinearLayout) rootView,
          alertDialogNegativeText, alertDialogPositiveText, alertDialogTitle, btnGetVcode,
          edVerifyNo, tvMetaString, tvTxAmount);
    }
    // Reached only through a break. getResourceName turns the failing integer ID into its resource
    // name for the message; lookups run top to bottom, so if both the title and the Button are
    // absent, the title's ID is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
