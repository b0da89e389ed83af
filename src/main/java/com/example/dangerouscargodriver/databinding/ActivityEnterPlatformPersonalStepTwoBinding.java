/*
 * Gives typed access to the twenty-six required views of the
 * activity_enter_platform_personal_step_two layout: text inputs, image frames and info rows. Both
 * inflate overloads inflate that layout and pass its root to bind. bind looks up each id in a
 * fixed order, turns the nested title view into its own binding, and calls the private constructor
 * only once every lookup has succeeded. Several ids use snake_case while their fields use
 * camelCase, so an id's name and its field's name do not always match. A missing view stops bind
 * at that id and throws, so callers never receive a binding with a null field.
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
 * A view binding class for the layout file [activity_enter_platform_personal_step_two.xml],
 * which provides direct access to the views in that layout.
 */
public final class ActivityEnterPlatformPersonalStepTwoBinding implements ViewBinding {
  /**
   * The layout root as passed to bind, cast to RelativeLayout there, and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /** Next button */
  @NonNull
  public final TextView btnNextStep;

  /** Go Back button */
  @NonNull
  public final TextView btnPreviousStep;

  /** Enter the length EditText */
  @NonNull
  public final EditText etLength;

  /** Input Tank Number EditText */
  @NonNull
  public final EditText etTankNumber;

  /** Enter Tank Volume EditText */
  @NonNull
  public final EditText etTankVolume;

  /** Input the car brand EditText */
  @NonNull
  public final EditText etVehicleBrand;

  /** Input weight EditText */
  @NonNull
  public final EditText etWeight;

  /** Driving license border */
  @NonNull
  public final FrameLayout flDrivingLicense;

  /** Transport Permit Border */
  @NonNull
  public final FrameLayout flTransportationLicense;

  /**
   * Bound from the id fl_truck, not flTruck, so a search for the field name will not find it in
   * the layout.
   */
  @NonNull
  public final FrameLayout flTruck;

  /**
   * Declared as a TextView, so bind's lookup for inputView fails with ClassCastException if the
   * layout puts a different view type under that id.
   */
  @NonNull
  public final TextView inputView;

  /** Photo of driver's license */
  @NonNull
  public final ImageView ivDrivingLicense;

  @NonNull
  public final ImageView ivTransportationLicense;

  /**
   * Bound from the id iv_truck.
   */
  @NonNull
  public final ImageView ivTruck;

  /** Driver's License Information */
  @NonNull
  public final LinearLayout llDrivingLicense;

  /**
   * Bound from the id ll_serial_number.
   */
  @NonNull
  public final LinearLayout llSerialNumber;

  /** Transportation Qualification Information */
  @NonNull
  public final LinearLayout llTransportationLicense;

  /** Tank volume information */
  @NonNull
  public final LinearLayout llVolume;

  @NonNull
  public final NestedScrollView sv;

  /**
   * Holds the binding made by TitleEvaluationBinding.bind from the view with id title, not that
   * view itself.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvCarrierType;

  /**
   * Bound from the id tv_truck_color.
   */
  @NonNull
  public final TextView tvTruckColor;

  /**
   * Unlike tvTruckColor, this field's id keeps the camelCase name tvTruckNo.
   */
  @NonNull
  public final TextView tvTruckNo;

  /** Vehicle Type Information */
  @NonNull
  public final TextView tvVehicleType;

  /**
   * Declared only as View, so callers get no narrower type. Any view with id vDrivingLicense
   * satisfies the lookup.
   */
  @NonNull
  public final View vDrivingLicense;

  @NonNull
  public final View vTransportationLicense;

