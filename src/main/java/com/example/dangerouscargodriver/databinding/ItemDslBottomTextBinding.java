/*
 * Binds layout item_dsl_bottom_text: a LinearLayout root containing a nested LinearLayout
 * (ll_edit) and a TextView (tv_text). Both inflate overloads end in bind, which finds the two
 * children by id, ll_edit first, and builds the binding or throws naming the missing id.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemDslBottomTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout looked up beneath the root by the id ll_edit, held apart from rootView.
   */
  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView tvText;

  private ItemDslBottomTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEdit,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.llEdit = llEdit;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDslBottomTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDslBottomTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields the LinearLayout root itself, so bind's cast works;
    // the manual addView then attaches it when requested.
    View root = inflater.inflate(R.layout.item_dsl_bottom_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDslBottomTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Only reached with both children non-null; the cast throws ClassCastException if the given
      // root is not a LinearLayout.
      return new ItemDslBottomTextBinding((LinearLayout) rootView, llEdit, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
