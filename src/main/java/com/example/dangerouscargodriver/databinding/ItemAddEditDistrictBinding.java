/*
 * Turns the item_add_edit_district layout into an object holding an EditText, an ImageView, a
 * plain View and three TextViews under a ConstraintLayout root. inflate creates the tree from the
 * layout resource and passes the root to bind. bind checks the six children in a fixed order and
 * stops at the first one absent, throwing an exception that names it. The constructor is private
 * and is called only after every lookup has succeeded, so all public fields are always non-null.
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

public final class ItemAddEditDistrictBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the only editable child held here, so callers read and write its text through this
   * reference.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final ImageView ivAddress;

  /**
   * It is typed as plain View, so any widget class given the lin id satisfies the lookup.
   */
  @NonNull
  public final View lin;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDian;

  @NonNull
  public final TextView tvDistrict;

  private ItemAddEditDistrictBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAddress, @NonNull ImageView ivAddress, @NonNull View lin,
      @NonNull TextView tvClose, @NonNull TextView tvDian, @NonNull TextView tvDistrict) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.ivAddress = ivAddress;
    this.lin = lin;
    this.tvClose = tvClose;
    this.tvDian = tvDian;
    this.tvDistrict = tvDistrict;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddEditDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddEditDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // parent supplies layout params while inflation stays detached, which keeps the returned view
    // the layout's root and not the container.
    View root = inflater.inflate(R.layout.item_add_edit_district, parent, false);
    if (attachToRoot) {
      // When attachToRoot is true, parent must not be null, since it is used here without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddEditDistrictBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.lin;
      // The generic lookup returns whatever view carries this id; no cast to a narrower type can
      // fail here.
      View lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_dian;
      TextView tvDian = ViewBindings.findChildViewById(rootView, id);
      if (tvDian == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemAddEditDistrictBinding((ConstraintLayout) rootView, etAddress, ivAddress, lin,
          tvClose, tvDian, tvDistrict);
    }
    // Because of the fixed order, if et_address and tv_dian are both absent, the message reports
    // et_address, and the remaining lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
