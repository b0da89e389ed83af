/*
 * Binds the item_screen_dialog layout, a LinearLayout root with four required text views, to typed
 * final fields. Inflate builds the view tree and passes it to bind. Bind checks the children in a
 * fixed order and throws a NullPointerException naming the first missing id.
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

public final class ItemScreenDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEAddress;

  @NonNull
  public final TextView tvSAddress;

  private ItemScreenDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvEAddress, @NonNull TextView tvSAddress) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvEAddress = tvEAddress;
    this.tvSAddress = tvSAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens on the next lines and needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_screen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run tvCancel, tvConfirm, tvEAddress, tvSAddress. If only tvEAddress is absent, the
    // first two succeed, id is left at R.id.tvEAddress and the message reports that name.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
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

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all four
      // children were found.
      return new ItemScreenDialogBinding((LinearLayout) rootView, tvCancel, tvConfirm, tvEAddress,
          tvSAddress);
    }
    // Runs only after a break, turning the failed id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
