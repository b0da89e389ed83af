/*
 * Maps the item_vehicle_information layout to fields: one EditText, TextViews for the binding car,
 * car type and unit, and three title labels. Callers either inflate the layout or bind an existing
 * view. bind requires the root to be a ConstraintLayout and finds all seven children by ID in
 * declared order. It throws as soon as one is missing, so a returned binding never holds a null
 * field.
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

public final class ItemVehicleInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etBeenDriving;

  @NonNull
  public final TextView tvBindingCar;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvTitleBeenDriving;

  @NonNull
  public final TextView tvTitleBindingCar;

  @NonNull
  public final TextView tvTitleCarType;

  @NonNull
  public final TextView tvUnit;

  /**
   * Reached only from bind after all seven lookups succeed, which keeps every public field
   * non-null.
   */
  private ItemVehicleInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etBeenDriving, @NonNull TextView tvBindingCar,
      @NonNull TextView tvCarType, @NonNull TextView tvTitleBeenDriving,
      @NonNull TextView tvTitleBindingCar, @NonNull TextView tvTitleCarType,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etBeenDriving = etBeenDriving;
    this.tvBindingCar = tvBindingCar;
    this.tvCarType = tvCarType;
    this.tvTitleBeenDriving = tvTitleBeenDriving;
    this.tvTitleBindingCar = tvTitleBindingCar;
    this.tvTitleCarType = tvTitleCarType;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for LayoutParams. Attaching is done separately by
    // addView, so the returned root is the item itself, and a non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_vehicle_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first miss, with id holding that ID. For instance, a layout lacking
    // tv_unit passes the first six searches and then fails naming tv_unit.
    missingId: {
      id = R.id.et_been_driving;
      EditText etBeenDriving = ViewBindings.findChildViewById(rootView, id);
      if (etBeenDriving == null) {
        break missingId;
      }

      id = R.id.tv_binding_car;
      TextView tvBindingCar = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingCar == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_title_been_driving;
      TextView tvTitleBeenDriving = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBeenDriving == null) {
        break missingId;
      }

      id = R.id.tv_title_binding_car;
      TextView tvTitleBindingCar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBindingCar == null) {
        break missingId;
      }

      id = R.id.tv_title_car_type;
      TextView tvTitleCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCarType == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new ItemVehicleInformationBinding((ConstraintLayout) rootView, etBeenDriving,
          tvBindingCar, tvCarType, tvTitleBeenDriving, tvTitleBindingCar, tvTitleCarType, tvUnit);
    }
    // Resolves the integer ID into its resource name so the thrown message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
