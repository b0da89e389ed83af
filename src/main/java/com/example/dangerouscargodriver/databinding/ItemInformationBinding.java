/*
 * Binds the item_information layout, a ConstraintLayout root holding one EditText and nine
 * TextViews, to public final fields. inflate builds the root without attaching it, adds it to
 * parent on request, and passes it to bind. bind can also be called directly with a root inflated
 * elsewhere. It resolves the ten children in a fixed order inside a labeled block, and the first
 * one missing ends the run with a NullPointerException that names its id. A binding is constructed
 * only when every field is non-null.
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

public final class ItemInformationBinding implements ViewBinding {
  /**
   * This private root is what getRoot returns, unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only EditText in this binding. The other nine child fields are TextViews.
   */
  @NonNull
  public final EditText etWeight;

  @NonNull
  public final TextView tvLicensePlateColor;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvTitleLicensePlateColor;

  @NonNull
  public final TextView tvTitleTrailerClass;

  @NonNull
  public final TextView tvTitleTrailerOn;

  @NonNull
  public final TextView tvTitleWeight;

  @NonNull
  public final TextView tvTrailerClass;

  @NonNull
  public final TextView tvTrailerOn;

  @NonNull
  public final TextView tvWeight;

  private ItemInformationBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etWeight,
      @NonNull TextView tvLicensePlateColor, @NonNull TextView tvProvince,
      @NonNull TextView tvTitleLicensePlateColor, @NonNull TextView tvTitleTrailerClass,
      @NonNull TextView tvTitleTrailerOn, @NonNull TextView tvTitleWeight,
      @NonNull TextView tvTrailerClass, @NonNull TextView tvTrailerOn, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.etWeight = etWeight;
    this.tvLicensePlateColor = tvLicensePlateColor;
    this.tvProvince = tvProvince;
    this.tvTitleLicensePlateColor = tvTitleLicensePlateColor;
    this.tvTitleTrailerClass = tvTitleTrailerClass;
    this.tvTitleTrailerOn = tvTitleTrailerOn;
    this.tvTitleWeight = tvTitleWeight;
    this.tvTrailerClass = tvTrailerClass;
    this.tvTrailerOn = tvTrailerOn;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached and no parent
    // shapes the LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive LayoutParams from parent
    // while still returning the item root, which is the view bind needs.
    View root = inflater.inflate(R.layout.item_information, parent, false);
    // A true attachToParent with a null parent throws at addView, so callers that want the root
    // attached must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Entry point for a root inflated elsewhere. It does no inflation and adds the root to no
   * parent.
   */
  @NonNull
  public static ItemInformationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // id is declared before the label so that its last value survives a break and identifies the
    // failed lookup.
    missingId: {
      id = R.id.et_weight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.tv_license_plate_color;
      TextView tvLicensePlateColor = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlateColor == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      // tv_title_license_plate_color is looked up separately from tv_license_plate_color, and both
      // must be present.
      id = R.id.tv_title_license_plate_color;
      TextView tvTitleLicensePlateColor = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLicensePlateColor == null) {
        break missingId;
      }

      id = R.id.tv_title_trailer_class;
      TextView tvTitleTrailerClass = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTrailerClass == null) {
        break missingId;
      }

      id = R.id.tv_title_trailer_on;
      TextView tvTitleTrailerOn = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTrailerOn == null) {
        break missingId;
      }

      id = R.id.tv_title_weight;
      TextView tvTitleWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWeight == null) {
        break missingId;
      }

      id = R.id.tv_trailer_class;
      TextView tvTrailerClass = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailerClass == null) {
        break missingId;
      }

      id = R.id.tv_trailer_on;
      TextView tvTrailerOn = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailerOn == null) {
        break missingId;
      }

      // This is the last lookup. If only tv_weight is missing, the nine earlier lookups succeed
      // and the message names id/tv_weight.
      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // All ten lookups have passed. The cast to ConstraintLayout is the final check and throws a
      // ClassCastException for a root of another type.
      return new ItemInformationBinding((ConstraintLayout) rootView, etWeight, tvLicensePlateColor,
          tvProvince, tvTitleLicensePlateColor, tvTitleTrailerClass, tvTitleTrailerOn,
          tvTitleWeight, tvTrailerClass, tvTrailerOn, tvWeight);
    }
    // getResourceName maps the stored id back to its package:type/entry name for the message. When
    // the first lookup fails, for example, the message ends in id/et_weight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
