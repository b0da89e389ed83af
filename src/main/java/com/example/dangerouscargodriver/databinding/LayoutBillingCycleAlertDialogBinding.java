/*
 * Binds layout_billing_cycle_alert_dialog: a LinearLayout root with a title row, title and cancel
 * texts, a confirm text, a notice image and an AmountView from the app's utils package. Callers
 * get a binding from inflate or bind, and both paths reach bind, which fetches six children by id
 * in a fixed order and throws a NullPointerException naming the first id that cannot be found.
 * Views are looked up once and kept in final fields for direct use.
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
import com.example.dangerouscargodriver.utils.AmountView;

/**
 * A view binding for layout_billing_cycle_alert_dialog.xml
 */
@SuppressWarnings("unused")
public final class LayoutBillingCycleAlertDialogBinding implements ViewBinding {
  /** The root view of the layout. */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertDialogConfirm;

  /**
   * Custom view type; bind assigns the lookup result to an AmountView, so the view with id
   * amountView must be of that class or the assignment throws ClassCastException.
   */
  @NonNull
  public final AmountView amountView;

  @NonNull
  public final ImageView ivDepositNotice;

  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private LayoutBillingCycleAlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertDialogConfirm, @NonNull AmountView amountView,
      @NonNull ImageView ivDepositNotice, @NonNull LinearLayout rlTitle,
      @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.alertDialogConfirm = alertDialogConfirm;
    this.amountView = amountView;
    this.ivDepositNotice = ivDepositNotice;
    this.rlTitle = rlTitle;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillingCycleAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillingCycleAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false; attaching, if asked for, is done by addView, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_billing_cycle_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillingCycleAlertDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.alert_dialog_confirm;
      TextView alertDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogConfirm == null) {
        break missingId;
      }

      id = R.id.amountView;
      AmountView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.iv_deposit_notice;
      ImageView ivDepositNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivDepositNotice == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six lookups succeeded; only the root cast can still fail, if the root is not a
      // LinearLayout.
      return new LayoutBillingCycleAlertDialogBinding((LinearLayout) rootView, alertDialogConfirm,
          amountView, ivDepositNotice, rlTitle, tvCancel, tvTitle);
    }
    // getResourceName returns the package:type/entry form of the id, so the message identifies the
    // view by its layout name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
