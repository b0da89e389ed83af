/*
 * Finds the views of the item_for_sale_vehicle_copy layout and keeps a typed final field for each
 * of its twenty-four required child views, plus the private ConstraintLayout root. This is the
 * same set of text fields and labels as the sale-item layout, plus etPriceMax, tvPriceView, the
 * years and type rows, and a RadioGroup with two RadioButtons. A caller reaches an instance
 * through inflate, which inflates the layout and passes its root to bind, or by calling bind on a
 * view it already has. bind checks the ids one after another and throws a NullPointerException
 * naming the first one it cannot find. No other state is kept.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemForSaleVehicleCopyBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to ConstraintLayout; getRoot is the only way out for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etBrand;

  @NonNull
  public final EditText etCarClass;

  @NonNull
  public final EditText etCondition;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPrice;

  /**
   * Found by its own id, et_price_max, and checked for null like every other field. Nothing here
   * relates its value to etPrice.
   */
  @NonNull
  public final EditText etPriceMax;

  /**
   * bind checks only that rb_new, rb_secondhand and rg_type exist somewhere under the root. It
   * does not check that the two buttons sit inside rgType.
   */
  @NonNull
  public final RadioButton rbNew;

  @NonNull
  public final RadioButton rbSecondhand;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPriceView;

  @NonNull
  public final TextView tvTitleAddress;

  @NonNull
  public final TextView tvTitleBrand;

  @NonNull
  public final TextView tvTitleCarClass;

  @NonNull
  public final TextView tvTitleCondition;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitlePhone;

  @NonNull
  public final TextView tvTitlePhotos;

  @NonNull
  public final TextView tvTitlePrice;

  @NonNull
  public final TextView tvTitleType;

  @NonNull
  public final TextView tvTitleYears;

  @NonNull
  public final TextView tvYears;

  /**
   * Private, so bind is the single place instances are made; it passes only views it has confirmed
   * are non-null, and each field is then fixed for the life of the binding.
   */
  private ItemForSaleVehicleCopyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etBrand, @NonNull EditText etCarClass, @NonNull EditText etCondition,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etPrice,
      @NonNull EditText etPriceMax, @NonNull RadioButton rbNew, @NonNull RadioButton rbSecondhand,
      @NonNull RadioGroup rgType, @NonNull RecyclerView rvPhotos, @NonNull TextView tvAddress,
      @NonNull TextView tvPriceView, @NonNull TextView tvTitleAddress,
      @NonNull TextView tvTitleBrand, @NonNull TextView tvTitleCarClass,
      @NonNull TextView tvTitleCondition, @NonNull TextView tvTitleName,
      @NonNull TextView tvTitlePhone, @NonNull TextView tvTitlePhotos,
      @NonNull TextView tvTitlePrice, @NonNull TextView tvTitleType,
      @NonNull TextView tvTitleYears, @NonNull TextView tvYears) {
    this.rootView = rootView;
    this.etBrand = etBrand;
    this.etCarClass = etCarClass;
    this.etCondition = etCondition;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPrice = etPrice;
    this.etPriceMax = etPriceMax;
    this.rbNew = rbNew;
    this.rbSecondhand = rbSecondhand;
    this.rgType = rgType;
    this.rvPhotos = rvPhotos;
    this.tvAddress = tvAddress;
    this.tvPriceView = tvPriceView;
    this.tvTitleAddress = tvTitleAddress;
    this.tvTitleBrand = tvTitleBrand;
    this.tvTitleCarClass = tvTitleCarClass;
    this.tvTitleCondition = tvTitleCondition;
    this.tvTitleName = tvTitleName;
    this.tvTitlePhone = tvTitlePhone;
    this.tvTitlePhotos = tvTitlePhotos;
    this.tvTitlePrice = tvTitlePrice;
    this.tvTitleType = tvTitleType;
    this.tvTitleYears = tvTitleYears;
    this.tvYears = tvYears;
  }

  /**
   * Returns the root view that bind received, the one to place on screen; all public fields are
   * views found beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent and no attachment, so the root's layout_
   * attributes get no parent to resolve against until the caller adds the root somewhere.
   */
  @NonNull
  public static ItemForSaleVehicleCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForSaleVehicleCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so parent serves only
    // for LayoutParams and the explicit addView below does the attaching. A true flag with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_for_sale_vehicle_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after any addView, so a root missing a required id is left attached to parent
    // when bind throws.
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated view by looking up the twenty-four ids in
   * declaration order. If rootView is not a ConstraintLayout, the constructor call throws
   * ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  public static ItemForSaleVehicleCopyBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and breaks out, id is exactly the id that was
    // missing.
    int id;
    // A labelled block stands in for a chain of nested ifs: any break lands on the error code
    // after the block, and the return inside it is reached only when no lookup came back null.
    missingId: {
      id = R.id.et_brand;
      EditText etBrand = ViewBindings.findChildViewById(rootView, id);
      if (etBrand == null) {
        break missingId;
      }
      id = R.id.et_car_class;
      EditText etCarClass = ViewBindings.findChildViewById(rootView, id);
      if (etCarClass == null) {
        break missingId;
      }
      id = R.id.et_condition;
      EditText etCondition = ViewBindings.findChildViewById(rootView, id);
      if (etCondition == null) {
        break missingId;
      }
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }
      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }
      id = R.id.et_price_max;
      EditText etPriceMax = ViewBindings.findChildViewById(rootView, id);
      if (etPriceMax == null) {
        break missingId;
      }
      id = R.id.rb_new;
      RadioButton rbNew = ViewBindings.findChildViewById(rootView, id);
      if (rbNew == null) {
        break missingId;
      }
      id = R.id.rb_secondhand;
      RadioButton rbSecondhand = ViewBindings.findChildViewById(rootView, id);
      if (rbSecondhand == null) {
        break missingId;
      }
      // The group is looked up after its buttons; the order decides only which missing id is
      // reported first when several are absent.
      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }
      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }
      id = R.id.tv_price_view;
      TextView tvPriceView = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceView == null) {
        break missingId;
      }
      id = R.id.tv_title_address;
      TextView tvTitleAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAddress == null) {
        break missingId;
      }
      id = R.id.tv_title_brand;
      TextView tvTitleBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBrand == null) {
        break missingId;
      }
      id = R.id.tv_title_car_class;
      TextView tvTitleCarClass = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCarClass == null) {
        break missingId;
      }
      id = R.id.tv_title_condition;
      TextView tvTitleCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCondition == null) {
        break missingId;
      }
      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }
      id = R.id.tv_title_phone;
      TextView tvTitlePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePhone == null) {
        break missingId;
      }
      id = R.id.tv_title_photos;
      TextView tvTitlePhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePhotos == null) {
        break missingId;
      }
      id = R.id.tv_title_price;
      TextView tvTitlePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrice == null) {
        break missingId;
      }
      id = R.id.tv_title_type;
      TextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }
      id = R.id.tv_title_years;
      TextView tvTitleYears = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleYears == null) {
        break missingId;
      }
      id = R.id.tv_years;
      TextView tvYears = ViewBindings.findChildViewById(rootView, id);
      if (tvYears == null) {
        break missingId;
      }
      // The order of the arguments must match the constructor's parameter list, because several
      // neighbouring parameters share a type and a swap would still compile.
      return new ItemForSaleVehicleCopyBinding((ConstraintLayout) rootView, etBrand, etCarClass,
          etCondition, etName, etPhone, etPrice, etPriceMax, rbNew, rbSecondhand, rgType, rvPhotos,
          tvAddress, tvPriceView, tvTitleAddress, tvTitleBrand, tvTitleCarClass, tvTitleCondition,
          tvTitleName, tvTitlePhone, tvTitlePhotos, tvTitlePrice, tvTitleType, tvTitleYears,
          tvYears);
    }
    // If, say, rb_new exists but rb_secondhand does not, id holds R.id.rb_secondhand at the break.
    // getResourceName gives its package:id/rb_secondhand name, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
