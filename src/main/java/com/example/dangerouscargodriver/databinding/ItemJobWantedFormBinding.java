/*
 * Holds typed references to the item_job_wanted_form layout: a ConstraintLayout root, five
 * EditText inputs and eight TextViews. inflate creates the tree from the resource and passes its
 * root to bind. bind resolves all thirteen children by ID in a fixed order: the EditTexts first,
 * then the TextViews. It calls the private constructor only when every lookup succeeds and
 * otherwise throws with the name of the first view not found. Because the constructor takes
 * fourteen positional views, many of the same type, argument order in bind must match the
 * parameter order exactly.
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

public final class ItemJobWantedFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five EditText fields come first in both the constructor parameters and the lookup order in
   * bind.
   */
  @NonNull
  public final EditText etCertificate;

  @NonNull
  public final EditText etJob;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRequire;

  /**
   * TextView fields follow the EditTexts. Swapping two same-typed arguments in bind would compile
   * but bind the wrong views.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvTitleAddress;

  @NonNull
  public final TextView tvTitleCertificate;

  @NonNull
  public final TextView tvTitleJob;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitlePhone;

  @NonNull
  public final TextView tvTitleRequire;

  private ItemJobWantedFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCertificate, @NonNull EditText etJob, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull EditText etRequire, @NonNull TextView tvAddress,
      @NonNull TextView tvJob, @NonNull TextView tvTitleAddress,
      @NonNull TextView tvTitleCertificate, @NonNull TextView tvTitleJob,
      @NonNull TextView tvTitleName, @NonNull TextView tvTitlePhone,
      @NonNull TextView tvTitleRequire) {
    this.rootView = rootView;
    this.etCertificate = etCertificate;
    this.etJob = etJob;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etRequire = etRequire;
    this.tvAddress = tvAddress;
    this.tvJob = tvJob;
    this.tvTitleAddress = tvTitleAddress;
    this.tvTitleCertificate = tvTitleCertificate;
    this.tvTitleJob = tvTitleJob;
    this.tvTitleName = tvTitleName;
    this.tvTitlePhone = tvTitlePhone;
    this.tvTitleRequire = tvTitleRequire;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobWantedFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobWantedFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the form's root for bind, not the parent.
    View root = inflater.inflate(R.layout.item_job_wanted_form, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobWantedFormBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Every lookup below breaks out of this block on null, so the constructor is reached only when
    // all thirteen views are present.
    missingId: {
      id = R.id.et_certificate;
      EditText etCertificate = ViewBindings.findChildViewById(rootView, id);
      if (etCertificate == null) {
        break missingId;
      }

      id = R.id.et_job;
      EditText etJob = ViewBindings.findChildViewById(rootView, id);
      if (etJob == null) {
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

      id = R.id.et_require;
      EditText etRequire = ViewBindings.findChildViewById(rootView, id);
      if (etRequire == null) {
        break missingId;
      }

      // TextView lookups begin here, after the five EditTexts. A missing EditText is therefore
      // reported before any missing TextView.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_title_address;
      TextView tvTitleAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAddress == null) {
        break missingId;
      }

      id = R.id.tv_title_certificate;
      TextView tvTitleCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCertificate == null) {
        break missingId;
      }

      id = R.id.tv_title_job;
      TextView tvTitleJob = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleJob == null) {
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

      id = R.id.tv_title_require;
      TextView tvTitleRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRequire == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root is cast to ConstraintLayout
      // only now, so a wrong root type shows up as a ClassCastException.
      return new ItemJobWantedFormBinding((ConstraintLayout) rootView, etCertificate, etJob, etName,
          etPhone, etRequire, tvAddress, tvJob, tvTitleAddress, tvTitleCertificate, tvTitleJob,
          tvTitleName, tvTitlePhone, tvTitleRequire);
    }
    // Reached only by a break, with id holding the first failed ID. For example, if et_phone and
    // tv_title_name are both absent, only et_phone is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
