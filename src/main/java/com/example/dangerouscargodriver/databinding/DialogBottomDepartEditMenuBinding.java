/*
 * Binds the dialog_bottom_depart_edit_menu layout, a LinearLayout root with the children lin,
 * tv_edit and tv_remove. inflate creates the tree and calls bind. bind requires all three children
 * before building the binding.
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

public final class DialogBottomDepartEditMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view type under the lin ID.
   */
  @NonNull
  public final View lin;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvRemove;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private DialogBottomDepartEditMenuBinding(@NonNull LinearLayout rootView, @NonNull View lin,
      @NonNull TextView tvEdit, @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.lin = lin;
    this.tvEdit = tvEdit;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomDepartEditMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomDepartEditMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root. If attachToParent is true, parent has
    // to be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_bottom_depart_edit_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomDepartEditMenuBinding bind(@NonNull View rootView) {
    int id;
    // Checks run lin, tv_edit, tv_remove, and the first null leaves the block with id set to that
    // ID. Because lin is fetched as View, a missing ID breaks out, but any widget type with that
    // ID passes.
    missingId: {
      id = R.id.lin;
      View lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogBottomDepartEditMenuBinding((LinearLayout) rootView, lin, tvEdit, tvRemove);
    }
    // Reached only when a lookup returned null; the missing view's resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
