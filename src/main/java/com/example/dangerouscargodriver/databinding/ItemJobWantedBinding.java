/*
 * Holds typed references to the item_job_wanted layout: a ConstraintLayout root and four TextViews
 * for address, corporation, description and professional. inflate builds the tree from the
 * resource, and bind finds each child by ID in a fixed order. bind constructs the instance only
 * after all four are found, so no field of an existing instance is null.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemJobWantedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCorporation;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvProfessional;

  private ItemJobWantedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvCorporation, @NonNull TextView tvDescription,
      @NonNull TextView tvProfessional) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvCorporation = tvCorporation;
    this.tvDescription = tvDescription;
    this.tvProfessional = tvProfessional;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobWantedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobWantedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself, which bind needs; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_job_wanted, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobWantedBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block, so the constructor below runs only when every
    // lookup returned a view.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_corporation;
      TextView tvCorporation = ViewBindings.findChildViewById(rootView, id);
      if (tvCorporation == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_professional;
      TextView tvProfessional = ViewBindings.findChildViewById(rootView, id);
      if (tvProfessional == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, after every child was found.
      return new ItemJobWantedBinding((ConstraintLayout) rootView, tvAddress, tvCorporation,
          tvDescription, tvProfessional);
    }
    // id keeps the value from the failed step. For example, a missing tv_description is reported
    // by name even if tv_professional is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
