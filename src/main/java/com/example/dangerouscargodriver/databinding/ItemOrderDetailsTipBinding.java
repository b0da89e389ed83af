/*
 * Wraps the item_order_details_tip layout, whose root is itself a TextView, so bind does no child
 * lookups and only checks for null and casts.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.dangerouscargodriver.R;

public final class ItemOrderDetailsTipBinding implements ViewBinding {
  /**
   * The whole layout is this one TextView, so there are no child fields.
   */
  @NonNull
  private final TextView rootView;

  private ItemOrderDetailsTipBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params, then attaches the view if
    // asked.
    View root = inflater.inflate(R.layout.item_order_details_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsTipBinding bind(@NonNull View rootView) {
    // An explicit null check is needed here because no child lookup would otherwise fail. The
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    return new ItemOrderDetailsTipBinding((TextView) rootView);
  }
}
