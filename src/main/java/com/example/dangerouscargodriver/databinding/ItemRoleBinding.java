/*
 * Binds the item_role layout, whose root is a LinearLayout, to typed fields for the root and its
 * three text views. inflate creates the tree and hands it to bind, which checks each required
 * child in turn and throws on the first one that is absent.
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

public final class ItemRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemRole;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDti;

  @NonNull
  public final TextView tvName;

  private ItemRoleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemRole,
      @NonNull TextView tvDepartment, @NonNull TextView tvDti, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemRole = itemRole;
    this.tvDepartment = tvDepartment;
    this.tvDti = tvDti;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root lacks parent layout params until the caller places
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_role, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any child lookup. A root that is not a LinearLayout therefore fails
      // with a ClassCastException rather than the missing-view exception.
      LinearLayout itemRole = (LinearLayout) rootView;

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tvDti;
      TextView tvDti = ViewBindings.findChildViewById(rootView, id);
      if (tvDti == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemRoleBinding((LinearLayout) rootView, itemRole, tvDepartment, tvDti, tvName);
    }
    // id still holds the lookup that came back null. For example, if tv_department was found but
    // tvDti was not, id is R.id.tvDti here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
