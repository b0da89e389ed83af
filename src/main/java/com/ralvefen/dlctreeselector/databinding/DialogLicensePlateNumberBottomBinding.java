/*
 * Holds typed references to the views of the dialog_license_plate_number_bottom layout: a
 * RelativeLayout root with a title bar, a VerifyCodeEditText for the plate number, backspace and
 * cancel images, a RecyclerView, and title, trailer and confirm texts. Both inflate overloads
 * inflate the layout and hand the root to bind, which callers can also use directly on an existing
 * view. bind resolves each required child by id and constructs the binding only when all eight are
 * present. A missing view ends in a NullPointerException that carries that view's resource name.
 */
package com.ralvefen.dlctreeselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvefen.dlctreeselector.R;
import com.ralvefen.dlctreeselector.license.VerifyCodeEditText;

public final class DialogLicensePlateNumberBottomBinding implements ViewBinding {
  /**
   * Same object as llBg; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VerifyCodeEditText etCarNo;

  @NonNull
  public final ImageView ivBackspace;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Assigned from the root in bind rather than looked up, so it is the dialog's outermost view and
   * not a nested layout.
   */
  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvConfirmBottom;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrailer;

  private DialogLicensePlateNumberBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull VerifyCodeEditText etCarNo, @NonNull ImageView ivBackspace,
      @NonNull ImageView ivCancel, @NonNull RelativeLayout llBg, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvData, @NonNull TextView tvConfirmBottom, @NonNull TextView tvTitle,
      @NonNull TextView tvTrailer) {
    this.rootView = rootView;
    this.etCarNo = etCarNo;
    this.ivBackspace = ivBackspace;
    this.ivCancel = ivCancel;
    this.llBg = llBg;
    this.rlTitle = rlTitle;
    this.rvData = rvData;
    this.tvConfirmBottom = tvConfirmBottom;
    this.tvTitle = tvTitle;
    this.tvTrailer = tvTrailer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLicensePlateNumberBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, leaving the view detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLicensePlateNumberBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate returning the inflated view itself. Attaching is then done
    // manually, and this requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_license_plate_number_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLicensePlateNumberBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in a fixed order starting with et_car_no. When several views are missing, only
      // the first in this order is reported.
      id = R.id.et_car_no;
      VerifyCodeEditText etCarNo = ViewBindings.findChildViewById(rootView, id);
      if (etCarNo == null) {
        break missingId;
      }

      id = R.id.iv_backspace;
      ImageView ivBackspace = ViewBindings.findChildViewById(rootView, id);
      if (ivBackspace == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout; unlike the lookups, this
      // is not turned into the missing-id message.
      RelativeLayout llBg = (RelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_confirm_bottom;
      TextView tvConfirmBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmBottom == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trailer;
      TextView tvTrailer = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailer == null) {
        break missingId;
      }

      return new DialogLicensePlateNumberBottomBinding((RelativeLayout) rootView, etCarNo,
          ivBackspace, ivCancel, llBg, rlTitle, rvData, tvConfirmBottom, tvTitle, tvTrailer);
    }
    // Reached only by a break, so id still holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
