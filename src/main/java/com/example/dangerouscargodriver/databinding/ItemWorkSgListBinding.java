/*
 * Binds the item_work_sg_list layout: a LinearLayout root holding two BannerViewPager views and a
 * RecyclerView. inflate creates the root and passes it to bind, which finds banner, rv_click and
 * vp_marquee by id in that order and throws, naming the first id not found. llMain needs no lookup
 * because it is the root itself, so the binding holds the root under two names.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * A view binding for item_work_sg_list.xml
 */
@SuppressWarnings("unused")
public final class ItemWorkSgListBinding implements ViewBinding {
  /** The root view of the layout. */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rvClick;

  @NonNull
  public final BannerViewPager vpMarquee;

  private ItemWorkSgListBinding(
      @NonNull LinearLayout rootView,
      @NonNull BannerViewPager banner,
      @NonNull LinearLayout llMain,
      @NonNull RecyclerView rvClick,
      @NonNull BannerViewPager vpMarquee) {
    this.rootView = rootView;
    this.banner = banner;
    this.llMain = llMain;
    this.rvClick = rvClick;
    this.vpMarquee = vpMarquee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkSgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkSgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens in the next step, and only
    // when requested.
    View root = inflater.inflate(R.layout.item_work_sg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkSgListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // No id is assigned for this step, so a failure is never reported for llMain; the cast needs
      // the root to be a LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.rv_click;
      RecyclerView rvClick = ViewBindings.findChildViewById(rootView, id);
      if (rvClick == null) {
        break missingId;
      }

      id = R.id.vp_marquee;
      BannerViewPager vpMarquee = ViewBindings.findChildViewById(rootView, id);
      if (vpMarquee == null) {
        break missingId;
      }

      return new ItemWorkSgListBinding((LinearLayout) rootView, banner, llMain, rvClick,
          vpMarquee);
    }
    // id still holds the last id tried, which is the one whose lookup returned null, so the
    // message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
