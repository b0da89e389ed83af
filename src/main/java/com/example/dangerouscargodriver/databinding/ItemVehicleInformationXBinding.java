/*
 * Holds typed references to the item_vehicle_information_x layout: a vehicle image plus vehicle,
 * length, weight and tags texts. inflate builds the tree and passes the root to bind. bind looks
 * the five views up by ID and either constructs the binding or throws for the first ID not
 * present.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemVehicleInformationXBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVehicle;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvVehicle;

  @NonNull
  public final TextView tvWeight;

  private ItemVehicleInformationXBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVehicle, @NonNull TextView tvLength, @NonNull TextView tvTags,
      @NonNull TextView tvVehicle, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.ivVehicle = ivVehicle;
    this.tvLength = tvLength;
    this.tvTags = tvTags;
    this.tvVehicle = tvVehicle;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleInformationXBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleInformationXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's ConstraintLayout root rather
    // than parent. With attachToParent true, the root is then added by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_vehicle_information_x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleInformationXBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for the error: the first missing view in the order iv_vehicle, tv_length,
    // tv_tags, tv_vehicle, tv_weight is the one reported. A layout lacking both tv_tags and
    // tv_weight is therefore reported as missing tv_tags.
    missingId: {
      id = R.id.iv_vehicle;
      ImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.tv_vehicle;
      TextView tvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicle == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      return new ItemVehicleInformationXBinding((ConstraintLayout) rootView, ivVehicle, tvLength,
          tvTags, tvVehicle, tvWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
