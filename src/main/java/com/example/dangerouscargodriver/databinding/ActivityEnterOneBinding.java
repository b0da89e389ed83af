/*
 * Holds typed references to the views of the activity_enter_one layout, so callers do not look
 * each view up by id themselves. Callers get an instance from inflate, which builds the layout and
 * passes its root to bind, or they call bind on a root they already have. bind resolves every
 * required child by id and fails if any is absent, and the private constructor only stores the
 * results. Every reference is final, and getRoot returns the top-level RelativeLayout.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ActivityEnterOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNextStep;

  @NonNull
  public final EditText etCardID;

  @NonNull
  public final AutoCompleteTextView etPhone;

  @NonNull
  public final FrameLayout flDriverLicense;

  @NonNull
  public final ImageView ivDriverLicense;

  @NonNull
  public final LinearLayout llDriverLicense;

  @NonNull
  public final NestedScrollView sv;

  /**
   * Binding for the nested title section, created from the view whose id is title rather than kept
   * as a plain View.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final View vDriverLicense;

  private ActivityEnterOneBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNextStep,
      @NonNull EditText etCardID, @NonNull AutoCompleteTextView etPhone,
      @NonNull FrameLayout flDriverLicense, @NonNull ImageView ivDriverLicense,
      @NonNull LinearLayout llDriverLicense, @NonNull NestedScrollView sv,
      @NonNull TitleEvaluationBinding title, @NonNull EditText tvName,
      @NonNull View vDriverLicense) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.etCardID = etCardID;
    this.etPhone = etPhone;
    this.flDriverLicense = flDriverLicense;
    this.ivDriverLicense = ivDriverLicense;
    this.llDriverLicense = llDriverLicense;
    this.sv = sv;
    this.title = title;
    this.tvName = tvName;
    this.vDriverLicense = vDriverLicense;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, while a
    // non-null parent still supplies layout params; attaching is done by addView below, which
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_enter_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching, so a break out of this labeled block leaves id
    // holding the first view that was not found. Lookups run in field order and stop at the first
    // miss, so only one missing view is reported at a time.
    missingId: {
      id = R.id.btnNextStep;
      TextView btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.etCardID;
      EditText etCardID = ViewBindings.findChildViewById(rootView, id);
      if (etCardID == null) {
        break missingId;
      }

      id = R.id.etPhone;
      AutoCompleteTextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.flDriverLicense;
      FrameLayout flDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (flDriverLicense == null) {
        break missingId;
      }

      id = R.id.ivDriverLicense;
      ImageView ivDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverLicense == null) {
        break missingId;
      }

      id = R.id.llDriverLicense;
      LinearLayout llDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (llDriverLicense == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title is found as a plain View and then wrapped, which is why the field's type differs
      // from the looked-up type.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tvName;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vDriverLicense;
      View vDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (vDriverLicense == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; any other type throws
      // ClassCastException even when every child was found.
      return new ActivityEnterOneBinding((RelativeLayout) rootView, btnNextStep, etCardID, etPhone,
          flDriverLicense, ivDriverLicense, llDriverLicense, sv, binding_title, tvName,
          vDriverLicense);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:id/name string, so a layout without etPhone reports etPhone's full resource name in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
