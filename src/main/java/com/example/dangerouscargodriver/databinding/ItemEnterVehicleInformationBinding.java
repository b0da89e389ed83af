/*
 * Holds references to the 22 required child views of the item_enter_vehicle_information layout
 * under a ConstraintLayout root: five EditText fields and 17 TextViews. inflate builds the view
 * tree and passes its root to bind; bind can also be called on an existing view from this layout.
 * bind searches for each id in turn and constructs the binding only when all 22 are found, so
 * every public field is non-null on a returned instance. If any view is missing, no binding is
 * returned, and the exception names the earliest missing id in lookup order.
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

public final class ItemEnterVehicleInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five EditText fields (brand, height, tank id, tank volume, weight) are the only editable
   * views in this binding; everything else is a TextView.
   */
  @NonNull
  public final EditText etBrand;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etTankId;

  @NonNull
  public final EditText etTankVolume;

  @NonNull
  public final EditText etWeight;

  /**
   * Five TextViews without a title or unit suffix: car address, car class, class carrier, license
   * plate and plate color.
   */
  @NonNull
  public final TextView tvCarAddress;

  @NonNull
  public final TextView tvCarClass;

  @NonNull
  public final TextView tvClassCarrier;

  /**
   * Three unit TextViews, one each for height, volume and weight, sit beside the matching EditText
   * fields in the field list.
   */
  @NonNull
  public final TextView tvHeightUnit;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvPlateColor;

  /**
   * Nine title TextViews, each named after a value field or input above.
   */
  @NonNull
  public final TextView tvTitleBrand;

  @NonNull
  public final TextView tvTitleCar;

  @NonNull
  public final TextView tvTitleCarClass;

  @NonNull
  public final TextView tvTitleClassCarrier;

  @NonNull
  public final TextView tvTitleHeight;

  @NonNull
  public final TextView tvTitlePlateColor;

  @NonNull
  public final TextView tvTitleTankId;

  @NonNull
  public final TextView tvTitleTankVolume;

  @NonNull
  public final TextView tvTitleWeight;

  @NonNull
  public final TextView tvVolumeUnit;

  @NonNull
  public final TextView tvWeightUnit;

  /**
   * Takes the root plus all 22 child views in the order bind finds them. Many neighbouring
   * parameters share the TextView type, so swapping two arguments would still compile; keep the
   * order matched to the field names.
   */
  private ItemEnterVehicleInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etBrand, @NonNull EditText etHeight, @NonNull EditText etTankId,
      @NonNull EditText etTankVolume, @NonNull EditText etWeight,
      @NonNull TextView tvCarAddress, @NonNull TextView tvCarClass,
      @NonNull TextView tvClassCarrier, @NonNull TextView tvHeightUnit,
      @NonNull TextView tvLicensePlate, @NonNull TextView tvPlateColor,
      @NonNull TextView tvTitleBrand, @NonNull TextView tvTitleCar,
      @NonNull TextView tvTitleCarClass, @NonNull TextView tvTitleClassCarrier,
      @NonNull TextView tvTitleHeight, @NonNull TextView tvTitlePlateColor,
      @NonNull TextView tvTitleTankId, @NonNull TextView tvTitleTankVolume,
      @NonNull TextView tvTitleWeight, @NonNull TextView tvVolumeUnit,
      @NonNull TextView tvWeightUnit) {
    this.rootView = rootView;
    this.etBrand = etBrand;
    this.etHeight = etHeight;
    this.etTankId = etTankId;
    this.etTankVolume = etTankVolume;
    this.etWeight = etWeight;
    this.tvCarAddress = tvCarAddress;
    this.tvCarClass = tvCarClass;
    this.tvClassCarrier = tvClassCarrier;
    this.tvHeightUnit = tvHeightUnit;
    this.tvLicensePlate = tvLicensePlate;
    this.tvPlateColor = tvPlateColor;
    this.tvTitleBrand = tvTitleBrand;
    this.tvTitleCar = tvTitleCar;
    this.tvTitleCarClass = tvTitleCarClass;
    this.tvTitleClassCarrier = tvTitleClassCarrier;
    this.tvTitleHeight = tvTitleHeight;
    this.tvTitlePlateColor = tvTitlePlateColor;
    this.tvTitleTankId = tvTitleTankId;
    this.tvTitleTankVolume = tvTitleTankVolume;
    this.tvTitleWeight = tvTitleWeight;
    this.tvVolumeUnit = tvVolumeUnit;
    this.tvWeightUnit = tvWeightUnit;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given a container's layout params; the caller
   * must place it.
   */
  @NonNull
  public static ItemEnterVehicleInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterVehicleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the ConstraintLayout root instead of parent,
    // which the cast in bind depends on.
    View root = inflater.inflate(R.layout.item_enter_vehicle_information, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterVehicleInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run alphabetically by id: the five et_ ids first, then the 17 tv_ ids. Each assigns
    // id before searching, so the first null leaves id naming that view. For example, with both
    // et_weight and tv_car_class missing, the fifth lookup breaks and the message names et_weight.
    missingId: {
      id = R.id.et_brand;
      EditText etBrand = ViewBindings.findChildViewById(rootView, id);
      if (etBrand == null) {
        break missingId;
      }

      id = R.id.et_height;
      EditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_tank_id;
      EditText etTankId = ViewBindings.findChildViewById(rootView, id);
      if (etTankId == null) {
        break missingId;
      }

      id = R.id.et_tank_volume;
      EditText etTankVolume = ViewBindings.findChildViewById(rootView, id);
      if (etTankVolume == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      // The EditText lookups end here; from this point every child is fetched as a TextView.
      id = R.id.tv_car_address;
      TextView tvCarAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCarAddress == null) {
        break missingId;
      }

      id = R.id.tv_car_class;
      TextView tvCarClass = ViewBindings.findChildViewById(rootView, id);
      if (tvCarClass == null) {
        break missingId;
      }

      id = R.id.tv_class_carrier;
      TextView tvClassCarrier = ViewBindings.findChildViewById(rootView, id);
      if (tvClassCarrier == null) {
        break missingId;
      }

      id = R.id.tv_height_unit;
      TextView tvHeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightUnit == null) {
        break missingId;
      }

      id = R.id.tv_license_plate;
      TextView tvLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlate == null) {
        break missingId;
      }

      id = R.id.tv_plate_color;
      TextView tvPlateColor = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateColor == null) {
        break missingId;
      }

      id = R.id.tv_title_brand;
      TextView tvTitleBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBrand == null) {
        break missingId;
      }

      id = R.id.tv_title_car;
      TextView tvTitleCar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCar == null) {
        break missingId;
      }

      id = R.id.tv_title_car_class;
      TextView tvTitleCarClass = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCarClass == null) {
        break missingId;
      }

      id = R.id.tv_title_class_carrier;
      TextView tvTitleClassCarrier = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleClassCarrier == null) {
        break missingId;
      }

      id = R.id.tv_title_height;
      TextView tvTitleHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHeight == null) {
        break missingId;
      }

      id = R.id.tv_title_plate_color;
      TextView tvTitlePlateColor = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePlateColor == null) {
        break missingId;
      }

      id = R.id.tv_title_tank_id;
      TextView tvTitleTankId = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTankId == null) {
        break missingId;
      }

      id = R.id.tv_title_tank_volume;
      TextView tvTitleTankVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTankVolume == null) {
        break missingId;
      }

      id = R.id.tv_title_weight;
      TextView tvTitleWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWeight == null) {
        break missingId;
      }

      id = R.id.tv_volume_unit;
      TextView tvVolumeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeUnit == null) {
        break missingId;
      }

      // The last of the 22 lookups; only when it succeeds does control reach the constructor call
      // below.
      id = R.id.tv_weight_unit;
      TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException instead of the missing-view exception.
      return new ItemEnterVehicleInformationBinding((ConstraintLayout) rootView, etBrand, etHeight,
          etTankId, etTankVolume, etWeight, tvCarAddress, tvCarClass, tvClassCarrier, tvHeightUnit,
          tvLicensePlate, tvPlateColor, tvTitleBrand, tvTitleCar, tvTitleCarClass,
          tvTitleClassCarrier, tvTitleHeight, tvTitlePlateColor, tvTitleTankId, tvTitleTankVolume,
          tvTitleWeight, tvVolumeUnit, tvWeightUnit);
    }
    // Reached only through a break, with id holding the first missing view's id; getResourceName
    // gives its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
