/*
 * Holds typed references to the item_job_welfare layout: a LinearLayout root, two FlowLayout
 * containers, a plain View and four TextViews. inflate builds the tree from the resource and
 * passes its root to bind. bind finds each child by ID in a fixed order and creates the instance
 * only when every child exists. Otherwise it throws naming the first missing ID.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.view.FlowLayout;

public final class ItemJobWelfareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's FlowLayout, so bind expects that class at this ID.
   */
  @NonNull
  public final FlowLayout flCert;

  @NonNull
  public final FlowLayout flWelfare;

  /**
   * Held as a plain View, so any view type at R.id.lin satisfies the lookup.
   */
  @NonNull
  public final View lin;

  @NonNull
  public final TextView tvCert;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleTime;

  @NonNull
  public final TextView tvWelfare;

  private ItemJobWelfareBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flCert,
      @NonNull FlowLayout flWelfare, @NonNull View lin, @NonNull TextView tvCert,
      @NonNull TextView tvTime, @NonNull TextView tvTitleTime, @NonNull TextView tvWelfare) {
    this.rootView = rootView;
    this.flCert = flCert;
    this.flWelfare = flWelfare;
    this.lin = lin;
    this.tvCert = tvCert;
    this.tvTime = tvTime;
    this.tvTitleTime = tvTitleTime;
    this.tvWelfare = tvWelfare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the layout root for bind; a supplied parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.item_job_welfare, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobWelfareBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_cert;
      // The two FlowLayout lookups run first, so a missing fl_cert or fl_welfare is reported
      // before any TextView.
      FlowLayout flCert = ViewBindings.findChildViewById(rootView, id);
      if (flCert == null) {
        break missingId;
      }

      id = R.id.fl_welfare;
      FlowLayout flWelfare = ViewBindings.findChildViewById(rootView, id);
      if (flWelfare == null) {
        break missingId;
      }

      id = R.id.lin;
      // Being untyped, this lookup can only fail when no view with this ID exists at all.
      View lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.tv_cert;
      TextView tvCert = ViewBindings.findChildViewById(rootView, id);
      if (tvCert == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_time;
      TextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      id = R.id.tv_welfare;
      TextView tvWelfare = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfare == null) {
        break missingId;
      }

      // Every lookup passed; the root is cast to LinearLayout, which throws a ClassCastException
      // for another type.
      return new ItemJobWelfareBinding((LinearLayout) rootView, flCert, flWelfare, lin, tvCert,
          tvTime, tvTitleTime, tvWelfare);
    }
    // id holds the first missing view's ID, which getResourceName turns into the name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
