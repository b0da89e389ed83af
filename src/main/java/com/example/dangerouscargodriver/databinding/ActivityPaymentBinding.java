/*
 * Binds the payment screen layout. inflate builds the view tree from R.layout.activity_payment and
 * hands its root to bind, which looks up twelve child views by id and stores them, with the root
 * LinearLayout, in final fields. Callers use inflate when they need a new tree, or bind when a
 * tree already exists, and getRoot returns the top view to place on screen. If any required id is
 * absent, bind throws before an instance is made, so every field of a constructed binding is
 * non-null.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed only through getRoot; typed LinearLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvAmountOfMoney;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvPaymentDelivery;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTransportMoney;

  /**
   * Private, so an instance comes only from bind after every lookup has succeeded; the constructor
   * just stores the references.
   */
  private ActivityPaymentBinding(@NonNull LinearLayout rootView, @NonNull TextView headTitle,
      @NonNull ImageButton ibBack, @NonNull RelativeLayout rlHead,
      @NonNull TextView tvAmountOfMoney, @NonNull TextView tvOrderMoney,
      @NonNull TextView tvPaymentDelivery, @NonNull TextView tvTitle, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4,
      @NonNull TextView tvTransportMoney) {
    this.rootView = rootView;
    this.headTitle = headTitle;
    this.ibBack = ibBack;
    this.rlHead = rlHead;
    this.tvAmountOfMoney = tvAmountOfMoney;
    this.tvOrderMoney = tvOrderMoney;
    this.tvPaymentDelivery = tvPaymentDelivery;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTransportMoney = tvTransportMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view. Attaching happens below only on request, so attachToParent true needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes its id into id before the lookup, so when a lookup returns null and breaks
    // out, id names exactly that view. Lookups run in field order, so if several views are
    // missing, only the first in this order is reported.
    missingId: {
      id = R.id.head_title;
      // findChildViewById searches the views beneath rootView, not rootView itself.
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tvAmountOfMoney;
      TextView tvAmountOfMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountOfMoney == null) {
        break missingId;
      }

      id = R.id.tvOrderMoney;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tvPaymentDelivery;
      TextView tvPaymentDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDelivery == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tvTransportMoney;
      TextView tvTransportMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportMoney == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityPaymentBinding((LinearLayout) rootView, headTitle, ibBack, rlHead,
          tvAmountOfMoney, tvOrderMoney, tvPaymentDelivery, tvTitle, tvTitle1, tvTitle2, tvTitle3,
          tvTitle4, tvTransportMoney);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry. For
    // example, if tvOrderMoney is absent, id still holds R.id.tvOrderMoney and the message ends
    // with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
