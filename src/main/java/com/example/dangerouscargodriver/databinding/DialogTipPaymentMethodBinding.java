/*
 * Gives typed references to the dialog_tip_payment_method layout: a LinearLayout root holding
 * three FrameLayouts (flAlipay, flTelephoneContact, flWallet), a close icon and two TextViews.
 * inflate creates the layout and forwards its root to bind, or callers can bind an existing root.
 * bind requires all six ids, checks them in a fixed order and throws on the first one missing, so
 * a returned binding never holds a null field.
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

public final class DialogTipPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAlipay;

  @NonNull
  public final FrameLayout flTelephoneContact;

  @NonNull
  public final FrameLayout flWallet;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private DialogTipPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAlipay, @NonNull FrameLayout flTelephoneContact,
      @NonNull FrameLayout flWallet, @NonNull ImageView ivClose, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flAlipay = flAlipay;
    this.flTelephoneContact = flTelephoneContact;
    this.flWallet = flWallet;
    this.ivClose = ivClose;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only. Adding to it happens afterwards through addView when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static DialogTipPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tip_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipPaymentMethodBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The three FrameLayouts are looked up before ivClose and the TextViews; if one of them is
    // missing, its id is the one reported even when later views are also absent.
    missingId: {
      id = R.id.fl_alipay;
      FrameLayout flAlipay = ViewBindings.findChildViewById(rootView, id);
      if (flAlipay == null) {
        break missingId;
      }

      id = R.id.fl_telephone_contact;
      FrameLayout flTelephoneContact = ViewBindings.findChildViewById(rootView, id);
      if (flTelephoneContact == null) {
        break missingId;
      }

      id = R.id.fl_wallet;
      FrameLayout flWallet = ViewBindings.findChildViewById(rootView, id);
      if (flWallet == null) {
        break missingId;
      }

      // Example: with all three FrameLayouts found but iv_close absent, the break leaves id equal
      // to R.id.iv_close, and tv_tip and tv_title are skipped.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the LinearLayout cast throws ClassCastException
      // if the root has a different type.
      return new DialogTipPaymentMethodBinding((LinearLayout) rootView, flAlipay, flTelephoneContact,
          flWallet, ivClose, tvTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
