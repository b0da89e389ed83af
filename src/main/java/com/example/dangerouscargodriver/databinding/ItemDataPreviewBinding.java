/*
 * Wraps a view tree inflated from R.layout.item_data_preview in an object whose final fields hold
 * its LinearLayout root and sixteen child views, so callers reach each view without their own id
 * lookups. Both inflate overloads end in bind, which resolves every child by id in a fixed order
 * and hands them to the private constructor. Since bind is the only caller of that constructor, a
 * returned binding has every field set. If any id is absent under the root, bind throws rather
 * than returning a partial binding.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemDataPreviewBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llPeople;

  @NonNull
  public final LinearLayout llTotalExpenses;

  @NonNull
  public final LinearLayout llTotalRevenue;

  @NonNull
  public final RadioButton rbDay;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbYear;

  @NonNull
  public final RadioGroup rgTime;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvTotalExpenses;

  @NonNull
  public final TextView tvTotalRevenue;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null here. The
   * parameter order must match the argument order in bind's return statement, because many
   * parameters share a type and a swap would still compile.
   */
  private ItemDataPreviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llApply,
      @NonNull LinearLayout llCar, @NonNull LinearLayout llOrder, @NonNull LinearLayout llPeople,
      @NonNull LinearLayout llTotalExpenses, @NonNull LinearLayout llTotalRevenue,
      @NonNull RadioButton rbDay, @NonNull RadioButton rbMonth, @NonNull RadioButton rbYear,
      @NonNull RadioGroup rgTime, @NonNull TextView tvApply, @NonNull TextView tvCar,
      @NonNull TextView tvOrder, @NonNull TextView tvPeople, @NonNull TextView tvTotalExpenses,
      @NonNull TextView tvTotalRevenue) {
    this.rootView = rootView;
    this.llApply = llApply;
    this.llCar = llCar;
    this.llOrder = llOrder;
    this.llPeople = llPeople;
    this.llTotalExpenses = llTotalExpenses;
    this.llTotalRevenue = llTotalRevenue;
    this.rbDay = rbDay;
    this.rbMonth = rbMonth;
    this.rbYear = rbYear;
    this.rgTime = rgTime;
    this.tvApply = tvApply;
    this.tvCar = tvCar;
    this.tvOrder = tvOrder;
    this.tvPeople = tvPeople;
    this.tvTotalExpenses = tvTotalExpenses;
    this.tvTotalRevenue = tvTotalRevenue;
  }

  /**
   * Returns the root already narrowed to LinearLayout, which the cast in bind guarantees.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ItemDataPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attachToRoot false, so the root's layout params suit that
   * parent, then attaches by hand only when asked. attachToParent true with a null parent fails at
   * addView with a NullPointerException.
   */
  @NonNull
  public static ItemDataPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_data_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so a missing id throws while the root is already a
    // child of parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the listed ids, but the root itself must be a LinearLayout
   * or the final cast throws ClassCastException.
   */
  @NonNull
  public static ItemDataPreviewBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so after a break it names the first view that was not
    // found.
    int id;
    // A break out of this labeled block skips the return and reaches the throw below. Lookups run
    // in the order written, so with both rb_day and rg_time absent the error reports rb_day.
    missingId: {
      id = R.id.ll_apply;
      LinearLayout llApply = ViewBindings.findChildViewById(rootView, id);
      if (llApply == null) {
        break missingId;
      }

      id = R.id.ll_car;
      LinearLayout llCar = ViewBindings.findChildViewById(rootView, id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_people;
      LinearLayout llPeople = ViewBindings.findChildViewById(rootView, id);
      if (llPeople == null) {
        break missingId;
      }

      id = R.id.ll_total_expenses;
      LinearLayout llTotalExpenses = ViewBindings.findChildViewById(rootView, id);
      if (llTotalExpenses == null) {
        break missingId;
      }

      id = R.id.ll_total_revenue;
      LinearLayout llTotalRevenue = ViewBindings.findChildViewById(rootView, id);
      if (llTotalRevenue == null) {
        break missingId;
      }

      id = R.id.rb_day;
      RadioButton rbDay = ViewBindings.findChildViewById(rootView, id);
      if (rbDay == null) {
        break missingId;
      }

      id = R.id.rb_month;
      RadioButton rbMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbMonth == null) {
        break missingId;
      }

      id = R.id.rb_year;
      RadioButton rbYear = ViewBindings.findChildViewById(rootView, id);
      if (rbYear == null) {
        break missingId;
      }

      id = R.id.rg_time;
      RadioGroup rgTime = ViewBindings.findChildViewById(rootView, id);
      if (rgTime == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_total_expenses;
      TextView tvTotalExpenses = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalExpenses == null) {
        break missingId;
      }

      id = R.id.tv_total_revenue;
      TextView tvTotalRevenue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRevenue == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have succeeded.
      return new ItemDataPreviewBinding((LinearLayout) rootView, llApply, llCar, llOrder,
          llPeople, llTotalExpenses, llTotalRevenue, rbDay, rbMonth, rbYear, rgTime, tvApply, tvCar,
          tvOrder, tvPeople, tvTotalExpenses, tvTotalRevenue);
    }
    // Converts the numeric id into its package:type/entry resource name for the message; this runs
    // only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout variant lacking one of these ids therefore fails at bind time rather than later at
    // a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
