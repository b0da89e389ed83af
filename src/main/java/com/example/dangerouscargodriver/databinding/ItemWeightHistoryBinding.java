/*
 * Wraps the item_weight_history layout, whose root is a single TextView. bind casts that root and
 * stores it in both fields, so tvWeight and getRoot return the same object and setting text
 * through either one changes the same view.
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

public final class ItemWeightHistoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvWeight;

  private ItemWeightHistoryBinding(@NonNull TextView rootView, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeightHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeightHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the TextView itself; asking to attach with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_weight_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeightHistoryBinding bind(@NonNull View rootView) {
    // Stops a null root early with a NullPointerException named rootView, before either cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: the root view itself fills tvWeight, and a root that is not a
    // TextView throws ClassCastException here.
    TextView tvWeight = (TextView) rootView;

    return new ItemWeightHistoryBinding((TextView) rootView, tvWeight);
  }
}
