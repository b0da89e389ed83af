/*
 * Wraps the inflated dialog_order_screening layout: a LinearLayout root and six TextViews reached
 * by id. Both inflate overloads funnel into bind, which finds every view and passes them to the
 * private constructor, so callers use the public fields. bind either returns a binding with all
 * six views set or throws; it never returns a partial one.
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

/**
 * Views of dialog_order_screening, each found once at bind time.
 */
public final class DialogOrderScreeningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartTime;

  private DialogOrderScreeningBinding(@NonNull LinearLayout rootView, @NonNull TextView tvConfirm, @NonNull TextView tvEndAddress, @NonNull TextView tvEndTime, @NonNull TextView tvReset, @NonNull TextView tvStartAddress, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvEndAddress = tvEndAddress;
    this.tvEndTime = tvEndTime;
    this.tvReset = tvReset;
    this.tvStartAddress = tvStartAddress;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderScreeningBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no container layout params and is not attached, so the caller
    // attaches getRoot() where it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_order_screening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderScreeningBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so breaking out of the labeled block leaves id
    // set to the first missing view. For example, if tv_end_time and tv_reset are both absent, the
    // message names tv_end_time because it is checked first.
    missingId: {
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      return new DialogOrderScreeningBinding((LinearLayout) rootView, tvConfirm, tvEndAddress, tvEndTime, tvReset, tvStartAddress, tvStartTime);
    }
    // Runs only after a break; getResourceName renders the id as its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
