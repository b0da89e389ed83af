/*
 * Binds the safety inspection item layout: a divider view, license plate, people, state and time
 * texts, and three title texts. inflate builds the tree and passes it to bind. In bind, clMain is
 * taken directly from the root instead of being looked up, so it cannot be reported missing; the
 * other eight children are found by id in order. The first one absent stops the search and is
 * named in a NullPointerException.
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

public final class ItemSafetyInspectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final View lin;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleLicensePlate;

  @NonNull
  public final TextView tvTitlePeople;

  @NonNull
  public final TextView tvTitleTime;

  private ItemSafetyInspectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull View lin, @NonNull TextView tvLicensePlate,
      @NonNull TextView tvPeople, @NonNull TextView tvState, @NonNull TextView tvTime,
      @NonNull TextView tvTitleLicensePlate, @NonNull TextView tvTitlePeople,
      @NonNull TextView tvTitleTime) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.lin = lin;
    this.tvLicensePlate = tvLicensePlate;
    this.tvPeople = tvPeople;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitleLicensePlate = tvTitleLicensePlate;
    this.tvTitlePeople = tvTitlePeople;
    this.tvTitleTime = tvTitleTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSafetyInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSafetyInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches; the parent only shapes the root's
    // layout params. Attaching is done once by addView, and a null parent with attachToParent true
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_safety_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSafetyInspectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before a missing child can be reported.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // lin is the first id checked. For example, if lin and tv_time are both absent, only lin is
      // named in the error.
      id = R.id.lin;
      View lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.tv_license_plate;
      TextView tvLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlate == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_license_plate;
      TextView tvTitleLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLicensePlate == null) {
        break missingId;
      }

      id = R.id.tv_title_people;
      TextView tvTitlePeople = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePeople == null) {
        break missingId;
      }

      id = R.id.tv_title_time;
      TextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      // The root is passed twice: once as the private rootView and once as clMain, both the same
      // ConstraintLayout.
      return new ItemSafetyInspectionBinding((ConstraintLayout) rootView, clMain, lin, tvLicensePlate,
          tvPeople, tvState, tvTime, tvTitleLicensePlate, tvTitlePeople, tvTitleTime);
    }
    // id holds the id of the failed lookup; getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
