/*
 * Wraps the item_empty_transport layout, whose root view is itself a TextView, so binding needs no
 * child lookups. inflate builds the view and hands it to bind, which checks it for null and casts
 * it.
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

public final class ItemEmptyTransportBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemEmptyTransportBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which the
    // cast in bind needs; the parent still supplies layout params. Attaching happens on the next
    // lines, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_empty_transport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyTransportBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemEmptyTransportBinding((TextView) rootView);
  }
}
