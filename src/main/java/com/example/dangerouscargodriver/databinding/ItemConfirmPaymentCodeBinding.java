/*
 * Holds typed references to the root LinearLayout of the payment-confirmation item layout and its
 * ten child views, so callers can use them without repeated lookups. A caller gets an instance
 * from inflate, which builds R.layout.item_confirm_payment_code and passes the new root to bind,
 * or by calling bind on a view that is already inflated. bind resolves every child by id and
 * builds the object only when all of them are found. Otherwise it throws, so a binding it returns
 * never holds a null view. All fields are final and are set once in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

@SuppressWarnings("UnusedDeclaration")
public final class ItemConfirmPaymentCodeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout rather than the
   * plain View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVoucher;

  @NonNull
  public final ImageView ivCollectionCode;

  @NonNull
  public final ImageView ivVoucher;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAccountNumberCopy;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayee;

  @NonNull
  public final TextView tvPaymentMethod;

  /**
   * Private so that instances come only from bind, after every argument has been checked as
   * non-null; parameters follow the same order as the lookups.
   */
  private ItemConfirmPaymentCodeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flVoucher, @NonNull ImageView ivCollectionCode,
      @NonNull ImageView ivVoucher, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvAccountNumberCopy, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvMoney, @NonNull TextView tvPayee,
      @NonNull TextView tvPaymentMethod) {
    this.rootView = rootView;
    this.flVoucher = flVoucher;
    this.ivCollectionCode = ivCollectionCode;
    this.ivVoucher = ivVoucher;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountNumberCopy = tvAccountNumberCopy;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMoney = tvMoney;
    this.tvPayee = tvPayee;
    this.tvPaymentMethod = tvPaymentMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ItemConfirmPaymentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. Passing parent still lets it build layout
   * parameters for that container, and the view is then added by hand. When attachToParent is
   * true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static ItemConfirmPaymentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_confirm_payment_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmPaymentCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the id names, not layout order, so when several views
      // are missing the one reported is the first alphabetically.
      id = R.id.flVoucher;
      FrameLayout flVoucher = ViewBindings.findChildViewById(rootView, id);
      if (flVoucher == null) {
        break missingId;
      }

      id = R.id.ivCollectionCode;
      ImageView ivCollectionCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectionCode == null) {
        break missingId;
      }

      id = R.id.ivVoucher;
      ImageView ivVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucher == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvAccountNumberCopy;
      TextView tvAccountNumberCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumberCopy == null) {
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

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPayee;
      TextView tvPayee = ViewBindings.findChildViewById(rootView, id);
      if (tvPayee == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new ItemConfirmPaymentCodeBinding((LinearLayout) rootView, flVoucher,
          ivCollectionCode, ivVoucher, tvAccountNumber, tvAccountNumberCopy, tvCancel, tvConfirm,
          tvMoney, tvPayee, tvPaymentMethod);
    }
    // This is reached only through a break, with id still holding the lookup that failed. For
    // example, if tvMoney is absent while the seven views before it were found, the message names
    // R.id.tvMoney in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
