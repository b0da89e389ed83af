/*
 * Wraps the LinearLayout root of an order content layout and holds typed references to city,
 * distance, address, driver, goods, loading time, operation and state text views, plus an order
 * info container and an icon. inflate inflates R.layout.fragment_content and passes the root to
 * bind. bind checks all eleven child ids in turn and builds the object only if each one resolves.
 * A missing child stops the checks and throws with that child's resource name. These ids are
 * camel-cased, unlike the snake-case ids in the neighbouring layouts, and bind uses them exactly
 * as declared in R.id.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class FragmentContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemEndCity;

  /**
   * A container child, declared as LinearLayout. It is distinct from the root even though both
   * have the same class.
   */
  @NonNull
  public final LinearLayout itemOrderInfo;

  @NonNull
  public final TextView itemSourceDistance;

  @NonNull
  public final TextView itemStartCity;

  /**
   * Declared as ImageView, so the view under R.id.ivDian must be an ImageView or a subclass, or
   * the assignment in bind fails.
   */
  @NonNull
  public final ImageView ivDian;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDriverNamePhone;

  @NonNull
  public final TextView tvGoodsStats;

  @NonNull
  public final TextView tvLoadingTime;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvState;

  private FragmentContentBinding(@NonNull LinearLayout rootView, @NonNull TextView itemEndCity,
      @NonNull LinearLayout itemOrderInfo, @NonNull TextView itemSourceDistance,
      @NonNull TextView itemStartCity, @NonNull ImageView ivDian, @NonNull TextView tvAddress,
      @NonNull TextView tvDriverNamePhone, @NonNull TextView tvGoodsStats,
      @NonNull TextView tvLoadingTime, @NonNull TextView tvOperation, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.itemEndCity = itemEndCity;
    this.itemOrderInfo = itemOrderInfo;
    this.itemSourceDistance = itemSourceDistance;
    this.itemStartCity = itemStartCity;
    this.ivDian = ivDian;
    this.tvAddress = tvAddress;
    this.tvDriverNamePhone = tvDriverNamePhone;
    this.tvGoodsStats = tvGoodsStats;
    this.tvLoadingTime = tvLoadingTime;
    this.tvOperation = tvOperation;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root detached and without layout parameters from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. The optional addView below does
    // the attaching, and it requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // Eleven lookups run in the order of the fields. Each one first stores its id so that a break
    // leaves the failing id behind for the throw after the block.
    missingId: {
      id = R.id.itemEndCity;
      TextView itemEndCity = ViewBindings.findChildViewById(rootView, id);
      if (itemEndCity == null) {
        break missingId;
      }

      id = R.id.itemOrderInfo;
      LinearLayout itemOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderInfo == null) {
        break missingId;
      }

      id = R.id.itemSourceDistance;
      TextView itemSourceDistance = ViewBindings.findChildViewById(rootView, id);
      if (itemSourceDistance == null) {
        break missingId;
      }

      id = R.id.itemStartCity;
      TextView itemStartCity = ViewBindings.findChildViewById(rootView, id);
      if (itemStartCity == null) {
        break missingId;
      }

      id = R.id.ivDian;
      ImageView ivDian = ViewBindings.findChildViewById(rootView, id);
      if (ivDian == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDriverNamePhone;
      TextView tvDriverNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverNamePhone == null) {
        break missingId;
      }

      id = R.id.tvGoodsStats;
      TextView tvGoodsStats = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsStats == null) {
        break missingId;
      }

      id = R.id.tvLoadingTime;
      TextView tvLoadingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTime == null) {
        break missingId;
      }

      id = R.id.tvOperation;
      TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Built only after all eleven lookups succeed. The root must be a LinearLayout for the cast
      // to pass.
      return new FragmentContentBinding((LinearLayout) rootView, itemEndCity, itemOrderInfo,
          itemSourceDistance, itemStartCity, ivDian, tvAddress, tvDriverNamePhone, tvGoodsStats,
          tvLoadingTime, tvOperation, tvState);
    }
    // Example: if itemStartCity is absent, the first three checks pass, id is R.id.itemStartCity
    // at the break, and its full resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
