/*
 * Turns the item_add_line_address layout into an object holding three TextViews found under a
 * LinearLayout root. inflate creates the tree and passes its root to bind, which looks up
 * tvDelete, tvEAddress and tvSAddress in that order. An absent child ends binding with a
 * NullPointerException, so a holder exists only when all three TextViews were found.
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

public final class ItemAddLineAddressBinding implements ViewBinding {
  /**
   * The root type is LinearLayout, and getRoot returns that narrower type rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEAddress;

  @NonNull
  public final TextView tvSAddress;

  private ItemAddLineAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDelete,
      @NonNull TextView tvEAddress, @NonNull TextView tvSAddress) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvEAddress = tvEAddress;
    this.tvSAddress = tvSAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddLineAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddLineAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflation always uses attachToRoot false, which makes it return the LinearLayout root
    // itself; attaching happens below when the caller asks for it.
    View root = inflater.inflate(R.layout.item_add_line_address, parent, false);
    if (attachToRoot) {
      // This requires a non-null parent whenever attachToRoot is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddLineAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // These ids are camelCase, unlike the underscore ids bound in the other item layouts.
      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEAddress;
      TextView tvEAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEAddress == null) {
        break missingId;
      }

      id = R.id.tvSAddress;
      TextView tvSAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSAddress == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException here, after the three lookups pass.
      return new ItemAddLineAddressBinding((LinearLayout) rootView, tvDelete, tvEAddress,
          tvSAddress);
    }
    // id holds the first failed lookup; with tvDelete found but tvEAddress absent, the message
    // names tvEAddress and tvSAddress is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
