/*
 * Binds the item_options_car layout: its LinearLayout root and ten required descendants, each kept
 * in a public final field. inflate builds the tree, optionally adds it to a parent, and delegates
 * to bind. bind resolves the ten ids one after another and builds the instance only when all
 * resolve; otherwise it throws, naming the first id not found.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemOptionsCarBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, never null once construction succeeds, because bind refuses to
   * call the constructor if any lookup came back null.
   */
  @NonNull
  public final ConstraintLayout clTruck;

  @NonNull
  public final FrameLayout flTruck;

  @NonNull
  public final ImageView ivTruckImg;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llAddCar;

  @NonNull
  public final LinearLayout llTruckClass;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvReplaceCar;

  @NonNull
  public final TextView tvTruckBelong;

  @NonNull
  public final TextView tvTruckNo;

  private ItemOptionsCarBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTruck, @NonNull FrameLayout flTruck,
      @NonNull ImageView ivTruckImg, @NonNull LinearLayout llAdd, @NonNull LinearLayout llAddCar,
      @NonNull LinearLayout llTruckClass, @NonNull TextView tvEnter, @NonNull TextView tvReplaceCar,
      @NonNull TextView tvTruckBelong, @NonNull TextView tvTruckNo) {
    this.rootView = rootView;
    this.clTruck = clTruck;
    this.flTruck = flTruck;
    this.ivTruckImg = ivTruckImg;
    this.llAdd = llAdd;
    this.llAddCar = llAddCar;
    this.llTruckClass = llTruckClass;
    this.tvEnter = tvEnter;
    this.tvReplaceCar = tvReplaceCar;
    this.tvTruckBelong = tvTruckBelong;
    this.tvTruckNo = tvTruckNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionsCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no layout params from a container and is not attached;
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionsCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_options_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionsCarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared, so if both ll_add and tv_truck_no are
    // absent, id still holds R.id.ll_add at the break and that is the name reported.
    missingId: {
      id = R.id.cl_truck;
      ConstraintLayout clTruck = ViewBindings.findChildViewById(rootView, id);
      if (clTruck == null) {
        break missingId;
      }

      id = R.id.fl_truck;
      FrameLayout flTruck = ViewBindings.findChildViewById(rootView, id);
      if (flTruck == null) {
        break missingId;
      }

      id = R.id.ivTruckImg;
      ImageView ivTruckImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTruckImg == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_add_car;
      LinearLayout llAddCar = ViewBindings.findChildViewById(rootView, id);
      if (llAddCar == null) {
        break missingId;
      }

      id = R.id.ll_truck_class;
      LinearLayout llTruckClass = ViewBindings.findChildViewById(rootView, id);
      if (llTruckClass == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_replace_car;
      TextView tvReplaceCar = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceCar == null) {
        break missingId;
      }

      id = R.id.tv_truck_belong;
      TextView tvTruckBelong = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckBelong == null) {
        break missingId;
      }

      id = R.id.tv_truck_no;
      TextView tvTruckNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckNo == null) {
        break missingId;
      }

      // The root is cast only after all ten children were found; a layout whose root is not a
      // LinearLayout fails here with ClassCastException instead of the missing-view error.
      return new ItemOptionsCarBinding((LinearLayout) rootView, clTruck, flTruck, ivTruckImg,
          llAdd, llAddCar, llTruckClass, tvEnter, tvReplaceCar, tvTruckBelong, tvTruckNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
