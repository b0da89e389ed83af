/*
 * Binds the item_client layout: a ConstraintLayout root with one image and four text views. Either
 * inflate or a caller holding an already-inflated view feeds bind. bind looks up iv_click,
 * tv_address, tv_details, tv_name and tv_title in that order and stops at the first one absent. On
 * success, all five references plus the root are stored in final fields.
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

public final class ItemClientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Argument order matches the lookup order in bind. Four parameters share the TextView type, so
   * swapping two of them would still compile but would bind each field to the wrong view.
   */
  private ItemClientBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClick,
      @NonNull TextView tvAddress, @NonNull TextView tvDetails, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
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

  /**
   * Leaves the root detached, so it has no layout params from any parent until the caller adds it
   * somewhere.
   */
  @NonNull
  public static ItemClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // This lookup is scoped to this root, so a view with the same id inside another inflated
      // layout does not interfere.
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

      // Constructed only after all five lookups succeed, so no field of a returned binding is
      // null.
      return new ItemClientBinding((ConstraintLayout) rootView, ivClick, tvAddress, tvDetails,
          tvName, tvTitle);
    }
    // For example, with tv_details and tv_title both absent, id was last set to tv_details before
    // the break, so only tv_details is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
