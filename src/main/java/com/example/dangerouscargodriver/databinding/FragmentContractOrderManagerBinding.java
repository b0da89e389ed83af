/*
 * Wraps a layout whose root is the project's ViewPager2Container and holds its DslTabLayout and
 * ViewPager2 children. inflate inflates R.layout.fragment_contract_order_manager and hands the
 * root to bind. bind looks up the tab layout first, then the pager, and returns an instance only
 * if both exist. Otherwise it throws and names the one it could not find.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.view.ViewPager2Container;

public final class FragmentContractOrderManagerBinding implements ViewBinding {
  /**
   * Typed as ViewPager2Container, so getRoot returns that class directly and bind's cast requires
   * the layout root to be one.
   */
  @NonNull
  private final ViewPager2Container rootView;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentContractOrderManagerBinding(@NonNull ViewPager2Container rootView,
      @NonNull DslTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ViewPager2Container getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractOrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached so bind receives the container itself. When attachToParent
    // is true it is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contract_order_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractOrderManagerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // tab_layout is checked before view_pager, so if both are absent the message names tab_layout.
    missingId: {
      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Built only when both children were found. The cast throws ClassCastException if the
      // inflated root is not a ViewPager2Container.
      return new FragmentContractOrderManagerBinding((ViewPager2Container) rootView, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
