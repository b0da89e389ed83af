/*
 * Wraps the item_layout view, whose root is itself a single TextView, so getRoot() and tvItem
 * return the same object. Both inflate overloads build the view and pass it to bind, and bind also
 * accepts a view that was inflated elsewhere.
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

public final class ItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItem;

  private ItemLayoutBinding(@NonNull final TextView rootView, @NonNull final TextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while attaching is left to
    // addView below. Calling with attachToParent true and a null parent throws at addView.
    final View root = inflater.inflate(R.layout.item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup here: the root is the TextView, and a root of any other class
    // throws ClassCastException on this cast.
    final TextView tvItem = (TextView) rootView;

    return new ItemLayoutBinding((TextView) rootView, tvItem);
  }
}
