/*
 * Binds the item_company_vehicle_information layout, whose ConstraintLayout root is also exposed
 * as clMain. inflate creates the layout and calls bind. bind takes clMain from the root itself,
 * then looks up five children in order, and throws a NullPointerException naming the first one
 * missing. A binding is returned only when every field is non-null. Because rootView and clMain
 * hold the same view, a change made through either one shows in both.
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

public final class ItemCompanyVehicleInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, not a child; see bind.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lin;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvVehicleType;

  @NonNull
  public final TextView tvWeight;

  private ItemCompanyVehicleInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivIcon, @NonNull View lin,
      @NonNull TextView tvLength, @NonNull TextView tvTags, @NonNull TextView tvVehicleType,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivIcon = ivIcon;
    this.lin = lin;
    this.tvLength = tvLength;
    this.tvTags = tvTags;
    this.tvVehicleType = tvVehicleType;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyVehicleInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyVehicleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and addView follows, so root stays the inflated layout for bind. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_company_vehicle_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyVehicleInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root instead of looked up, because findChildViewById searches only below
      // rootView and could never return the root. No id is set for it, so it can never be the view
      // named in the error. The cast fails with a ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // If both lin and tv_weight are absent, lin is reported, because it is checked first.
      id = R.id.lin;
      View lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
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

      id = R.id.tv_vehicle_type;
      TextView tvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleType == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // rootView and clMain receive the same reference, so getRoot() and clMain return one view.
      return new ItemCompanyVehicleInformationBinding((ConstraintLayout) rootView, clMain, ivIcon,
          lin, tvLength, tvTags, tvVehicleType, tvWeight);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
