/*
 * Builds a typed holder for the item_union_members layout: a ConstraintLayout root with two image
 * views and two text views. inflate creates the view tree and passes it to bind. bind looks up
 * each child by id in a fixed order, then either returns a binding holding all four or throws an
 * exception that names the first id it could not find.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * 联盟
 */
public final class ItemUnionMembersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 企业图标
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * 企业等级
   */
  @NonNull
  public final ImageView ivLevel;

  /**
   * Filled from the child with id tv_company_address.
   */
  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyName;

  private ItemUnionMembersBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivLevel, @NonNull TextView tvCompanyAddress,
      @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivLevel = ivLevel;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnionMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnionMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching. Attaching happens only on request and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_union_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnionMembersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a break leaves id at the view that was missing.
    // For example, if iv_icon and iv_level are found but tv_company_address is not, the error
    // names tv_company_address, and tv_company_name is never searched.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tv_company_address;
      TextView tvCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeed. The cast throws
      // ClassCastException if the view passed in is not a ConstraintLayout.
      return new ItemUnionMembersBinding((ConstraintLayout) rootView, ivIcon, ivLevel,
          tvCompanyAddress, tvCompanyName);
    }
    // Converts the numeric id into its package:type/entry resource name, so that the exception
    // message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
