/*
 * Binds the dialog_tip_pop_end_hit layout, whose root is itself a TextView; inflate produces that
 * view, and bind wraps it and exposes it both as the root and as tvHit.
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

public final class DialogTipPopEndHitBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHit;

  private DialogTipPopEndHitBinding(@NonNull TextView rootView, @NonNull TextView tvHit) {
    this.rootView = rootView;
    this.tvHit = tvHit;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipPopEndHitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipPopEndHitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tip_pop_end_hit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipPopEndHitBinding bind(@NonNull View rootView) {
    // With no child to search for, this explicit null check is the only validation; a null root
    // throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvHit and the root are the same object, so changes through either reference affect one view;
    // a root that is not a TextView throws ClassCastException here.
    TextView tvHit = (TextView) rootView;

    return new DialogTipPopEndHitBinding((TextView) rootView, tvHit);
  }
}
