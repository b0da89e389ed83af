/*
 * Binds the fragment_my_order_manager layout, whose root is a ViewPager2Container, to a holder
 * with typed references to a DslTabLayout and a ViewPager2. inflate builds the tree and hands it
 * to bind, which looks up tab_layout and then view_pager. If either one is absent, bind throws a
 * NullPointerException with that resource name, so a returned holder always has both views.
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

/**
 * Instances exist only through bind; the root and both child references are final once set.
 */
public final class FragmentMyOrderManagerBinding implements ViewBinding {
  @NonNull
  private final ViewPager2Container rootView;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMyOrderManagerBinding(@NonNull ViewPager2Container rootView,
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
  public static FragmentMyOrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only; attaching is done manually, and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_order_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrderManagerBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // If tab_layout is absent, id remains R.id.tab_layout when the block exits, and the view_pager
    // lookup does not run.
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

      // The root is cast to ViewPager2Container, so a layout with another root type throws
      // ClassCastException here.
      return new FragmentMyOrderManagerBinding((ViewPager2Container) rootView, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
