/*
 * Binds the route list item layout: an image marked settled plus name, address and distance texts.
 * inflate builds the tree and passes it to bind, which finds the four children by id in a fixed
 * order. The first one it cannot find ends the search and is named in a NullPointerException;
 * otherwise the found views are wrapped together with the root.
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

public final class ItemRouteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSettled;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  private ItemRouteListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSettled,
      @NonNull TextView tvAddress, @NonNull TextView tvDistance, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSettled = ivSettled;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller passes, so the view is added to the parent at
    // most once, by the explicit addView. A true attachToParent with a null parent fails there
    // with NullPointerException.
    View root = inflater.inflate(R.layout.item_route_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Each lookup records its id before searching, so the failure path below always knows which
      // view was missing. With iv_settled present but tv_address absent, the message names
      // tv_address.
      id = R.id.iv_settled;
      ImageView ivSettled = ViewBindings.findChildViewById(rootView, id);
      if (ivSettled == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemRouteListBinding((ConstraintLayout) rootView, ivSettled, tvAddress, tvDistance,
          tvName);
    }
    // Only reached by break, since a full set of views returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
