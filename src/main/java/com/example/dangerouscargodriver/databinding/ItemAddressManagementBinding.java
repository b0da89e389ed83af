/*
 * Turns the item_address_management layout into an object holding an ImageView and four TextViews
 * under a ConstraintLayout root. inflate creates the tree and passes the root to bind. bind looks
 * up iv_click, tv_address, tv_details, tv_name and tv_title in that order. The first child that is
 * absent stops binding with a NullPointerException naming it. The holder's fields are final and
 * are set once by the private constructor, so they keep pointing to the same views for its
 * lifetime.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemAddressManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the only non-text child held here; the layout must declare it as ImageView or a
   * subclass.
   */
  @NonNull
  public final ImageView ivClick;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ItemAddressManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClick, @NonNull TextView tvAddress, @NonNull TextView tvDetails,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClick = ivClick;
    this.tvAddress = tvAddress;
    this.tvDetails = tvDetails;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false, so the root has no container for
    // its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The false flag keeps the returned view the layout root even when a parent is given; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_address_management, parent, false);
    if (attachToRoot) {
      // A caller that sets attachToRoot true has to provide a parent, because it is used here
      // without a null check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookup order decides which id is reported: iv_click is checked first, so its absence
      // is reported before any TextView is searched.
      id = R.id.iv_click;
      ImageView ivClick = ViewBindings.findChildViewById(rootView, id);
      if (ivClick == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; it runs only after all five children have
      // been found.
      return new ItemAddressManagementBinding((ConstraintLayout) rootView, ivClick, tvAddress,
          tvDetails, tvName, tvTitle);
    }
    // id holds the first failed lookup; if tv_details and tv_title are both missing, only
    // tv_details appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
