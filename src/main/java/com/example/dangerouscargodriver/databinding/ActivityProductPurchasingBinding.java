/*
 * Wraps the activity_product_purchasing layout: two text inputs, the included title and four text
 * views. Each inflate overload passes its root to bind, which checks the seven ids in a fixed
 * order and returns a binding only when every one is found under a LinearLayout root.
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
 * Holds the views of activity_product_purchasing; every field is non-null once bind returns.
 */
public final class ActivityProductPurchasingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRemarks;

  /**
   * The included title's binding, built by TitleEvaluationBinding.bind from the view under
   * R.id.title.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvSubmit;

  private ActivityProductPurchasingBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone, @NonNull EditText etRemarks, @NonNull TitleEvaluationBinding title, @NonNull TextView tvCancel, @NonNull TextView tvLength, @NonNull TextView tvProduct, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etRemarks = etRemarks;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvLength = tvLength;
    this.tvProduct = tvProduct;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductPurchasingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductPurchasingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches while inflating, so bind receives the layout root; a parent only lends its
    // layout params.
    View root = inflater.inflate(R.layout.activity_product_purchasing, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up et_phone, et_remarks, title, tv_cancel, tv_length, tv_product and tv_submit in that
   * order and stops at the first absent one.
   */
  @NonNull
  public static ActivityProductPurchasingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Made right after its view is found, before the four text lookups; if one of those then
      // fails, the throw still happens and this binding is dropped.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityProductPurchasingBinding((LinearLayout) rootView, etPhone, etRemarks, binding_title, tvCancel, tvLength, tvProduct, tvSubmit);
    }
    // For example, a missing tv_length leaves id at R.id.tv_length, and getResourceName supplies
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
