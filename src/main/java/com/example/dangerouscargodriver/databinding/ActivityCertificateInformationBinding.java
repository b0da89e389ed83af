/*
 * Connects the activity_certificate_information layout to typed fields: inflate builds the view
 * tree and hands its root to bind, which looks up four ImageViews, three TextViews and an included
 * title layout, then builds the binding in one constructor call. No field is assigned after
 * construction, so a binding object either holds all eight views or is never created.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Holds the views of activity_certificate_information; every field is non-null once bind returns.
 */
public final class ActivityCertificateInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCertificate;

  @NonNull
  public final ImageView ivDrivingLicense;

  @NonNull
  public final ImageView ivIdCardDown;

  @NonNull
  public final ImageView ivIdCardUp;

  /**
   * This field is a nested binding built from the view whose id is title, not the view itself.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitleCertificate;

  @NonNull
  public final TextView tvTitleDrivingLicense;

  private ActivityCertificateInformationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCertificate, @NonNull ImageView ivDrivingLicense, @NonNull ImageView ivIdCardDown, @NonNull ImageView ivIdCardUp, @NonNull TitleEvaluationBinding title, @NonNull TextView tvBack, @NonNull TextView tvTitleCertificate, @NonNull TextView tvTitleDrivingLicense) {
    this.rootView = rootView;
    this.ivCertificate = ivCertificate;
    this.ivDrivingLicense = ivDrivingLicense;
    this.ivIdCardDown = ivIdCardDown;
    this.ivIdCardUp = ivIdCardUp;
    this.title = title;
    this.tvBack = tvBack;
    this.tvTitleCertificate = tvTitleCertificate;
    this.tvTitleDrivingLicense = tvTitleDrivingLicense;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificateInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is left unattached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_certificate_information, parent, false);
    // attachToParent true requires a non-null parent, because the root is added to it here rather
    // than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateInformationBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a failed lookup that breaks out of the block leaves it
    // holding the missing view's id; if iv_id_card_up is absent, the three ImageViews before it
    // were found and the error names id/iv_id_card_up.
    int id;
    missingId: {
      id = R.id.iv_certificate;
      ImageView ivCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificate == null) {
        break missingId;
      }

      id = R.id.iv_driving_license;
      ImageView ivDrivingLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivDrivingLicense == null) {
        break missingId;
      }

      id = R.id.iv_id_card_down;
      ImageView ivIdCardDown = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardDown == null) {
        break missingId;
      }

      id = R.id.iv_id_card_up;
      ImageView ivIdCardUp = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardUp == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // An exception from binding the included layout is not caught here and leaves this method
      // before tv_back and the later views are checked.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_title_certificate;
      TextView tvTitleCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCertificate == null) {
        break missingId;
      }

      id = R.id.tv_title_driving_license;
      TextView tvTitleDrivingLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDrivingLicense == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here even though every view was found.
      return new ActivityCertificateInformationBinding((LinearLayout) rootView, ivCertificate, ivDrivingLicense, ivIdCardDown, ivIdCardUp, binding_title, tvBack, tvTitleCertificate, tvTitleDrivingLicense);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
