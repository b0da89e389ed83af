/*
 * Binds the item_order_details_time layout, a ConstraintLayout holding six text views, to public
 * final fields. inflate creates the view tree and passes it to bind, which finds each child by id.
 * bind stops at the first missing view; otherwise it builds the object through the private
 * constructor. Because the fields are final, a binding always points at the views of the one tree
 * it was built from.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemOrderDetailsTimeBinding implements ViewBinding {
  /**
   * Same instance as the view passed to bind, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClosingTime;

  @NonNull
  public final TextView tvClosingTimeTitle;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvPaymentTime;

  @NonNull
  public final TextView tvTitleCreateTime;

  @NonNull
  public final TextView tvTitlePaymentTime;

  /**
   * Private, so only bind can build one, after every argument has been found non-null.
   */
  private ItemOrderDetailsTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvClosingTime, @NonNull TextView tvClosingTimeTitle,
      @NonNull TextView tvCreateTime, @NonNull TextView tvPaymentTime,
      @NonNull TextView tvTitleCreateTime, @NonNull TextView tvTitlePaymentTime) {
    this.rootView = rootView;
    this.tvClosingTime = tvClosingTime;
    this.tvClosingTimeTitle = tvClosingTimeTitle;
    this.tvCreateTime = tvCreateTime;
    this.tvPaymentTime = tvPaymentTime;
    this.tvTitleCreateTime = tvTitleCreateTime;
    this.tvTitlePaymentTime = tvTitlePaymentTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used here only for layout params. The addView below attaches the
    // view when asked.
    View root = inflater.inflate(R.layout.item_order_details_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in alphabetical id order, and the first null one breaks out with id still set to
    // it. So a missing tv_payment_time is reported even if tv_title_payment_time is also absent.
    missingId: {
      id = R.id.tv_closing_time;
      TextView tvClosingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClosingTime == null) {
        break missingId;
      }

      id = R.id.tv_closing_time_title;
      TextView tvClosingTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClosingTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_payment_time;
      TextView tvPaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTime == null) {
        break missingId;
      }

      id = R.id.tv_title_create_time;
      TextView tvTitleCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_title_payment_time;
      TextView tvTitlePaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePaymentTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass.
      return new ItemOrderDetailsTimeBinding((ConstraintLayout) rootView, tvClosingTime,
          tvClosingTimeTitle, tvCreateTime, tvPaymentTime, tvTitleCreateTime, tvTitlePaymentTime);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
