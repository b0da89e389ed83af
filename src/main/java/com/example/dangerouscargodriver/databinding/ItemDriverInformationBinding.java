/*
 * Binds layout item_driver_information, a ConstraintLayout with four EditText inputs and nine
 * TextViews, thirteen children in all, each exposed as a final field. The inflate overloads
 * inflate the layout and call bind, which resolves the children by id in a fixed order, passes
 * them to the private constructor, and throws a NullPointerException naming the first absent id
 * instead of returning a partial binding. The fields are final, so the views resolved by bind stay
 * fixed for the life of the binding.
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

public final class ItemDriverInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etDriveAge;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etScopeOfEmployment;

  @NonNull
  public final TextView tvBlood;

  @NonNull
  public final TextView tvDrive;

  @NonNull
  public final TextView tvDriveAgeUnits;

  @NonNull
  public final TextView tvTitleAddress;

  @NonNull
  public final TextView tvTitleBlood;

  @NonNull
  public final TextView tvTitleDrive;

  @NonNull
  public final TextView tvTitleDriveAge;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitleScopeOfEmployment;

  /**
   * Takes the thirteen children in the same order bind resolves them, so an argument added or
   * moved here must be matched in the call at the end of bind.
   */
  private ItemDriverInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAddress, @NonNull EditText etDriveAge, @NonNull EditText etName,
      @NonNull EditText etScopeOfEmployment, @NonNull TextView tvBlood, @NonNull TextView tvDrive,
      @NonNull TextView tvDriveAgeUnits, @NonNull TextView tvTitleAddress,
      @NonNull TextView tvTitleBlood, @NonNull TextView tvTitleDrive,
      @NonNull TextView tvTitleDriveAge, @NonNull TextView tvTitleName,
      @NonNull TextView tvTitleScopeOfEmployment) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etDriveAge = etDriveAge;
    this.etName = etName;
    this.etScopeOfEmployment = etScopeOfEmployment;
    this.tvBlood = tvBlood;
    this.tvDrive = tvDrive;
    this.tvDriveAgeUnits = tvDriveAgeUnits;
    this.tvTitleAddress = tvTitleAddress;
    this.tvTitleBlood = tvTitleBlood;
    this.tvTitleDrive = tvTitleDrive;
    this.tvTitleDriveAge = tvTitleDriveAge;
    this.tvTitleName = tvTitleName;
    this.tvTitleScopeOfEmployment = tvTitleScopeOfEmployment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriverInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the root is created without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriverInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attachToRoot false returns the inflated ConstraintLayout
    // rather than parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.item_driver_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriverInformationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step sets id before searching, so a break always carries the id that failed; e.g. if
    // every EditText and tv_blood are found but tv_drive is absent, the sixth check breaks and the
    // message names tv_drive.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_drive_age;
      EditText etDriveAge = ViewBindings.findChildViewById(rootView, id);
      if (etDriveAge == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_scope_of_employment;
      EditText etScopeOfEmployment = ViewBindings.findChildViewById(rootView, id);
      if (etScopeOfEmployment == null) {
        break missingId;
      }

      id = R.id.tv_blood;
      TextView tvBlood = ViewBindings.findChildViewById(rootView, id);
      if (tvBlood == null) {
        break missingId;
      }

      id = R.id.tv_drive;
      TextView tvDrive = ViewBindings.findChildViewById(rootView, id);
      if (tvDrive == null) {
        break missingId;
      }

      // tv_drive_age_units is looked up on its own, separately from et_drive_age; both must exist
      // in the layout.
      id = R.id.tv_drive_age_units;
      TextView tvDriveAgeUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveAgeUnits == null) {
        break missingId;
      }

      id = R.id.tv_title_address;
      TextView tvTitleAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAddress == null) {
        break missingId;
      }

      id = R.id.tv_title_blood;
      TextView tvTitleBlood = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBlood == null) {
        break missingId;
      }

      id = R.id.tv_title_drive;
      TextView tvTitleDrive = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDrive == null) {
        break missingId;
      }

      id = R.id.tv_title_drive_age;
      TextView tvTitleDriveAge = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDriveAge == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_title_scope_of_employment;
      TextView tvTitleScopeOfEmployment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleScopeOfEmployment == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null; the root cast assumes the
      // layout's top view is a ConstraintLayout and throws ClassCastException otherwise.
      return new ItemDriverInformationBinding((ConstraintLayout) rootView, etAddress, etDriveAge,
          etName, etScopeOfEmployment, tvBlood, tvDrive, tvDriveAgeUnits, tvTitleAddress,
          tvTitleBlood, tvTitleDrive, tvTitleDriveAge, tvTitleName, tvTitleScopeOfEmployment);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
