/*
 * Gives typed access to the item_type_no_line layout, whose root is a lone TextView. The
 * no-argument inflate forwards with a null parent and no attaching. The three-argument inflate
 * inflates the layout and delegates to bind, which rejects null and casts the root.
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

public final class ItemTypeNoLineBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the root view itself, stored a second time under a named field.
   */
  @NonNull
  public final TextView tvCompanyRe;

  private ItemTypeNoLineBinding(@NonNull TextView rootView, @NonNull TextView tvCompanyRe) {
    this.rootView = rootView;
    this.tvCompanyRe = tvCompanyRe;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeNoLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeNoLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. The view is added afterwards, and only if
    // attachToParent is set, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_type_no_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeNoLineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view passed in is any other widget type.
    TextView tvCompanyRe = (TextView) rootView;

    return new ItemTypeNoLineBinding((TextView) rootView, tvCompanyRe);
  }
}
