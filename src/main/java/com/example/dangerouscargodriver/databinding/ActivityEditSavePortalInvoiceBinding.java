/*
 * Binds activity_edit_save_portal_invoice: seven text inputs, a save text view and the title
 * include. bind resolves them all once and hands them to a single constructor. Both inflate
 * overloads finish in bind, so every route yields either a full binding or a NullPointerException
 * that names the first absent id, checked in field-name order.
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
 * Holds the views of activity_edit_save_portal_invoice; every field is non-null once bind returns.
 */
public final class ActivityEditSavePortalInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etBankNumber;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etDutyNumber;

  @NonNull
  public final EditText etMailbox;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvSave;

  /**
   * All fields are final and set only here, so a binding always refers to the views found in the
   * one bind call that built it.
   */
  private ActivityEditSavePortalInvoiceBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress, @NonNull EditText etBank, @NonNull EditText etBankNumber, @NonNull EditText etCompany, @NonNull EditText etDutyNumber, @NonNull EditText etMailbox, @NonNull EditText etPhone, @NonNull TitleEvaluationBinding title, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etBank = etBank;
    this.etBankNumber = etBankNumber;
    this.etCompany = etCompany;
    this.etDutyNumber = etDutyNumber;
    this.etMailbox = etMailbox;
    this.etPhone = etPhone;
    this.title = title;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSavePortalInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSavePortalInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; when attachToParent is true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_edit_save_portal_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks et_address first and tv_save last. The first null result breaks out of the labeled
   * block with id still set to that view's id, which the code after the block reports.
   */
  @NonNull
  public static ActivityEditSavePortalInvoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_address;
      // The result is cast to EditText at this assignment, so a view with this id of another type
      // throws ClassCastException, not the missing-view error.
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_bank;
      EditText etBank = ViewBindings.findChildViewById(rootView, id);
      if (etBank == null) {
        break missingId;
      }

      id = R.id.et_bank_number;
      EditText etBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (etBankNumber == null) {
        break missingId;
      }

      id = R.id.et_company;
      EditText etCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.et_duty_number;
      EditText etDutyNumber = ViewBindings.findChildViewById(rootView, id);
      if (etDutyNumber == null) {
        break missingId;
      }

      id = R.id.et_mailbox;
      EditText etMailbox = ViewBindings.findChildViewById(rootView, id);
      if (etMailbox == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The include root is wrapped before tv_save is checked, so an exception from the nested
      // bind stops bind before that lookup.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeded. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityEditSavePortalInvoiceBinding((LinearLayout) rootView, etAddress, etBank, etBankNumber, etCompany, etDutyNumber, etMailbox, etPhone, binding_title, tvSave);
    }
    // getResourceName gives "package:type/entry". For example, a missing et_phone gives "Missing
    // required view with ID: <package>:id/et_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
