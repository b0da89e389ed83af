/*
 * Binds the item_edit_intelligence_pay layout, a ConstraintLayout root, to one EditText and nine
 * TextViews. Callers get a binding through either inflate overload or through bind on an existing
 * view; every route ends in bind, which resolves every child before construction, so the public
 * fields are always set once a binding exists.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemEditIntelligencePayBinding implements ViewBinding {
  /**
   * The same object bind received, cast once to ConstraintLayout and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only EditText here; every other child is bound as a TextView.
   */
  @NonNull
  public final EditText etFreight;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvServe;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitleMoney;

  @NonNull
  public final TextView tvTitleServe;

  private ItemEditIntelligencePayBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etFreight, @NonNull TextView tvMoney, @NonNull TextView tvPay,
      @NonNull TextView tvServe, @NonNull TextView tvTime, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitleMoney,
      @NonNull TextView tvTitleServe) {
    this.rootView = rootView;
    this.etFreight = etFreight;
    this.tvMoney = tvMoney;
    this.tvPay = tvPay;
    this.tvServe = tvServe;
    this.tvTime = tvTime;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitleMoney = tvTitleMoney;
    this.tvTitleServe = tvTitleServe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditIntelligencePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditIntelligencePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root itself rather than parent, which bind
    // needs as its starting point.
    View root = inflater.inflate(R.layout.item_edit_intelligence_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditIntelligencePayBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.et_freight;
      EditText etFreight = ViewBindings.findChildViewById(rootView, id);
      if (etFreight == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_serve;
      TextView tvServe = ViewBindings.findChildViewById(rootView, id);
      if (tvServe == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // With tv_title_money absent but all earlier ids present, eight lookups succeed, this ninth
      // one breaks out, and tv_title_serve is never searched.
      id = R.id.tv_title_money;
      TextView tvTitleMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMoney == null) {
        break missingId;
      }

      id = R.id.tv_title_serve;
      TextView tvTitleServe = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleServe == null) {
        break missingId;
      }

      // Every field is non-null at this point, matching the @NonNull annotations on the
      // constructor parameters.
      return new ItemEditIntelligencePayBinding((ConstraintLayout) rootView, etFreight, tvMoney,
          tvPay, tvServe, tvTime, tvTitle1, tvTitle2, tvTitle3, tvTitleMoney, tvTitleServe);
    }
    // The message identifies the view by its id entry, for example one ending in :id/tv_pay when
    // tv_pay is the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
