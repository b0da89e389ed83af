/*
 * Wraps the item_work_enter layout, which is a single ImageView root with no child views to look
 * up. Both inflate overloads create the view and pass it to bind, which rejects a null root and
 * casts it; getRoot is the only accessor.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.dangerouscargodriver.R;

/**
 * A view binding for item_work_enter.xml
 */
@SuppressWarnings("unused")
public final class ItemWorkEnterBinding implements ViewBinding {
  /** The root view of the layout. */
  @NonNull
  private final ImageView rootView;

  private ItemWorkEnterBinding(
      @NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_work_enter, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkEnterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException.
    return new ItemWorkEnterBinding((ImageView) rootView);
  }
}
