/*
 * Holds typed references to the views of the item_management_tools layout: a ConstraintLayout
 * root, two FrameLayouts, a DslTabLayout, a TextView and a ViewPager2. Both inflate overloads
 * inflate the layout and end in bind, or a caller can pass an existing root straight to bind. bind
 * looks up every child by id in a fixed order and throws on the first one it cannot find, so a
 * returned binding has all five fields set.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.example.dangerouscargodriver.R;

public final class ItemManagementToolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCompany;

  @NonNull
  public final FrameLayout flInternalControl;

  @NonNull
  public final DslTabLayout tabDsl;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final ViewPager2 vpTools;

  private ItemManagementToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCompany, @NonNull FrameLayout flInternalControl,
      @NonNull DslTabLayout tabDsl, @NonNull TextView tvCompany, @NonNull ViewPager2 vpTools) {
    this.rootView = rootView;
    this.flCompany = flCompany;
    this.flInternalControl = flInternalControl;
    this.tabDsl = tabDsl;
    this.tvCompany = tvCompany;
    this.vpTools = vpTools;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagementToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagementToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so a given parent only supplies layout params
    // here; attaching is done separately by addView below.
    View root = inflater.inflate(R.layout.item_management_tools, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; the one-argument inflate passes null together with false, so
      // it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagementToolsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // not found, which skips the return.
    missingId: {
      id = R.id.fl_company;
      FrameLayout flCompany = ViewBindings.findChildViewById(rootView, id);
      if (flCompany == null) {
        break missingId;
      }

      id = R.id.fl_internal_control;
      FrameLayout flInternalControl = ViewBindings.findChildViewById(rootView, id);
      if (flInternalControl == null) {
        break missingId;
      }

      id = R.id.tab_dsl;
      DslTabLayout tabDsl = ViewBindings.findChildViewById(rootView, id);
      if (tabDsl == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.vp_tools;
      ViewPager2 vpTools = ViewBindings.findChildViewById(rootView, id);
      if (vpTools == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new ItemManagementToolsBinding((ConstraintLayout) rootView, flCompany,
          flInternalControl, tabDsl, tvCompany, vpTools);
    }
    // Reached only through a break, so id names the first absent child; if fl_company exists but
    // fl_internal_control does not, the message names fl_internal_control.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
