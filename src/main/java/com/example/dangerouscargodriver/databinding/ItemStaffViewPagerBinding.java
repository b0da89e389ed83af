/*
 * Binds the item_staff_view_pager layout, a LinearLayout root holding a DslTabLayout and a
 * ViewPager2, to typed fields. inflate creates the view tree and hands it to bind, while bind
 * alone wraps a tree built elsewhere. Both child lookups must succeed before an instance exists,
 * so a caller holding a binding can use both fields directly.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.example.dangerouscargodriver.R;

public final class ItemStaffViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DslTabLayout tabDsl;

  @NonNull
  public final ViewPager2 viewPager;

  private ItemStaffViewPagerBinding(@NonNull LinearLayout rootView, @NonNull DslTabLayout tabDsl,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabDsl = tabDsl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a container, which
    // suits callers that add the view themselves later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_staff_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tab_dsl first and then view_pager, so if both are absent the exception names
    // tab_dsl. The final cast to LinearLayout throws ClassCastException if the root is some other
    // view type.
    missingId: {
      id = R.id.tab_dsl;
      DslTabLayout tabDsl = ViewBindings.findChildViewById(rootView, id);
      if (tabDsl == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ItemStaffViewPagerBinding((LinearLayout) rootView, tabDsl, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
