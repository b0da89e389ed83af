/*
 * Holds the item_credentials layout's RecyclerView rv_voucher and TextView tv_sum under a
 * LinearLayout root. inflate creates the views, and bind looks up both children in that order,
 * returning a binding only when both exist. Nothing here sets the RecyclerView's adapter or layout
 * manager, so the caller must configure it before it shows items.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemCredentialsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvVoucher;

  @NonNull
  public final TextView tvSum;

  private ItemCredentialsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvVoucher,
      @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.rvVoucher = rvVoucher;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_credentials, parent, false);
    // With attachToParent true the caller must pass a parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCredentialsBinding bind(@NonNull View rootView) {
    int id;
    // If rv_voucher is missing, the break leaves id at R.id.rv_voucher, so the thrown message
    // names rv_voucher even when tv_sum is missing as well.
    missingId: {
      id = R.id.rv_voucher;
      RecyclerView rvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rvVoucher == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      return new ItemCredentialsBinding((LinearLayout) rootView, rvVoucher, tvSum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
