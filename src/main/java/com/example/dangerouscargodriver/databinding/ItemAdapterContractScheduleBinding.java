/*
 * Turns the item_adapter_contract_schedule layout into an object holding a ProgressBar and three
 * TextViews found under a ConstraintLayout root. inflate creates the tree and hands its root to
 * bind, which looks up pb_bar, tv_name, tv_ratio and tv_sum in that order. Any absent child ends
 * binding with a NullPointerException naming that child, so callers never receive a partly filled
 * holder.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemAdapterContractScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the only non-text child held here; it is typed as ProgressBar, so the layout must
   * declare pb_bar as that class or a subclass.
   */
  @NonNull
  public final ProgressBar pbBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvSum;

  private ItemAdapterContractScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbBar, @NonNull TextView tvName, @NonNull TextView tvRatio,
      @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.pbBar = pbBar;
    this.tvName = tvName;
    this.tvRatio = tvRatio;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterContractScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent, so the root's layout_ attributes get no container to apply to
    // until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterContractScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The false argument keeps inflate returning the layout's root, even when attachToRoot is
    // true, because attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_adapter_contract_schedule, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterContractScheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.pb_bar;
      ProgressBar pbBar = ViewBindings.findChildViewById(rootView, id);
      if (pbBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a layout with another root type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new ItemAdapterContractScheduleBinding((ConstraintLayout) rootView, pbBar, tvName,
          tvRatio, tvSum);
    }
    // Lookups run in field order, so if both tv_ratio and tv_sum are absent, id still holds
    // tv_ratio and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
