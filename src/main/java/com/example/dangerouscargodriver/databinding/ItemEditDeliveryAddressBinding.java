/*
 * Binds the item_edit_delivery_address layout, whose root is a ConstraintLayout, to eleven typed
 * child fields: three EditTexts, one CheckBox, one plain View and six TextViews. inflate builds
 * the view tree and hands it to bind, which looks the children up one by one in field order and
 * stops at the first absent one. Callers read or fill the form views through the public fields
 * once bind has returned.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemEditDeliveryAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, narrowing the View type that the ViewBinding
   * interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbDefault;

  @NonNull
  public final EditText etDetails;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * Typed only as View, so bind accepts a view of any class under the lin id.
   */
  @NonNull
  public final View lin;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTitleAddress;

  @NonNull
  public final TextView tvTitleDefault;

  @NonNull
  public final TextView tvTitleDetails;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitlePhone;

  private ItemEditDeliveryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbDefault, @NonNull EditText etDetails, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull View lin, @NonNull TextView tvAddress,
      @NonNull TextView tvTitleAddress, @NonNull TextView tvTitleDefault,
      @NonNull TextView tvTitleDetails, @NonNull TextView tvTitleName,
      @NonNull TextView tvTitlePhone) {
    this.rootView = rootView;
    this.cbDefault = cbDefault;
    this.etDetails = etDetails;
    this.etName = etName;
    this.etPhone = etPhone;
    this.lin = lin;
    this.tvAddress = tvAddress;
    this.tvTitleAddress = tvTitleAddress;
    this.tvTitleDefault = tvTitleDefault;
    this.tvTitleDetails = tvTitleDetails;
    this.tvTitleName = tvTitleName;
    this.tvTitlePhone = tvTitlePhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate; the root is added by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_edit_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditDeliveryAddressBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block with its id set.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view, so only one id is ever
      // reported; with both et_name and et_phone absent, the error names et_name because it is
      // checked first.
      id = R.id.cb_default;
      CheckBox cbDefault = ViewBindings.findChildViewById(rootView, id);
      if (cbDefault == null) {
        break missingId;
      }

      id = R.id.et_details;
      EditText etDetails = ViewBindings.findChildViewById(rootView, id);
      if (etDetails == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.lin;
      View lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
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

      id = R.id.tv_title_default;
      TextView tvTitleDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDefault == null) {
        break missingId;
      }

      id = R.id.tv_title_details;
      TextView tvTitleDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetails == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_title_phone;
      TextView tvTitlePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePhone == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemEditDeliveryAddressBinding((ConstraintLayout) rootView, cbDefault, etDetails,
          etName, etPhone, lin, tvAddress, tvTitleAddress, tvTitleDefault, tvTitleDetails,
          tvTitleName, tvTitlePhone);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the message
    // carries the readable id name rather than an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
