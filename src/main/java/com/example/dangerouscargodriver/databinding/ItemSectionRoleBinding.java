/*
 * Wraps the item_section_role layout, whose root is itself the role-name TextView, so binding
 * needs no child lookups.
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

public final class ItemSectionRoleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvRoleName;

  private ItemSectionRoleBinding(@NonNull TextView rootView, @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params; attaching happens next and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_section_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionRoleBinding bind(@NonNull View rootView) {
    // A null root still reaches this check at run time despite @NonNull, and fails here with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvRoleName is the root itself; a root that is not a TextView throws ClassCastException here.
    TextView tvRoleName = (TextView) rootView;

    return new ItemSectionRoleBinding((TextView) rootView, tvRoleName);
  }
}
