/*
 * Binds layout item_dsl_chick_text, a LinearLayout root with an ImageView (iv_chick) and a
 * TextView (tv_text), and exposes both as final fields. inflate creates the views and calls bind,
 * which searches for iv_chick then tv_text and either returns the binding or throws a
 * NullPointerException whose message names the first id it could not find.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemDslChickTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChick;

  @NonNull
  public final TextView tvText;

  private ItemDslChickTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChick,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivChick = ivChick;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDslChickTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root has no parent layout params and stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDslChickTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dsl_chick_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDslChickTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Example: a layout lacking both children breaks at the first check, so only iv_chick is named
    // in the error.
    missingId: {
      id = R.id.iv_chick;
      ImageView ivChick = ViewBindings.findChildViewById(rootView, id);
      if (ivChick == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemDslChickTextBinding((LinearLayout) rootView, ivChick, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
