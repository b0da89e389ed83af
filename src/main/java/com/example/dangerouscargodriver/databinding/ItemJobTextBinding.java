/*
 * Wraps the item_job_text layout, whose root is itself a single TextView with no child lookups.
 * inflate creates that view and bind wraps it after a null check.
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

public final class ItemJobTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemJobTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the TextView root rather than the parent because attachToRoot is false; attaching,
    // if requested, is done next.
    View root = inflater.inflate(R.layout.item_job_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobTextBinding bind(@NonNull View rootView) {
    // This is the only validation, since there are no children to find.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with a ClassCastException if the view passed in is not a TextView.
    return new ItemJobTextBinding((TextView) rootView);
  }
}
