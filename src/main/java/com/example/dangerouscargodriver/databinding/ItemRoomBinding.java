/*
 * Holds typed references to the item_room layout: three EditText inputs, two RecyclerViews, a
 * LinearLayout around the number input, and seven text views. Creation goes from inflate to bind.
 * bind resolves the thirteen required children one by one and only builds the object once every
 * one of them is present. The first absent child ends the search and is reported by resource name
 * in a NullPointerException. The binding stores views only, with no listeners, adapters or values,
 * so all behaviour is attached by its callers.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCharge;

  @NonNull
  public final EditText etDinnerMoney;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final RecyclerView rvDinner;

  @NonNull
  public final RecyclerView rvRoom;

  @NonNull
  public final TextView tvAddition;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvSubtraction;

  @NonNull
  public final TextView tvTitleCharge;

  @NonNull
  public final TextView tvTitleDinner;

  @NonNull
  public final TextView tvTitleRoom;

  private ItemRoomBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCharge,
      @NonNull EditText etDinnerMoney, @NonNull EditText etNumber, @NonNull LinearLayout llNumber,
      @NonNull RecyclerView rvDinner, @NonNull RecyclerView rvRoom, @NonNull TextView tvAddition,
      @NonNull TextView tvIndex, @NonNull TextView tvRemove, @NonNull TextView tvSubtraction,
      @NonNull TextView tvTitleCharge, @NonNull TextView tvTitleDinner,
      @NonNull TextView tvTitleRoom) {
    this.rootView = rootView;
    this.etCharge = etCharge;
    this.etDinnerMoney = etDinnerMoney;
    this.etNumber = etNumber;
    this.llNumber = llNumber;
    this.rvDinner = rvDinner;
    this.rvRoom = rvRoom;
    this.tvAddition = tvAddition;
    this.tvIndex = tvIndex;
    this.tvRemove = tvRemove;
    this.tvSubtraction = tvSubtraction;
    this.tvTitleCharge = tvTitleCharge;
    this.tvTitleDinner = tvTitleDinner;
    this.tvTitleRoom = tvTitleRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is created without parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches here, so the root's layout params match the
    // parent's type, while attaching is handled below.
    View root = inflater.inflate(R.layout.item_room, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The lookup order matches the constructor parameters. id is reassigned before each search,
      // so whichever check breaks out leaves its own id behind.
      id = R.id.et_charge;
      EditText etCharge = ViewBindings.findChildViewById(rootView, id);
      if (etCharge == null) {
        break missingId;
      }

      id = R.id.et_dinner_money;
      EditText etDinnerMoney = ViewBindings.findChildViewById(rootView, id);
      if (etDinnerMoney == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.rv_dinner;
      RecyclerView rvDinner = ViewBindings.findChildViewById(rootView, id);
      if (rvDinner == null) {
        break missingId;
      }

      // For example, if rv_room is absent, the five lookups before it have succeeded, id stays
      // R.id.rv_room, and the exception message ends with that view's resource name.
      id = R.id.rv_room;
      RecyclerView rvRoom = ViewBindings.findChildViewById(rootView, id);
      if (rvRoom == null) {
        break missingId;
      }

      id = R.id.tv_addition;
      TextView tvAddition = ViewBindings.findChildViewById(rootView, id);
      if (tvAddition == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_subtraction;
      TextView tvSubtraction = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtraction == null) {
        break missingId;
      }

      id = R.id.tv_title_charge;
      TextView tvTitleCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCharge == null) {
        break missingId;
      }

      id = R.id.tv_title_dinner;
      TextView tvTitleDinner = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDinner == null) {
        break missingId;
      }

      id = R.id.tv_title_room;
      TextView tvTitleRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRoom == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null, which is what lets every public
      // field carry NonNull.
      return new ItemRoomBinding((ConstraintLayout) rootView, etCharge, etDinnerMoney, etNumber,
          llNumber, rvDinner, rvRoom, tvAddition, tvIndex, tvRemove, tvSubtraction, tvTitleCharge,
          tvTitleDinner, tvTitleRoom);
    }
    // Reached only through a break, so id is always the failed lookup. getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
