/*
 * Binds the map transit layout. inflate builds the tree from R.layout.activity_map_transit and
 * hands its root to bind. bind resolves an image view, a MapView from the com.amap maps library,
 * the included title block and two text views into one instance. The instance has no state beyond
 * final fields set once in the private constructor, and bind is the only place that constructor is
 * called.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.example.dangerouscargodriver.R;

/**
 * Holds the views of activity_map_transit that have an id, and the bindings of its includes. Every
 * field is non-null once bind returns, because bind throws rather than build a partial binding.
 */
public final class ActivityMapTransitBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the given root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddress;

  /**
   * Map widget from the com.amap library. It is looked up by id and typed by assignment like the
   * other views, and this class does nothing else with it.
   */
  @NonNull
  public final MapView map;

  /**
   * Nested binding for the included title view; its inner views are reached through it.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTitle;

  private ActivityMapTransitBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddress,
      @NonNull MapView map, @NonNull TitleEvaluationBinding title, @NonNull TextView tvAddress,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAddress = ivAddress;
    this.map = map;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapTransitBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no container, so no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapTransitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and added afterwards when asked, so bind gets this
    // layout's root. attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_map_transit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static ActivityMapTransitBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    missingId: {
      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      // Lookups follow the field order, iv_address then map, so a layout missing both is reported
      // as missing iv_address.
      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The included view is bound only after it is found non-null. A failure inside
      // TitleEvaluationBinding.bind propagates uncaught.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityMapTransitBinding((LinearLayout) rootView, ivAddress, map, binding_title,
          tvAddress, tvTitle);
    }
    // Reached only through a break, with id naming the first missing view; for example, a missing
    // tv_title gives a resource name of the form package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
