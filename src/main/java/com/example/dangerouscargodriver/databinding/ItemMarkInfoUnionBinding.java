/*
 * Wraps the item_mark_info_union layout, whose root is itself a single TextView, so getRoot and
 * tvText return the same view. The inflate overloads inflate the layout and hand it to bind, which
 * needs no child lookup and only casts the root.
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

public final class ItemMarkInfoUnionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvText;

  private ItemMarkInfoUnionBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkInfoUnionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkInfoUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mark_info_union, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkInfoUnionBinding bind(@NonNull View rootView) {
    // Without this check a null rootView would pass the casts below unchanged and give a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as tvText; a root that is not a TextView throws ClassCastException.
    TextView tvText = (TextView) rootView;

    return new ItemMarkInfoUnionBinding((TextView) rootView, tvText);
  }
}
