/*
 * Gives typed access to an inflated activity_truck_source_details tree, rooted in a LinearLayout.
 * Either inflate overload inflates the layout and calls bind on its root. bind finds six views and
 * wraps the title include as a TitleEvaluationBinding. It passes them all to the private
 * constructor, which only stores them.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Holds the views of activity_truck_source_details that have an id, and the bindings of its includes. Every
 * field is non-null once bind returns, because bind throws rather than build a partial binding.
 */
public final class ActivityTruckSourceDetailsBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDsl;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvShare;

  /**
   * Private; bind supplies every argument after all six lookups succeed, in the alphabetical order
   * of the id names.
   */
  private ActivityTruckSourceDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDsl, @NonNull TitleEvaluationBinding title,
      @NonNull TextView tvCustomerService, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.rvDsl = rvDsl;
    this.title = title;
    this.tvCustomerService = tvCustomerService;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTruckSourceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so that inflate returns the layout's root, which bind needs. The
   * parent only provides layout params unless attachToParent asks for addView, and that call needs
   * a non-null parent.
   */
  @NonNull
  public static ActivityTruckSourceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_truck_source_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static ActivityTruckSourceDetailsBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    missingId: {
      // Each lookup searches the views below rootView. Its generic result is cast to the local's
      // type, so a matching id on a different view class throws ClassCastException.
      id = R.id.rv_dsl;
      RecyclerView rvDsl = ViewBindings.findChildViewById(rootView, id);
      if (rvDsl == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The include root is found first, then bound by TitleEvaluationBinding.bind before the four
      // text views are looked up.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_customer_service;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, so a wrong root type is reported only
      // when no id is missing.
      return new ActivityTruckSourceDetailsBinding((LinearLayout) rootView, rvDsl, binding_title,
          tvCustomerService, tvLeft, tvRight, tvShare);
    }
    // The failed id is turned into a readable package:type/entry name. For example, a missing
    // tv_share gives a message ending in id/tv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
