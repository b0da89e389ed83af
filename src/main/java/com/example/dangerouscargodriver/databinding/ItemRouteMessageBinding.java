/*
 * Binds the route message item layout, which holds loading and unloading images, start and end
 * city texts, a state text and a unit text. Each inflate overload builds the tree from the layout
 * and calls bind. bind finds all six children by id in a fixed order, then wraps them with the
 * root. If one is absent it stops at once and throws, naming that id.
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

public final class ItemRouteMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivUnloading;

  @NonNull
  public final TextView tvEndCity;

  @NonNull
  public final TextView tvStartCity;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUnit;

  private ItemRouteMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLoading, @NonNull ImageView ivUnloading, @NonNull TextView tvEndCity,
      @NonNull TextView tvStartCity, @NonNull TextView tvState, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.ivUnloading = ivUnloading;
    this.tvEndCity = tvEndCity;
    this.tvStartCity = tvStartCity;
    this.tvState = tvState;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, since attachToRoot is false; the parent is used only to
    // shape the layout params. Attaching, if asked for, is done once by addView, which throws
    // NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.item_route_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Images are checked before texts. For example, if iv_unloading and tv_state are both
      // missing, the search stops at iv_unloading and only that id appears in the error.
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_unloading;
      ImageView ivUnloading = ViewBindings.findChildViewById(rootView, id);
      if (ivUnloading == null) {
        break missingId;
      }

      id = R.id.tv_end_city;
      TextView tvEndCity = ViewBindings.findChildViewById(rootView, id);
      if (tvEndCity == null) {
        break missingId;
      }

      id = R.id.tv_start_city;
      TextView tvStartCity = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCity == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root is another type fails here with
      // ClassCastException.
      return new ItemRouteMessageBinding((ConstraintLayout) rootView, ivLoading, ivUnloading,
          tvEndCity, tvStartCity, tvState, tvUnit);
    }
    // id holds the id of the failed lookup; getResourceName turns it into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
