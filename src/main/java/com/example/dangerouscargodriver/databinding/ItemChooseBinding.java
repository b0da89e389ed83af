/*
 * Gives typed access to the views of the item_choose layout. inflate builds the view tree and
 * passes it to bind, which looks up each required child by id. bind either returns a binding
 * holding all fifteen child references plus the root, or throws naming the first id it could not
 * find. Callers reach the root through getRoot and the children through the public final fields,
 * which are set once and never reassigned. The root must be a LinearLayout, because bind casts it
 * to one.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemChooseBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot; it stays private so the root is
   * reached only through the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below refers to a view under rootView that bind found by its layout id; none
   * is null in a constructed binding, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout linMoney;

  @NonNull
  public final LinearLayout linNoLiquidatedDamages;

  @NonNull
  public final LinearLayout linYesLiquidatedDamages;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoLiquidatedDamages;

  @NonNull
  public final TextView tvNoLiquidatedDamagesLine;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvYesLiquidatedDamages;

  @NonNull
  public final TextView tvYesLiquidatedDamagesLine;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor itself checks nothing and only stores the references.
   */
  private ItemChooseBinding(@NonNull LinearLayout rootView, @NonNull EditText etMoney,
      @NonNull ImageView ivKefu, @NonNull ImageView ivPhone, @NonNull LinearLayout linMoney,
      @NonNull LinearLayout linNoLiquidatedDamages, @NonNull LinearLayout linYesLiquidatedDamages,
      @NonNull RecyclerView list, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvName, @NonNull TextView tvNoLiquidatedDamages,
      @NonNull TextView tvNoLiquidatedDamagesLine, @NonNull TextView tvPhone,
      @NonNull TextView tvYesLiquidatedDamages, @NonNull TextView tvYesLiquidatedDamagesLine) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.ivKefu = ivKefu;
    this.ivPhone = ivPhone;
    this.linMoney = linMoney;
    this.linNoLiquidatedDamages = linNoLiquidatedDamages;
    this.linYesLiquidatedDamages = linYesLiquidatedDamages;
    this.list = list;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvNoLiquidatedDamages = tvNoLiquidatedDamages;
    this.tvNoLiquidatedDamagesLine = tvNoLiquidatedDamagesLine;
    this.tvPhone = tvPhone;
    this.tvYesLiquidatedDamages = tvYesLiquidatedDamages;
    this.tvYesLiquidatedDamagesLine = tvYesLiquidatedDamagesLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against any
   * container and the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static ItemChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and does the attach separately through addView. When
   * attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static ItemChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and the code after the block can name it.
    int id;
    // Each lookup below follows one pattern: set id, search under rootView for it, and break out
    // of the block on null. The checks run in field order, so if both etMoney and ivKefu are
    // missing, only etMoney is reported.
    missingId: {
      id = R.id.etMoney;
      // The result type is inferred from the variable, so a view under this id that is not an
      // EditText fails with ClassCastException here rather than taking the missing-id path.
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.ivKefu;
      ImageView ivKefu = ViewBindings.findChildViewById(rootView, id);
      if (ivKefu == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.linMoney;
      LinearLayout linMoney = ViewBindings.findChildViewById(rootView, id);
      if (linMoney == null) {
        break missingId;
      }

      id = R.id.linNoLiquidatedDamages;
      LinearLayout linNoLiquidatedDamages = ViewBindings.findChildViewById(rootView, id);
      if (linNoLiquidatedDamages == null) {
        break missingId;
      }

      id = R.id.linYesLiquidatedDamages;
      LinearLayout linYesLiquidatedDamages = ViewBindings.findChildViewById(rootView, id);
      if (linYesLiquidatedDamages == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoLiquidatedDamages;
      TextView tvNoLiquidatedDamages = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLiquidatedDamages == null) {
        break missingId;
      }

      id = R.id.tvNoLiquidatedDamagesLine;
      TextView tvNoLiquidatedDamagesLine = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLiquidatedDamagesLine == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvYesLiquidatedDamages;
      TextView tvYesLiquidatedDamages = ViewBindings.findChildViewById(rootView, id);
      if (tvYesLiquidatedDamages == null) {
        break missingId;
      }

      id = R.id.tvYesLiquidatedDamagesLine;
      TextView tvYesLiquidatedDamagesLine = ViewBindings.findChildViewById(rootView, id);
      if (tvYesLiquidatedDamagesLine == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast of rootView to LinearLayout
      // throws ClassCastException if bind was given a view of another type.
      return new ItemChooseBinding((LinearLayout) rootView, etMoney, ivKefu, ivPhone, linMoney,
          linNoLiquidatedDamages, linYesLiquidatedDamages, list, tvCancel, tvConfirm, tvName,
          tvNoLiquidatedDamages, tvNoLiquidatedDamagesLine, tvPhone, tvYesLiquidatedDamages,
          tvYesLiquidatedDamagesLine);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry,
    // for example one ending in id/tvCancel when that was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so a binding never holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
