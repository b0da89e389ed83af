/*
 * Binds item_line_address, a LinearLayout root with two TextViews, tvEAddress and tvSAddress. Both
 * inflate overloads create the views and call bind. bind finds each child by id and returns the
 * binding only when both are present; otherwise it throws a NullPointerException naming the first
 * missing id.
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

public final class ItemLineAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEAddress;

  @NonNull
  public final TextView tvSAddress;

  private ItemLineAddressBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView tvEAddress, @NonNull final TextView tvSAddress) {
    this.rootView = rootView;
    this.tvEAddress = tvEAddress;
    this.tvSAddress = tvSAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineAddressBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineAddressBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent only supplies layout params; addView does the attaching and needs a non-null
    // parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.item_line_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineAddressBinding bind(@NonNull final View rootView) {
    final int id;
    final String missingId;
    final TextView tvEAddress;
    final TextView tvSAddress;
    noId: {
    // These ids are written in camelCase, so each field name matches its R.id name exactly. The
    // other bindings here turn snake_case ids into field names.
    tvEAddress = ViewBindings.findChildViewById(rootView, R.id.tvEAddress);
    if (tvEAddress == null) {
      id = R.id.tvEAddress;
      break noId;
    }
    tvSAddress = ViewBindings.findChildViewById(rootView, R.id.tvSAddress);
    if (tvSAddress == null) {
      id = R.id.tvSAddress;
      break noId;
    }
    // Both arguments are TextViews, so swapping them would still compile but bind the start and
    // end views the wrong way round.
    return new ItemLineAddressBinding((LinearLayout) rootView, tvEAddress, tvSAddress);
    }
    // If tvEAddress is absent, tvSAddress is never looked up, and the message ends in
    // id/tvEAddress.
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
