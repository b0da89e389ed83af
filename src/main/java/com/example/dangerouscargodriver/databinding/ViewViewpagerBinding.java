/*
 * Wraps the view_viewpager layout: a RelativeLayout root holding the page TextView and a
 * PhotoViewPager. inflate creates the tree and hands it to bind, which finds both children by id
 * before the private constructor stores them. Callers then use the page and viewPager fields
 * directly.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.utils.photoviewer.PhotoViewPager;

public final class ViewViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView page;

  /**
   * Typed as PhotoViewPager, so the view with id view_pager must be that class or a subclass, or
   * the generic lookup in bind throws ClassCastException when its result is assigned.
   */
  @NonNull
  public final PhotoViewPager viewPager;

  private ViewViewpagerBinding(@NonNull RelativeLayout rootView, @NonNull TextView page,
      @NonNull PhotoViewPager viewPager) {
    this.rootView = rootView;
    this.page = page;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attachment through addView keeps the return value
    // the root that bind needs.
    View root = inflater.inflate(R.layout.view_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewViewpagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // page is looked up before view_pager. If page is missing, view_pager is never searched and
    // the message names page.
    missingId: {
      id = R.id.page;
      TextView page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.view_pager;
      PhotoViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ViewViewpagerBinding((RelativeLayout) rootView, page, viewPager);
    }
    // The name comes from the root's resources, so it is resolved in the same package that
    // supplied the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
