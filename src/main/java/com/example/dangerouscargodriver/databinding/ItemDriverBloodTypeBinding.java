/*
 * Binds layout item_driver_blood_type: a ConstraintLayout root with two EditText inputs
 * (et_address, et_occupation) and four TextViews (tv_blood, tv_occupation, tv_title_address,
 * tv_title_blood). inflate builds the view tree and hands it to bind, which resolves all six ids
 * one after another and fills the final fields through the private constructor. Any id that cannot
 * be found stops the lookup at that point and becomes a NullPointerException naming that id, so a
 * binding is never created with a missing child.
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

public final class ItemDriverBloodTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etOccupation;

  @NonNull
  public final TextView tvBlood;

  @NonNull
  public final TextView tvOccupation;

  @NonNull
  public final TextView tvTitleAddress;

  @NonNull
  public final TextView tvTitleBlood;

  /**
   * Private, so every instance passes through bind and its null checks; arguments follow
   * alphabetical field order, the EditTexts first.
   */
  private ItemDriverBloodTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAddress, @NonNull EditText etOccupation, @NonNull TextView tvBlood,
      @NonNull TextView tvOccupation, @NonNull TextView tvTitleAddress,
      @NonNull TextView tvTitleBlood) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etOccupation = etOccupation;
    this.tvBlood = tvBlood;
    this.tvOccupation = tvOccupation;
    this.tvTitleAddress = tvTitleAddress;
    this.tvTitleBlood = tvTitleBlood;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriverBloodTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriverBloodTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here; the view is added to it afterwards
    // only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_driver_blood_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriverBloodTypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The order of lookups decides which id is reported when several are absent: with both
    // et_occupation and tv_blood missing, the break after et_occupation fires first and tv_blood
    // is never checked.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_occupation;
      EditText etOccupation = ViewBindings.findChildViewById(rootView, id);
      if (etOccupation == null) {
        break missingId;
      }

      id = R.id.tv_blood;
      TextView tvBlood = ViewBindings.findChildViewById(rootView, id);
      if (tvBlood == null) {
        break missingId;
      }

      id = R.id.tv_occupation;
      TextView tvOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupation == null) {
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

      return new ItemDriverBloodTypeBinding((ConstraintLayout) rootView, etAddress, etOccupation,
          tvBlood, tvOccupation, tvTitleAddress, tvTitleBlood);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
