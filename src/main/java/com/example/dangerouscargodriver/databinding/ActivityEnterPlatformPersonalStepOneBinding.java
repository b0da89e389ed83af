/*
 * Binds the personal step-one screen's layout to typed fields so callers reach its 24 child views
 * without their own lookups. Both inflate overloads inflate the layout and pass its root to bind,
 * the only code that builds an instance. bind checks ids one by one in a fixed order and throws at
 * the first one it cannot find, naming that id. On success the object exposes each view, a nested
 * binding for the title area, and the RelativeLayout root through getRoot.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Instances exist only through bind, because the constructor is private; every field refers to a
 * view that bind found.
 */
public final class ActivityEnterPlatformPersonalStepOneBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNextStep;

  @NonNull
  public final EditText etCardID;

  @NonNull
  public final EditText etDrivingExperience;

  /**
   * Declared as TextView even though its name reads like an edit field, so only TextView methods
   * are available without a cast.
   */
  @NonNull
  public final TextView etPhone;

  @NonNull
  public final FrameLayout flDriverLicense;

  @NonNull
  public final FrameLayout flDriverQualificationsCard;

  @NonNull
  public final FrameLayout flIDCardBack;

  @NonNull
  public final FrameLayout flIDCardFace;

  @NonNull
  public final ImageView ivDriverLicense;

  @NonNull
  public final ImageView ivDriverQualificationsCard;

  @NonNull
  public final ImageView ivIDCardBack;

  @NonNull
  public final ImageView ivIDCardFace;

  @NonNull
  public final LinearLayout llDriverLicense;

  @NonNull
  public final LinearLayout llDriverQualificationsCard;

  @NonNull
  public final LinearLayout llIDCardBack;

  @NonNull
  public final LinearLayout llIDCardFace;

  @NonNull
  public final NestedScrollView sv;

  /**
   * A nested binding created from the view with id title, not the raw View.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  /**
   * Declared as EditText, so the view under tvName must be an EditText or a subclass; otherwise
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvPermittedModel;

  @NonNull
  public final View vDriverLicense;

  @NonNull
  public final View vDriverQualificationsCard;

  @NonNull
  public final View vIDCardBack;

  @NonNull
  public final View vIDCardFace;

  /**
   * Performs only assignments; non-null arguments are guaranteed by bind, which reaches this call
   * only after all 24 lookups succeed.
   */
  private ActivityEnterPlatformPersonalStepOneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnNextStep, @NonNull EditText etCardID,
      @NonNull EditText etDrivingExperience, @NonNull TextView etPhone,
      @NonNull FrameLayout flDriverLicense, @NonNull FrameLayout flDriverQualificationsCard,
      @NonNull FrameLayout flIDCardBack, @NonNull FrameLayout flIDCardFace,
      @NonNull ImageView ivDriverLicense, @NonNull ImageView ivDriverQualificationsCard,
      @NonNull ImageView ivIDCardBack, @NonNull ImageView ivIDCardFace,
      @NonNull LinearLayout llDriverLicense, @NonNull LinearLayout llDriverQualificationsCard,
      @NonNull LinearLayout llIDCardBack, @NonNull LinearLayout llIDCardFace,
      @NonNull NestedScrollView sv, @NonNull TitleEvaluationBinding title,
      @NonNull EditText tvName, @NonNull TextView tvPermittedModel, @NonNull View vDriverLicense,
      @NonNull View vDriverQualificationsCard, @NonNull View vIDCardBack,
      @NonNull View vIDCardFace) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.etCardID = etCardID;
    this.etDrivingExperience = etDrivingExperience;
    this.etPhone = etPhone;
    this.flDriverLicense = flDriverLicense;
    this.flDriverQualificationsCard = flDriverQualificationsCard;
    this.flIDCardBack = flIDCardBack;
    this.flIDCardFace = flIDCardFace;
    this.ivDriverLicense = ivDriverLicense;
    this.ivDriverQualificationsCard = ivDriverQualificationsCard;
    this.ivIDCardBack = ivIDCardBack;
    this.ivIDCardFace = ivIDCardFace;
    this.llDriverLicense = llDriverLicense;
    this.llDriverQualificationsCard = llDriverQualificationsCard;
    this.llIDCardBack = llIDCardBack;
    this.llIDCardFace = llIDCardFace;
    this.sv = sv;
    this.title = title;
    this.tvName = tvName;
    this.tvPermittedModel = tvPermittedModel;
    this.vDriverLicense = vDriverLicense;
    this.vDriverQualificationsCard = vDriverQualificationsCard;
    this.vIDCardBack = vIDCardBack;
    this.vIDCardFace = vIDCardFace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Each call returns the same root object held since construction.
    return rootView;
  }

  @NonNull
  public static ActivityEnterPlatformPersonalStepOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root gets no container layout params and the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterPlatformPersonalStepOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root; attaching
    // here would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_enter_platform_personal_step_one, parent, false);
    // When the flag is true, parent must not be null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a RelativeLayout root containing every id listed below; a lookup that comes back null
   * sends control to the exception with that id.
   */
  @NonNull
  public static ActivityEnterPlatformPersonalStepOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break from any check jumps past the return statement and lands on the exception lines with
    // id still holding that lookup's value. If etCardID and vIDCardFace are both absent, the
    // reported name is etCardID, because it is checked earlier.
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

      id = R.id.etDrivingExperience;
      EditText etDrivingExperience = ViewBindings.findChildViewById(rootView, id);
      if (etDrivingExperience == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.flDriverLicense;
      FrameLayout flDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (flDriverLicense == null) {
        break missingId;
      }

      id = R.id.flDriverQualificationsCard;
      FrameLayout flDriverQualificationsCard = ViewBindings.findChildViewById(rootView, id);
      if (flDriverQualificationsCard == null) {
        break missingId;
      }

      id = R.id.flIDCardBack;
      FrameLayout flIDCardBack = ViewBindings.findChildViewById(rootView, id);
      if (flIDCardBack == null) {
        break missingId;
      }

      id = R.id.flIDCardFace;
      FrameLayout flIDCardFace = ViewBindings.findChildViewById(rootView, id);
      if (flIDCardFace == null) {
        break missingId;
      }

      id = R.id.ivDriverLicense;
      ImageView ivDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverLicense == null) {
        break missingId;
      }

      id = R.id.ivDriverQualificationsCard;
      ImageView ivDriverQualificationsCard = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverQualificationsCard == null) {
        break missingId;
      }

      id = R.id.ivIDCardBack;
      ImageView ivIDCardBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIDCardBack == null) {
        break missingId;
      }

      id = R.id.ivIDCardFace;
      ImageView ivIDCardFace = ViewBindings.findChildViewById(rootView, id);
      if (ivIDCardFace == null) {
        break missingId;
      }

      id = R.id.llDriverLicense;
      LinearLayout llDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (llDriverLicense == null) {
        break missingId;
      }

      id = R.id.llDriverQualificationsCard;
      LinearLayout llDriverQualificationsCard = ViewBindings.findChildViewById(rootView, id);
      if (llDriverQualificationsCard == null) {
        break missingId;
      }

      id = R.id.llIDCardBack;
      LinearLayout llIDCardBack = ViewBindings.findChildViewById(rootView, id);
      if (llIDCardBack == null) {
        break missingId;
      }

      id = R.id.llIDCardFace;
      LinearLayout llIDCardFace = ViewBindings.findChildViewById(rootView, id);
      if (llIDCardFace == null) {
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
      // Called only after title is found non-null; an exception from the nested bind ends this
      // method before tvName and the later ids are checked.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tvName;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPermittedModel;
      TextView tvPermittedModel = ViewBindings.findChildViewById(rootView, id);
      if (tvPermittedModel == null) {
        break missingId;
      }

      id = R.id.vDriverLicense;
      View vDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (vDriverLicense == null) {
        break missingId;
      }

      id = R.id.vDriverQualificationsCard;
      View vDriverQualificationsCard = ViewBindings.findChildViewById(rootView, id);
      if (vDriverQualificationsCard == null) {
        break missingId;
      }

      id = R.id.vIDCardBack;
      View vIDCardBack = ViewBindings.findChildViewById(rootView, id);
      if (vIDCardBack == null) {
        break missingId;
      }

      id = R.id.vIDCardFace;
      View vIDCardFace = ViewBindings.findChildViewById(rootView, id);
      if (vIDCardFace == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after every lookup, so a root of another type with all ids
      // present throws a ClassCastException here instead of the missing-view exception.
      return new ActivityEnterPlatformPersonalStepOneBinding((RelativeLayout) rootView, btnNextStep,
          etCardID, etDrivingExperience, etPhone, flDriverLicense, flDriverQualificationsCard,
          flIDCardBack, flIDCardFace, ivDriverLicense, ivDriverQualificationsCard, ivIDCardBack,
          ivIDCardFace, llDriverLicense, llDriverQualificationsCard, llIDCardBack, llIDCardFace, sv,
          binding_title, tvName, tvPermittedModel, vDriverLicense, vDriverQualificationsCard,
          vIDCardBack, vIDCardFace);
    }
    // Only a break reaches this line, so id is the first id in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The name comes back as package:id/entry, so a missing etCardID gives a message ending in
    // ":id/etCardID".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
