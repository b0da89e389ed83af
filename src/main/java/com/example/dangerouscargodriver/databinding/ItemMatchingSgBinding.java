/*
 * Binds the item_matching_sg layout, whose ConstraintLayout root also serves as clMain, to typed
 * fields for an image, a tag container and six text views. The inflate overloads inflate the
 * layout and pass the root to bind. bind takes clMain from the root, then resolves the other eight
 * children by id in a fixed order, throwing on the first absent one, so a returned binding has
 * every field filled.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemMatchingSgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind takes it from the root instead of from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final TextView tvChick;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpTime;

  private ItemMatchingSgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivCar, @NonNull LinearLayout llTags,
      @NonNull TextView tvChick, @NonNull TextView tvEndAddress, @NonNull TextView tvMoney,
      @NonNull TextView tvStartAddress, @NonNull TextView tvTime, @NonNull TextView tvUpTime) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivCar = ivCar;
    this.llTags = llTags;
    this.tvChick = tvChick;
    this.tvEndAddress = tvEndAddress;
    this.tvMoney = tvMoney;
    this.tvStartAddress = tvStartAddress;
    this.tvTime = tvTime;
    this.tvUpTime = tvUpTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchingSgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchingSgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout params come from parent while adding to it stays
    // under attachToParent.
    View root = inflater.inflate(R.layout.item_matching_sg, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchingSgBinding bind(@NonNull View rootView) {
    int id;
    // A break from anywhere inside this block jumps to the exception below, with id set to the id
    // that failed.
    missingId: {
      // No lookup needed: the root is the clMain view, and a root of another type throws
      // ClassCastException here.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // The eight lookups run from iv_car to tv_up_time; if, say, tv_money is absent, the lookups
      // after it never run and the message names tv_money.
      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.tv_chick;
      TextView tvChick = ViewBindings.findChildViewById(rootView, id);
      if (tvChick == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_up_time;
      TextView tvUpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpTime == null) {
        break missingId;
      }

      // rootView and clMain are passed as the same view, so getRoot and clMain return one object.
      return new ItemMatchingSgBinding((ConstraintLayout) rootView, clMain, ivCar, llTags, tvChick,
          tvEndAddress, tvMoney, tvStartAddress, tvTime, tvUpTime);
    }
    // Resolves the failing id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
