/*
 * Wraps the item_mark_info_window layout, whose root is a single TextView, so getRoot and tvTitle
 * return the same view. Both inflate overloads end in bind, which only checks for null and casts
 * the root, with no id lookups.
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

public final class ItemMarkInfoWindowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemMarkInfoWindowBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mark_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkInfoWindowBinding bind(@NonNull View rootView) {
    // The casts below would let null through silently, so this check stops a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTitle is the root view, not a child; a non-TextView root throws ClassCastException.
    TextView tvTitle = (TextView) rootView;

    return new ItemMarkInfoWindowBinding((TextView) rootView, tvTitle);
  }
}
