/*
 * Binds the item_sg_class layout, whose root is itself the single TextView. bind therefore does no
 * child lookups and has no missing-id case to report.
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

public final class ItemSgClassBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvClass;

  /**
   * bind passes the same view for both arguments, so rootView and tvClass always refer to one
   * TextView object.
   */
  private ItemSgClassBinding(@NonNull TextView rootView, @NonNull TextView tvClass) {
    this.rootView = rootView;
    this.tvClass = tvClass;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSgClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSgClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sg_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSgClassBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what keeps a null root out of the non-null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class fails at this cast with a ClassCastException.
    TextView tvClass = (TextView) rootView;

    return new ItemSgClassBinding((TextView) rootView, tvClass);
  }
}
