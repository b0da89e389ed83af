/*
 * Binds the item_options_contact layout, whose root is a ConstraintLayout holding two EditText
 * fields and two TextView titles. inflate passes the inflated root to bind, and bind either
 * returns a binding with all four views set or throws NullPointerException naming the first id it
 * could not find.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemOptionsContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitlePhone;

  /**
   * Private, so instances come only from bind, after all four lookups succeeded.
   */
  private ItemOptionsContactBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull TextView tvTitleName, @NonNull TextView tvTitlePhone) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhone = etPhone;
    this.tvTitleName = tvTitleName;
    this.tvTitlePhone = tvTitlePhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionsContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionsContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_options_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionsContactBinding bind(@NonNull View rootView) {
    int id;
    // Checks run et_name, et_phone, tv_title_name, tv_title_phone; with only et_phone absent, the
    // break leaves id at R.id.et_phone and the message names that entry.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_title_phone;
      TextView tvTitlePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePhone == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; getRoot later returns this same reference.
      return new ItemOptionsContactBinding((ConstraintLayout) rootView, etName, etPhone,
          tvTitleName, tvTitlePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
