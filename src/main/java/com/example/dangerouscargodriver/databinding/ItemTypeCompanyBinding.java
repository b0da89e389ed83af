/*
 * Wraps the item_type_company layout, whose root is itself the only TextView, so callers can
 * inflate it fresh or adopt an inflated view and read that TextView through a typed field. Both
 * inflate overloads end in bind, which checks the root and casts it.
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

/**
 * 单独类型的控件
 */
public final class ItemTypeCompanyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the same object as rootView, because the layout's root is the one view exposed.
   */
  @NonNull
  public final TextView tvCompanyRe;

  private ItemTypeCompanyBinding(@NonNull TextView rootView, @NonNull TextView tvCompanyRe) {
    this.rootView = rootView;
    this.tvCompanyRe = tvCompanyRe;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that it can supply layout params, but attaching is forced off and
    // done by hand below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_type_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeCompanyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a TextView, the cast throws ClassCastException before any binding is
    // built.
    TextView tvCompanyRe = (TextView) rootView;

    return new ItemTypeCompanyBinding((TextView) rootView, tvCompanyRe);
  }
}