  /**
   * Private, so instances come only from bind. bind reaches this call only after all twenty-six
   * lookups have returned non-null, which keeps each NonNull field non-null.
   */
  private ActivityEnterPlatformPersonalStepTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnNextStep, @NonNull TextView btnPreviousStep, @NonNull EditText etLength,
      @NonNull EditText etTankNumber, @NonNull EditText etTankVolume,
      @NonNull EditText etVehicleBrand, @NonNull EditText etWeight,
      @NonNull FrameLayout flDrivingLicense, @NonNull FrameLayout flTransportationLicense,
      @NonNull FrameLayout flTruck, @NonNull TextView inputView,
      @NonNull ImageView ivDrivingLicense, @NonNull ImageView ivTransportationLicense,
      @NonNull ImageView ivTruck, @NonNull LinearLayout llDrivingLicense,
      @NonNull LinearLayout llSerialNumber, @NonNull LinearLayout llTransportationLicense,
      @NonNull LinearLayout llVolume, @NonNull NestedScrollView sv,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvCarrierType,
      @NonNull TextView tvTruckColor, @NonNull TextView tvTruckNo, @NonNull TextView tvVehicleType,
      @NonNull View vDrivingLicense, @NonNull View vTransportationLicense) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.btnPreviousStep = btnPreviousStep;
    this.etLength = etLength;
    this.etTankNumber = etTankNumber;
    this.etTankVolume = etTankVolume;
    this.etVehicleBrand = etVehicleBrand;
    this.etWeight = etWeight;
    this.flDrivingLicense = flDrivingLicense;
    this.flTransportationLicense = flTransportationLicense;
    this.flTruck = flTruck;
    this.inputView = inputView;
    this.ivDrivingLicense = ivDrivingLicense;
    this.ivTransportationLicense = ivTransportationLicense;
    this.ivTruck = ivTruck;
    this.llDrivingLicense = llDrivingLicense;
    this.llSerialNumber = llSerialNumber;
    this.llTransportationLicense = llTransportationLicense;
    this.llVolume = llVolume;
    this.sv = sv;
    this.title = title;
    this.tvCarrierType = tvCarrierType;
    this.tvTruckColor = tvTruckColor;
    this.tvTruckNo = tvTruckNo;
    this.tvVehicleType = tvVehicleType;
    this.vDrivingLicense = vDrivingLicense;
    this.vTransportationLicense = vTransportationLicense;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no layout parameters from
   * a container.
   */
  @NonNull
  public static ActivityEnterPlatformPersonalStepTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterPlatformPersonalStepTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachment off and then added by hand. This lets parent supply
    // layout parameters while the caller's flag decides attachment. A true flag with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_enter_platform_personal_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterPlatformPersonalStepTwoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor. id keeps the
    // last looked-up value, so after a break it is exactly the missing id.
    missingId: {
      id = R.id.btnNextStep;
      TextView btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.btnPreviousStep;
      TextView btnPreviousStep = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousStep == null) {
        break missingId;
      }

      id = R.id.etLength;
      EditText etLength = ViewBindings.findChildViewById(rootView, id);
      if (etLength == null) {
        break missingId;
      }

      // Snake_case id mapped to the camelCase field etTankNumber. The same holds for
      // et_tank_volume just below.
      id = R.id.et_tank_number;
      EditText etTankNumber = ViewBindings.findChildViewById(rootView, id);
      if (etTankNumber == null) {
        break missingId;
      }

      id = R.id.et_tank_volume;
      EditText etTankVolume = ViewBindings.findChildViewById(rootView, id);
      if (etTankVolume == null) {
        break missingId;
      }

      id = R.id.etVehicleBrand;
      EditText etVehicleBrand = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleBrand == null) {
        break missingId;
      }

      id = R.id.etWeight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.flDrivingLicense;
      FrameLayout flDrivingLicense = ViewBindings.findChildViewById(rootView, id);
      if (flDrivingLicense == null) {
        break missingId;
      }

      id = R.id.flTransportationLicense;
      FrameLayout flTransportationLicense = ViewBindings.findChildViewById(rootView, id);
      if (flTransportationLicense == null) {
        break missingId;
      }

      // Lookups run in this order, so if both fl_truck and iv_truck are absent, only fl_truck is
      // reported.
      id = R.id.fl_truck;
      FrameLayout flTruck = ViewBindings.findChildViewById(rootView, id);
      if (flTruck == null) {
        break missingId;
      }

      id = R.id.inputView;
      TextView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.ivDrivingLicense;
      ImageView ivDrivingLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivDrivingLicense == null) {
        break missingId;
      }

      id = R.id.ivTransportationLicense;
      ImageView ivTransportationLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivTransportationLicense == null) {
        break missingId;
      }

      id = R.id.iv_truck;
      ImageView ivTruck = ViewBindings.findChildViewById(rootView, id);
      if (ivTruck == null) {
        break missingId;
      }

      id = R.id.llDrivingLicense;
      LinearLayout llDrivingLicense = ViewBindings.findChildViewById(rootView, id);
      if (llDrivingLicense == null) {
        break missingId;
      }

      // Bound from ll_serial_number, and ll_volume follows the same snake_case pattern.
      id = R.id.ll_serial_number;
      LinearLayout llSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (llSerialNumber == null) {
        break missingId;
      }

      id = R.id.llTransportationLicense;
      LinearLayout llTransportationLicense = ViewBindings.findChildViewById(rootView, id);
      if (llTransportationLicense == null) {
        break missingId;
      }

      id = R.id.ll_volume;
      LinearLayout llVolume = ViewBindings.findChildViewById(rootView, id);
      if (llVolume == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      // Fetched as a plain View because it is the root of a nested layout that gets its own
      // binding next.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so if tvCarrierType is missing,
      // bind still fails after this call has already run.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tvCarrierType;
      TextView tvCarrierType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierType == null) {
        break missingId;
      }

      id = R.id.tv_truck_color;
      TextView tvTruckColor = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckColor == null) {
        break missingId;
      }

      id = R.id.tvTruckNo;
      TextView tvTruckNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckNo == null) {
        break missingId;
      }

      id = R.id.tvVehicleType;
      TextView tvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleType == null) {
        break missingId;
      }

      id = R.id.vDrivingLicense;
      View vDrivingLicense = ViewBindings.findChildViewById(rootView, id);
      if (vDrivingLicense == null) {
        break missingId;
      }

      // Last lookup; a layout missing only vTransportationLicense runs all twenty-five earlier
      // lookups before failing here.
      id = R.id.vTransportationLicense;
      View vTransportationLicense = ViewBindings.findChildViewById(rootView, id);
      if (vTransportationLicense == null) {
        break missingId;
      }

      // All views were found at this point. The cast throws ClassCastException if rootView is not
      // a RelativeLayout.
      return new ActivityEnterPlatformPersonalStepTwoBinding((RelativeLayout) rootView, btnNextStep,
          btnPreviousStep, etLength, etTankNumber, etTankVolume, etVehicleBrand, etWeight,
          flDrivingLicense, flTransportationLicense, flTruck, inputView, ivDrivingLicense,
          ivTransportationLicense, ivTruck, llDrivingLicense, llSerialNumber,
          llTransportationLicense, llVolume, sv, binding_title, tvCarrierType, tvTruckColor,
          tvTruckNo, tvVehicleType, vDrivingLicense, vTransportationLicense);
    }
    // Builds the message from the missing id's full resource name. For example, a missing iv_truck
    // gives a package:id/iv_truck style name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
