/*
 * Binds the activity_enter_platform layout, whose LinearLayout root holds five ImageView and five
 * LinearLayout children plus a nested title section. inflate builds the layout and delegates to
 * bind, and bind also works on an already inflated root. Each lookup must succeed before the
 * private constructor runs, so a returned instance never holds a null reference. The fields are
 * final and describe only the view tree given to bind.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ActivityEnterPlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camelCase forms of the XML ids, which here mix styles: ivChemical comes from
   * iv_chemical but ivEnterprise from ivEnterprise, so search the layout by the id used in bind,
   * not by the field name.
   */
  @NonNull
  public final ImageView ivChemical;

  @NonNull
  public final ImageView ivConvoy;

  @NonNull
  public final ImageView ivEnterprise;

  @NonNull
  public final ImageView ivPersonal;

  @NonNull
  public final ImageView ivServiceProvider;

  @NonNull
  public final LinearLayout linChemical;

  @NonNull
  public final LinearLayout linEnterprise;

  @NonNull
  public final LinearLayout linPersonal;

  @NonNull
  public final LinearLayout llConvoy;

  @NonNull
  public final LinearLayout llServiceProvider;

  /**
   * Wrapper binding for the included title section rather than the raw view.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  private ActivityEnterPlatformBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChemical,
      @NonNull ImageView ivConvoy, @NonNull ImageView ivEnterprise, @NonNull ImageView ivPersonal,
      @NonNull ImageView ivServiceProvider, @NonNull LinearLayout linChemical,
      @NonNull LinearLayout linEnterprise, @NonNull LinearLayout linPersonal,
      @NonNull LinearLayout llConvoy, @NonNull LinearLayout llServiceProvider,
      @NonNull TitleEvaluationBinding title) {
    this.rootView = rootView;
    this.ivChemical = ivChemical;
    this.ivConvoy = ivConvoy;
    this.ivEnterprise = ivEnterprise;
    this.ivPersonal = ivPersonal;
    this.ivServiceProvider = ivServiceProvider;
    this.linChemical = linChemical;
    this.linEnterprise = linEnterprise;
    this.linPersonal = linPersonal;
    this.llConvoy = llConvoy;
    this.llServiceProvider = llServiceProvider;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root, not the parent;
    // a parent passed here only provides layout params. If attachToParent is true, parent must not
    // be null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_enter_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterPlatformBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out with id still set to the id just tried. Lookups follow the
    // field order, so if both iv_convoy and lin_chemical are absent, only iv_convoy is named.
    missingId: {
      id = R.id.iv_chemical;
      ImageView ivChemical = ViewBindings.findChildViewById(rootView, id);
      if (ivChemical == null) {
        break missingId;
      }

      id = R.id.iv_convoy;
      ImageView ivConvoy = ViewBindings.findChildViewById(rootView, id);
      if (ivConvoy == null) {
        break missingId;
      }

      id = R.id.ivEnterprise;
      ImageView ivEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterprise == null) {
        break missingId;
      }

      id = R.id.ivPersonal;
      ImageView ivPersonal = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonal == null) {
        break missingId;
      }

      id = R.id.iv_service_provider;
      ImageView ivServiceProvider = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceProvider == null) {
        break missingId;
      }

      id = R.id.lin_chemical;
      LinearLayout linChemical = ViewBindings.findChildViewById(rootView, id);
      if (linChemical == null) {
        break missingId;
      }

      id = R.id.linEnterprise;
      LinearLayout linEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (linEnterprise == null) {
        break missingId;
      }

      id = R.id.linPersonal;
      LinearLayout linPersonal = ViewBindings.findChildViewById(rootView, id);
      if (linPersonal == null) {
        break missingId;
      }

      id = R.id.ll_convoy;
      LinearLayout llConvoy = ViewBindings.findChildViewById(rootView, id);
      if (llConvoy == null) {
        break missingId;
      }

      id = R.id.ll_service_provider;
      LinearLayout llServiceProvider = ViewBindings.findChildViewById(rootView, id);
      if (llServiceProvider == null) {
        break missingId;
      }

      // Found as a View and handed to TitleEvaluationBinding.bind, so the title's own children are
      // resolved by that binding, not here.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      // The root must be a LinearLayout for this cast; a layout with another root type throws
      // ClassCastException here, after all child lookups passed.
      return new ActivityEnterPlatformBinding((LinearLayout) rootView, ivChemical, ivConvoy,
          ivEnterprise, ivPersonal, ivServiceProvider, linChemical, linEnterprise, linPersonal,
          llConvoy, llServiceProvider, binding_title);
    }
    // Only a break lands here. The numeric id is converted to its package:id/name form so the
    // exception message names the absent view; for example, a missing ll_service_provider view is
    // reported by that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
