/*
 * Binds the company step-two screen's layout to typed fields so callers reach its 22 child views
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind, which is the only place instances are created. bind looks up every id in a fixed order and
 * stops at the first one that is absent, throwing an exception that names it. The object returned
 * holds every view found, plus a nested binding for the title area, and getRoot gives back the
 * RelativeLayout the search started from.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.example.dangerouscargodriver.view.ImageViewUpLayout;

/**
 * The constructor is private, so every instance comes from bind, and each public field points at a
 * view that bind confirmed was present.
 */
public final class ActivityEnterPlatformCompanyStepTwoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnPreviousStep;

  @NonNull
  public final TextView btnSubmitReview;

  @NonNull
  public final FrameLayout flBusinessLicense;

  @NonNull
  public final FrameLayout flDangerousGoodsCertificate;

  @NonNull
  public final FrameLayout flTransportationOperationLicense;

  @NonNull
  public final ImageView ivBusinessLicense;

  @NonNull
  public final ImageView ivDangerousGoodsCertificate;

  /**
   * Typed as ImageViewUpLayout, so the view under iv_logo must be that class; any other class
   * fails with a ClassCastException at the assignment in bind, not with the missing-view
   * exception.
   */
  @NonNull
  public final ImageViewUpLayout ivLogo;

  @NonNull
  public final ImageView ivTransportationOperationLicense;

  @NonNull
  public final LinearLayout llBusinessLicense;

  @NonNull
  public final LinearLayout llDangerousGoodsCertificate;

  @NonNull
  public final LinearLayout llTransportationOperationLicense;

  @NonNull
  public final NestedScrollView sv;

  /**
   * Holds a nested binding built from the view with id title rather than that View itself, so
   * callers reach the title's children through it.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDangerousGoodsCertificate;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final View vBusinessLicense;

  @NonNull
  public final View vDangerousGoodsCertificate;

  @NonNull
  public final View vTransportationOperationLicense;

  /**
   * Only stores references and checks nothing; the non-null promise comes from bind returning
   * before this call if any lookup fails.
   */
  private ActivityEnterPlatformCompanyStepTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnPreviousStep, @NonNull TextView btnSubmitReview,
      @NonNull FrameLayout flBusinessLicense, @NonNull FrameLayout flDangerousGoodsCertificate,
      @NonNull FrameLayout flTransportationOperationLicense, @NonNull ImageView ivBusinessLicense,
      @NonNull ImageView ivDangerousGoodsCertificate, @NonNull ImageViewUpLayout ivLogo,
      @NonNull ImageView ivTransportationOperationLicense,
      @NonNull LinearLayout llBusinessLicense,
      @NonNull LinearLayout llDangerousGoodsCertificate,
      @NonNull LinearLayout llTransportationOperationLicense, @NonNull NestedScrollView sv,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvAddress,
      @NonNull TextView tvContact, @NonNull TextView tvDangerousGoodsCertificate,
      @NonNull TextView tvOne, @NonNull TextView tvTwo, @NonNull View vBusinessLicense,
      @NonNull View vDangerousGoodsCertificate, @NonNull View vTransportationOperationLicense) {
    this.rootView = rootView;
    this.btnPreviousStep = btnPreviousStep;
    this.btnSubmitReview = btnSubmitReview;
    this.flBusinessLicense = flBusinessLicense;
    this.flDangerousGoodsCertificate = flDangerousGoodsCertificate;
    this.flTransportationOperationLicense = flTransportationOperationLicense;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivDangerousGoodsCertificate = ivDangerousGoodsCertificate;
    this.ivLogo = ivLogo;
    this.ivTransportationOperationLicense = ivTransportationOperationLicense;
    this.llBusinessLicense = llBusinessLicense;
    this.llDangerousGoodsCertificate = llDangerousGoodsCertificate;
    this.llTransportationOperationLicense = llTransportationOperationLicense;
    this.sv = sv;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvContact = tvContact;
    this.tvDangerousGoodsCertificate = tvDangerousGoodsCertificate;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.vBusinessLicense = vBusinessLicense;
    this.vDangerousGoodsCertificate = vDangerousGoodsCertificate;
    this.vTransportationOperationLicense = vTransportationOperationLicense;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance on every call, so views read through getRoot and through the
    // fields come from one tree.
    return rootView;
  }

  @NonNull
  public static ActivityEnterPlatformCompanyStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no layout params from a container, and placing getRoot()
    // into a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterPlatformCompanyStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root; with true, LayoutInflater would
    // return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_enter_platform_company_step_two, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The precondition is that rootView is a RelativeLayout whose descendants carry all 22 ids
   * looked up below; findChildViewById returns null for an id it cannot find, and that null is
   * what triggers the exit.
   */
  @NonNull
  public static ActivityEnterPlatformCompanyStepTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break from any check skips the return and drops to the lines after the block with id still
    // set to the failed lookup. For example, if both btnSubmitReview and tvTwo are missing, the
    // loop stops at btnSubmitReview and that is the name reported, because it is checked first.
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

      id = R.id.flBusinessLicense;
      FrameLayout flBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (flBusinessLicense == null) {
        break missingId;
      }

      id = R.id.flDangerousGoodsCertificate;
      FrameLayout flDangerousGoodsCertificate = ViewBindings.findChildViewById(rootView, id);
      if (flDangerousGoodsCertificate == null) {
        break missingId;
      }

      id = R.id.flTransportationOperationLicense;
      FrameLayout flTransportationOperationLicense = ViewBindings.findChildViewById(rootView, id);
      if (flTransportationOperationLicense == null) {
        break missingId;
      }

      id = R.id.ivBusinessLicense;
      ImageView ivBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessLicense == null) {
        break missingId;
      }

      id = R.id.ivDangerousGoodsCertificate;
      ImageView ivDangerousGoodsCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivDangerousGoodsCertificate == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageViewUpLayout ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivTransportationOperationLicense;
      ImageView ivTransportationOperationLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivTransportationOperationLicense == null) {
        break missingId;
      }

      id = R.id.llBusinessLicense;
      LinearLayout llBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessLicense == null) {
        break missingId;
      }

      id = R.id.llDangerousGoodsCertificate;
      LinearLayout llDangerousGoodsCertificate = ViewBindings.findChildViewById(rootView, id);
      if (llDangerousGoodsCertificate == null) {
        break missingId;
      }

      id = R.id.llTransportationOperationLicense;
      LinearLayout llTransportationOperationLicense = ViewBindings.findChildViewById(rootView, id);
      if (llTransportationOperationLicense == null) {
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
      // Runs only once title is known to be non-null; anything the nested bind throws leaves this
      // method at once, before any later id is checked.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvDangerousGoodsCertificate;
      TextView tvDangerousGoodsCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvDangerousGoodsCertificate == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.vBusinessLicense;
      View vBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (vBusinessLicense == null) {
        break missingId;
      }

      id = R.id.vDangerousGoodsCertificate;
      View vDangerousGoodsCertificate = ViewBindings.findChildViewById(rootView, id);
      if (vDangerousGoodsCertificate == null) {
        break missingId;
      }

      id = R.id.vTransportationOperationLicense;
      View vTransportationOperationLicense = ViewBindings.findChildViewById(rootView, id);
      if (vTransportationOperationLicense == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that has every id but is not a
      // RelativeLayout fails here with a ClassCastException.
      return new ActivityEnterPlatformCompanyStepTwoBinding((RelativeLayout) rootView,
          btnPreviousStep, btnSubmitReview, flBusinessLicense, flDangerousGoodsCertificate,
          flTransportationOperationLicense, ivBusinessLicense, ivDangerousGoodsCertificate, ivLogo,
          ivTransportationOperationLicense, llBusinessLicense, llDangerousGoodsCertificate,
          llTransportationOperationLicense, sv, binding_title, tvAddress, tvContact,
          tvDangerousGoodsCertificate, tvOne, tvTwo, vBusinessLicense, vDangerousGoodsCertificate,
          vTransportationOperationLicense);
    }
    // Reached only through a break, so id holds the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:id/entry form, so a missing btnSubmitReview produces a
    // message ending in ":id/btnSubmitReview".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
