/*
 * Wraps layout_modify_telephone_alert_dialog in typed references: a LinearLayout root with title,
 * positive and negative text views, a btn_get_vcode view and two EditTexts, ed_phone_no and
 * ed_verify_no. inflate builds the tree and passes it to bind; bind resolves the six child IDs in
 * a fixed order and either returns an instance with every field set or throws NullPointerException
 * naming the first missing one. Its IDs overlap those in LayoutConfirmTxVerifyAlertDialogBinding,
 * which adds two TextViews and declares btn_get_vcode as a Button.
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

public final class LayoutModifyTelephoneAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertDialogNegativeText;

  @NonNull
  public final TextView alertDialogPositiveText;

  @NonNull
  public final TextView alertDialogTitle;

  /**
   * Typed as TextView here while the confirm dialog binding types the same ID as Button; since
   * Button extends TextView, a Button in this layout still satisfies this field.
   */
  @NonNull
  public final TextView btnGetVcode;

  @NonNull
  public final EditText edPhoneNo;

  @NonNull
  public final EditText edVerifyNo;

  private LayoutModifyTelephoneAlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertDialogNegativeText, @NonNull TextView alertDialogPositiveText,
      @NonNull TextView alertDialogTitle, @NonNull TextView btnGetVcode,
      @NonNull EditText edPhoneNo, @NonNull EditText edVerifyNo) {
    this.rootView = rootView;
    this.alertDialogNegativeText = alertDialogNegativeText;
    this.alertDialogPositiveText = alertDialogPositiveText;
    this.alertDialogTitle = alertDialogTitle;
    this.btnGetVcode = btnGetVcode;
    this.edPhoneNo = edPhoneNo;
    this.edVerifyNo = edVerifyNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModifyTelephoneAlertDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyTelephoneAlertDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; the addView below
    // attaches when asked and throws NullPointerException if parent is null at that point.
    View root = inflater.inflate(R.layout.layout_modify_telephone_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyTelephoneAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the child that was not found.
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
      TextView btnGetVcode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVcode == null) {
        break missingId;
      }

      // Checked before ed_verify_no; if both EditTexts are missing the reported ID is ed_phone_no.
      id = R.id.ed_phone_no;
      EditText edPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneNo == null) {
        break missingId;
      }

      id = R.id.ed_verify_no;
      EditText edVerifyNo = ViewBindings.findChildViewById(rootView, id);
      if (edVerifyNo == null) {
        break missingId;
      }

      // Cast to LinearLayout, so bind accepts only a tree rooted in a LinearLayout; any other root
      // throws ClassCastException here.
      return new LayoutModifyTelephoneAlertDialogBinding((LinearLayout) rootView,
          alertDialogNegativeText, alertDialogPositiveText, alertDialogTitle, btnGetVcode,
          edPhoneNo, edVerifyNo);
    }
    // Reached only via a break; getResourceName converts the integer in id to its resource name so
    // the message identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
