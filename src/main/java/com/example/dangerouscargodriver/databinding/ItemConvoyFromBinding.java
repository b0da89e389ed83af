/*
 * Binds the item_convoy_from layout, a ConstraintLayout root with two EditTexts, one ImageView and
 * ten TextViews, to public final fields. Both inflate overloads inflate the layout without letting
 * the inflater attach it, attach it themselves when asked, and pass the root to bind. bind
 * resolves all thirteen children in alphabetical order of id and breaks out at the first absent
 * one. Only then does it call the private constructor, so a built instance holds a reference for
 * every view. getRoot returns the same ConstraintLayout.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemConvoyFromBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two EditText fields need views of EditText or a subclass under their ids; a plain TextView
   * there fails the lookup's assignment with ClassCastException.
   */
  @NonNull
  public final EditText etConvoyName;

  @NonNull
  public final EditText etDetailedAddress;

  /**
   * Must be an ImageView or a subclass of it, for the same reason.
   */
  @NonNull
  public final ImageView ivPositioning;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContactPerson;

  @NonNull
  public final TextView tvContactPersonPhone;

  @NonNull
  public final TextView tvOrganizationType;

  @NonNull
  public final TextView tvTitleAddress;

  @NonNull
  public final TextView tvTitleContactPerson;

  @NonNull
  public final TextView tvTitleContactPersonPhone;

  @NonNull
  public final TextView tvTitleConvoyName;

  @NonNull
  public final TextView tvTitleDetailedAddress;

  @NonNull
  public final TextView tvTitleOrganizationType;

  /**
   * Private; the thirteen view arguments arrive in the same alphabetical order in which bind looks
   * them up.
   */
  private ItemConvoyFromBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etConvoyName, @NonNull EditText etDetailedAddress,
      @NonNull ImageView ivPositioning, @NonNull TextView tvAddress,
      @NonNull TextView tvContactPerson, @NonNull TextView tvContactPersonPhone,
      @NonNull TextView tvOrganizationType, @NonNull TextView tvTitleAddress,
      @NonNull TextView tvTitleContactPerson, @NonNull TextView tvTitleContactPersonPhone,
      @NonNull TextView tvTitleConvoyName, @NonNull TextView tvTitleDetailedAddress,
      @NonNull TextView tvTitleOrganizationType) {
    this.rootView = rootView;
    this.etConvoyName = etConvoyName;
    this.etDetailedAddress = etDetailedAddress;
    this.ivPositioning = ivPositioning;
    this.tvAddress = tvAddress;
    this.tvContactPerson = tvContactPerson;
    this.tvContactPersonPhone = tvContactPersonPhone;
    this.tvOrganizationType = tvOrganizationType;
    this.tvTitleAddress = tvTitleAddress;
    this.tvTitleContactPerson = tvTitleContactPerson;
    this.tvTitleContactPersonPhone = tvTitleContactPersonPhone;
    this.tvTitleConvoyName = tvTitleConvoyName;
    this.tvTitleDetailedAddress = tvTitleDetailedAddress;
    this.tvTitleOrganizationType = tvTitleOrganizationType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConvoyFromBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: null parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConvoyFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the new root; with attach true the
    // inflater would return the parent, which bind cannot use as this layout's root.
    View root = inflater.inflate(R.layout.item_convoy_from, parent, false);
    if (attachToParent) {
      // Attaching before bind does not affect the lookups, since bind only searches below root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConvoyFromBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the view that was absent.
    missingId: {
      id = R.id.et_convoy_name;
      EditText etConvoyName = ViewBindings.findChildViewById(rootView, id);
      if (etConvoyName == null) {
        break missingId;
      }

      id = R.id.et_detailed_address;
      EditText etDetailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDetailedAddress == null) {
        break missingId;
      }

      id = R.id.iv_positioning;
      ImageView ivPositioning = ViewBindings.findChildViewById(rootView, id);
      if (ivPositioning == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // tv_contact_person is checked before tv_contact_person_phone; if both are absent the
      // message names tv_contact_person.
      id = R.id.tv_contact_person;
      TextView tvContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPerson == null) {
        break missingId;
      }

      id = R.id.tv_contact_person_phone;
      TextView tvContactPersonPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPersonPhone == null) {
        break missingId;
      }

      id = R.id.tv_organization_type;
      TextView tvOrganizationType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationType == null) {
        break missingId;
      }

      id = R.id.tv_title_address;
      TextView tvTitleAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAddress == null) {
        break missingId;
      }

      id = R.id.tv_title_contact_person;
      TextView tvTitleContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContactPerson == null) {
        break missingId;
      }

      id = R.id.tv_title_contact_person_phone;
      TextView tvTitleContactPersonPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContactPersonPhone == null) {
        break missingId;
      }

      id = R.id.tv_title_convoy_name;
      TextView tvTitleConvoyName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleConvoyName == null) {
        break missingId;
      }

      id = R.id.tv_title_detailed_address;
      TextView tvTitleDetailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetailedAddress == null) {
        break missingId;
      }

      id = R.id.tv_title_organization_type;
      TextView tvTitleOrganizationType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOrganizationType == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new ItemConvoyFromBinding((ConstraintLayout) rootView, etConvoyName, etDetailedAddress,
          ivPositioning, tvAddress, tvContactPerson, tvContactPersonPhone, tvOrganizationType,
          tvTitleAddress, tvTitleContactPerson, tvTitleContactPersonPhone, tvTitleConvoyName,
          tvTitleDetailedAddress, tvTitleOrganizationType);
    }
    // getResourceName yields the package:id/entry form, so a missing iv_positioning is reported
    // with a message ending in id/iv_positioning.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends binding with a NullPointerException; no partly filled binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
