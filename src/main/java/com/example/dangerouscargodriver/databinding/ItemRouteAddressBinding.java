/*
 * Binds the route address item layout, which holds contact and phone input fields, an address text
 * and three title texts. Both inflate overloads build the view tree from the layout and then call
 * bind. bind can also take a tree that was inflated elsewhere; it finds each required child by id
 * and passes them to the private constructor, so every field points into the tree returned by
 * getRoot.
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

public final class ItemRouteAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTitleAddress;

  @NonNull
  public final TextView tvTitleContact;

  @NonNull
  public final TextView tvTitlePhone;

  private ItemRouteAddressBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etContact,
      @NonNull EditText etPhone, @NonNull TextView tvAddress, @NonNull TextView tvTitleAddress,
      @NonNull TextView tvTitleContact, @NonNull TextView tvTitlePhone) {
    this.rootView = rootView;
    this.etContact = etContact;
    this.etPhone = etPhone;
    this.tvAddress = tvAddress;
    this.tvTitleAddress = tvTitleAddress;
    this.tvTitleContact = tvTitleContact;
    this.tvTitlePhone = tvTitlePhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root;
    // false keeps the inflater from attaching it, so attaching happens just once, below. If
    // attachToParent is true and parent is null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_route_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a freshly inflated tree gets the same missing-view check as
    // one passed in directly.
    return bind(root);
  }

  @NonNull
  public static ItemRouteAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The lookup order sets which id the error names: if et_contact and et_phone are both
      // absent, the message names et_contact, because the block is left at the first failure.
      id = R.id.et_contact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_title_address;
      TextView tvTitleAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAddress == null) {
        break missingId;
      }

      id = R.id.tv_title_contact;
      TextView tvTitleContact = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContact == null) {
        break missingId;
      }

      id = R.id.tv_title_phone;
      TextView tvTitlePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePhone == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemRouteAddressBinding((ConstraintLayout) rootView, etContact, etPhone,
          tvAddress, tvTitleAddress, tvTitleContact, tvTitlePhone);
    }
    // Reached only by a break, with id still holding the id that failed; getResourceName turns it
    // into its full resource name so the message can name the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
