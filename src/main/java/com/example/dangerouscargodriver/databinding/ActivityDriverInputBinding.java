/*
 * Binds the activity_driver_input form layout, which has two action buttons, text inputs for
 * freight, phone and name, two LinearLayout containers, three text labels and the included title
 * bar. The inflate overloads create the view tree and delegate to bind. bind looks up eleven child
 * views in a fixed order and builds the holder only when all of them exist. Callers then read or
 * fill the form through the public final fields. The fields stay valid as long as the inflated
 * tree they were taken from is in use.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ActivityDriverInputBinding implements ViewBinding {
  /**
   * The root is typed as RelativeLayout because bind casts to it. A layout whose top view is a
   * different class fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnPreviousStep;

  @NonNull
  public final TextView btnSubmitReview;

  @NonNull
  public final EditText etExpectFreight;

  /**
   * The phone field is an AutoCompleteTextView, so callers can attach a suggestion adapter to it
   * as well as read its text.
   */
  @NonNull
  public final AutoCompleteTextView etPhone;

  @NonNull
  public final LinearLayout linSetAccountingPeriod;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvATip;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvSetAccountingPeriod;

  @NonNull
  public final TextView tvSettlementMethod;

  /**
   * The private constructor only copies references. Every non-null guarantee comes from the checks
   * in bind.
   */
  private ActivityDriverInputBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnPreviousStep, @NonNull TextView btnSubmitReview,
      @NonNull EditText etExpectFreight, @NonNull AutoCompleteTextView etPhone,
      @NonNull LinearLayout linSetAccountingPeriod, @NonNull LinearLayout llContent,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvATip, @NonNull EditText tvName,
      @NonNull TextView tvSetAccountingPeriod, @NonNull TextView tvSettlementMethod) {
    this.rootView = rootView;
    this.btnPreviousStep = btnPreviousStep;
    this.btnSubmitReview = btnSubmitReview;
    this.etExpectFreight = etExpectFreight;
    this.etPhone = etPhone;
    this.linSetAccountingPeriod = linSetAccountingPeriod;
    this.llContent = llContent;
    this.title = title;
    this.tvATip = tvATip;
    this.tvName = tvName;
    this.tvSetAccountingPeriod = tvSetAccountingPeriod;
    this.tvSettlementMethod = tvSettlementMethod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent without attaching it, so layout params come from the
    // parent while bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_driver_input, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, so callers passing true must supply a
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverInputBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for all eleven checks. Whichever lookup fails first
    // breaks out with id set to its ID.
    missingId: {
      id = R.id.btnPreviousStep;
      TextView btnPreviousStep = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousStep == null) {
        break missingId;
      }

      id = R.id.btnSubmitReview;
      TextView btnSubmitReview = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitReview == null) {
        break missingId;
      }

      id = R.id.etExpectFreight;
      EditText etExpectFreight = ViewBindings.findChildViewById(rootView, id);
      if (etExpectFreight == null) {
        break missingId;
      }

      id = R.id.etPhone;
      AutoCompleteTextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.linSetAccountingPeriod;
      LinearLayout linSetAccountingPeriod = ViewBindings.findChildViewById(rootView, id);
      if (linSetAccountingPeriod == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title binding is created before the remaining lookups. If a later view turns out to be
      // missing, that binding is discarded when the exception is thrown.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_a_tip;
      TextView tvATip = ViewBindings.findChildViewById(rootView, id);
      if (tvATip == null) {
        break missingId;
      }

      id = R.id.tvName;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSetAccountingPeriod;
      TextView tvSetAccountingPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvSetAccountingPeriod == null) {
        break missingId;
      }

      id = R.id.tvSettlementMethod;
      TextView tvSettlementMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementMethod == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Several arguments share
      // the TextView or EditText type, so swapping two of them would still compile but would bind
      // the wrong views.
      return new ActivityDriverInputBinding((RelativeLayout) rootView, btnPreviousStep,
          btnSubmitReview, etExpectFreight, etPhone, linSetAccountingPeriod, llContent,
          binding_title, tvATip, tvName, tvSetAccountingPeriod, tvSettlementMethod);
    }
    // Example: if every view through ll_content is found but title is missing, id holds R.id.title
    // here, and the message ends with a name of the form package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes a layout and binding mismatch fail at bind
    // time, not at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
