/*
 * Ties the item_vehicle_reservation_information layout to typed fields: three EditText inputs and
 * six TextView labels under a ConstraintLayout root. Both inflate overloads end in bind, which
 * looks up every child by ID before it calls the private constructor, so an instance only ever
 * exists with all nine views present. Callers reach the views through the public final fields, and
 * getRoot hands back the top view for adding to a hierarchy or an adapter.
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

public final class ItemVehicleReservationInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSgName;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final TextView tvSgClass;

  @NonNull
  public final TextView tvTitlePhone;

  @NonNull
  public final TextView tvTitleSgClass;

  @NonNull
  public final TextView tvTitleSgName;

  @NonNull
  public final TextView tvTitleWeight;

  @NonNull
  public final TextView tvTonne;

  private ItemVehicleReservationInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPhone, @NonNull EditText etSgName, @NonNull EditText etWeight,
      @NonNull TextView tvSgClass, @NonNull TextView tvTitlePhone,
      @NonNull TextView tvTitleSgClass, @NonNull TextView tvTitleSgName,
      @NonNull TextView tvTitleWeight, @NonNull TextView tvTonne) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etSgName = etSgName;
    this.etWeight = etWeight;
    this.tvSgClass = tvSgClass;
    this.tvTitlePhone = tvTitlePhone;
    this.tvTitleSgClass = tvTitleSgClass;
    this.tvTitleSgName = tvTitleSgName;
    this.tvTitleWeight = tvTitleWeight;
    this.tvTonne = tvTonne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no LayoutParams from a container; use the
   * three-argument overload when the view will sit inside a known ViewGroup.
   */
  @NonNull
  public static ItemVehicleReservationInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleReservationInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while forcing attachToRoot to false lets the inflater build LayoutParams
    // from that parent without adding the view yet, so the returned View is always the layout's
    // own root and never the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.item_vehicle_reservation_information, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView, so callers must
    // pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleReservationInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, and a null result jumps past the return; id
    // then names the first missing view in declaration order, so if et_weight is absent the search
    // never reaches tv_sg_class and the message cites et_weight.
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_sg_name;
      EditText etSgName = ViewBindings.findChildViewById(rootView, id);
      if (etSgName == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.tv_sg_class;
      TextView tvSgClass = ViewBindings.findChildViewById(rootView, id);
      if (tvSgClass == null) {
        break missingId;
      }

      id = R.id.tv_title_phone;
      TextView tvTitlePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePhone == null) {
        break missingId;
      }

      id = R.id.tv_title_sg_class;
      TextView tvTitleSgClass = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSgClass == null) {
        break missingId;
      }

      id = R.id.tv_title_sg_name;
      TextView tvTitleSgName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSgName == null) {
        break missingId;
      }

      id = R.id.tv_title_weight;
      TextView tvTitleWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWeight == null) {
        break missingId;
      }

      id = R.id.tv_tonne;
      TextView tvTonne = ViewBindings.findChildViewById(rootView, id);
      if (tvTonne == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new ItemVehicleReservationInformationBinding((ConstraintLayout) rootView, etPhone,
          etSgName, etWeight, tvSgClass, tvTitlePhone, tvTitleSgClass, tvTitleSgName, tvTitleWeight,
          tvTonne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
