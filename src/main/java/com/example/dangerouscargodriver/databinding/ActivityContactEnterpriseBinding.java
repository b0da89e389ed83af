/*
 * Connects the activity_contact_enterprise layout to typed fields: inflate builds the view tree
 * and passes its root to bind, which finds three EditTexts, an included title layout and a
 * TextView beneath that root. Views are looked up one at a time in a fixed order, and the first
 * one absent stops binding with a NullPointerException naming its id.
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
 * Holds the views of activity_contact_enterprise; every field is non-null once bind returns.
 */
public final class ActivityContactEnterpriseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDemand;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvUp;

  /**
   * Private, so within this class only bind calls it, and only after every view has been found.
   */
  private ActivityContactEnterpriseBinding(@NonNull LinearLayout rootView, @NonNull EditText etDemand, @NonNull EditText etName, @NonNull EditText etPhone, @NonNull TitleEvaluationBinding title, @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.etDemand = etDemand;
    this.etName = etName;
    this.etPhone = etPhone;
    this.title = title;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation; adding the root to it happens next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_contact_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactEnterpriseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With the order et_demand, et_name, et_phone, title, tv_up, a layout lacking both et_phone
      // and tv_up is reported as missing id/et_phone only.
      id = R.id.et_demand;
      EditText etDemand = ViewBindings.findChildViewById(rootView, id);
      if (etDemand == null) {
        break missingId;
      }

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

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested title binding is made before tv_up is checked, so a missing tv_up discards it
      // when the exception is thrown.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      return new ActivityContactEnterpriseBinding((LinearLayout) rootView, etDemand, etName, etPhone, binding_title, tvUp);
    }
    // getResourceName turns the numeric id into a readable name, such as one ending in id/tv_up,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
