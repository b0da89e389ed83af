/*
 * Binds a view tree from R.layout.item_delivery_address, whose root is a ConstraintLayout holding
 * ten required children: a CheckBox, an ImageView, a plain View and seven TextViews. The inflate
 * overloads inflate the layout and defer to bind, which finds each child by id in a fixed order
 * and builds the instance through the private constructor. On the first id not found, bind throws
 * a NullPointerException naming that resource instead of returning. The returned object then
 * serves as a holder of final view references.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemDeliveryAddressBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns it without a further cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAcquiesce;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Declared only as View, so callers get just View methods on it and any widget type carrying
   * this id satisfies bind.
   */
  @NonNull
  public final View lin;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPhone;

  /**
   * Seven consecutive TextView parameters share a type, so their order must match bind's return
   * statement exactly; a swap would compile and bind the wrong views.
   */
  private ItemDeliveryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAcquiesce, @NonNull ImageView ivSelect, @NonNull View lin,
      @NonNull TextView tvAddress, @NonNull TextView tvContact, @NonNull TextView tvCopy,
      @NonNull TextView tvDelete, @NonNull TextView tvDistrict, @NonNull TextView tvEdit,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.cbAcquiesce = cbAcquiesce;
    this.ivSelect = ivSelect;
    this.lin = lin;
    this.tvAddress = tvAddress;
    this.tvContact = tvContact;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvDistrict = tvDistrict;
    this.tvEdit = tvEdit;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is then called on it. The inflater
   * receives parent either way, so layout params follow that parent even when not attached.
   */
  @NonNull
  public static ItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryAddressBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so after a break the throw names the first missing
    // view.
    int id;
    // The ten lookups run in the written order, and the first null ends the block; later ids are
    // not checked at all.
    missingId: {
      id = R.id.cb_acquiesce;
      CheckBox cbAcquiesce = ViewBindings.findChildViewById(rootView, id);
      if (cbAcquiesce == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.lin;
      // The target type is View, so unlike the typed lookups no ClassCastException can arise at
      // this assignment, whatever widget carries this id.
      View lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only after all ten views were found; the cast still throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemDeliveryAddressBinding((ConstraintLayout) rootView, cbAcquiesce, ivSelect, lin,
          tvAddress, tvContact, tvCopy, tvDelete, tvDistrict, tvEdit, tvPhone);
    }
    // Runs only when a lookup failed, converting the stored id into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
