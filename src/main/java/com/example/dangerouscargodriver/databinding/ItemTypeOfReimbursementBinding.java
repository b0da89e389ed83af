/*
 * Binds the item_type_of_reimbursement layout, a single TextView with no children. Inflating goes
 * through the three-argument overload into bind, which guards against null and casts the root. The
 * result exposes that view both as getRoot and as tvText.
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

public final class ItemTypeOfReimbursementBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same instance as rootView, because the layout has no child views to look up.
   */
  @NonNull
  public final TextView tvText;

  private ItemTypeOfReimbursementBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeOfReimbursementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeOfReimbursementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the view while still using the parent
    // for layout params. The explicit addView below does the attaching and fails if parent is
    // null.
    View root = inflater.inflate(R.layout.item_type_of_reimbursement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeOfReimbursementBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done, because the text view is the root; a non-TextView root raises
    // ClassCastException.
    TextView tvText = (TextView) rootView;

    return new ItemTypeOfReimbursementBinding((TextView) rootView, tvText);
  }
}
