/*
 * Holds typed references to the views of the item_job_posting layout: a ConstraintLayout root and
 * six TextViews. Both inflate overloads build the tree from the layout resource and hand its root
 * to bind. bind looks up each child by ID and calls the private constructor only after every
 * lookup succeeds. So any instance that exists has all fields set, and a wrong layout fails at
 * bind time rather than later.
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

public final class ItemJobPostingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so a root of another type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvCorporation;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvProfessional;

  private ItemJobPostingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvContactName, @NonNull TextView tvCorporation,
      @NonNull TextView tvDelete, @NonNull TextView tvDescription,
      @NonNull TextView tvProfessional) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvContactName = tvContactName;
    this.tvCorporation = tvCorporation;
    this.tvDelete = tvDelete;
    this.tvDescription = tvDescription;
    this.tvProfessional = tvProfessional;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobPostingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobPostingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params and the call returns the
    // layout's own root rather than the parent. Attaching is done below.
    View root = inflater.inflate(R.layout.item_job_posting, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; a null one throws a NullPointerException on
      // this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobPostingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor and falling through to
    // the throw below.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_corporation;
      TextView tvCorporation = ViewBindings.findChildViewById(rootView, id);
      if (tvCorporation == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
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

      // Lookup order decides which ID is reported. For example, with both tv_delete and
      // tv_professional absent, only tv_delete is named.
      return new ItemJobPostingBinding((ConstraintLayout) rootView, tvAddress, tvContactName,
          tvCorporation, tvDelete, tvDescription, tvProfessional);
    }
    // Reached only by a break, so id still holds the first view not found; getResourceName gives
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
