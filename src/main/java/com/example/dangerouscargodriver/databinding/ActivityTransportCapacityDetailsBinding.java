/*
 * Maps an inflated activity_transport_capacity_details tree, rooted in a LinearLayout, onto eleven
 * typed fields plus the root. inflate builds the tree and hands its root to bind. bind looks up
 * eleven views by id, wraps the title include and passes the results to the private constructor.
 * If any lookup fails, no instance is built and bind throws, so callers never see a half-filled
 * binding.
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

import com.example.dangerouscargodriver.R;

/**
 * Holds the views of activity_transport_capacity_details that have an id, and the bindings of its includes. Every
 * field is non-null once bind returns, because bind throws rather than build a partial binding.
 */
public final class ActivityTransportCapacityDetailsBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot hands it back with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTrailer;

  @NonNull
  public final ImageView ivTruck;

  @NonNull
  public final LinearLayout llTrailer;

  /**
   * Wraps the included title layout. Its inner views are reached through this object rather than
   * as fields of this class.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEscort;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTrailerNo;

  @NonNull
  public final TextView tvTruckNo;

  /**
   * Private, so bind is the only way to create an instance. Each argument comes straight from one
   * lookup, in the alphabetical order of the id names.
   */
  private ActivityTransportCapacityDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTrailer, @NonNull ImageView ivTruck, @NonNull LinearLayout llTrailer,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvDelete, @NonNull TextView tvDriver,
      @NonNull TextView tvEdit, @NonNull TextView tvEscort, @NonNull TextView tvName,
      @NonNull TextView tvTrailerNo, @NonNull TextView tvTruckNo) {
    this.rootView = rootView;
    this.ivTrailer = ivTrailer;
    this.ivTruck = ivTruck;
    this.llTrailer = llTrailer;
    this.title = title;
    this.tvDelete = tvDelete;
    this.tvDriver = tvDriver;
    this.tvEdit = tvEdit;
    this.tvEscort = tvEscort;
    this.tvName = tvName;
    this.tvTrailerNo = tvTrailerNo;
    this.tvTruckNo = tvTruckNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransportCapacityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the returned view is the layout's root and not the parent.
   * It then adds the root to the parent only if asked, so a true flag with a null parent throws at
   * addView.
   */
  @NonNull
  public static ActivityTransportCapacityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transport_capacity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static ActivityTransportCapacityDetailsBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    missingId: {
      // Lookups run in alphabetical id order. If both tv_driver and tv_name are missing, the
      // exception names tv_driver, because that check comes first.
      id = R.id.iv_trailer;
      ImageView ivTrailer = ViewBindings.findChildViewById(rootView, id);
      if (ivTrailer == null) {
        break missingId;
      }

      id = R.id.iv_truck;
      ImageView ivTruck = ViewBindings.findChildViewById(rootView, id);
      if (ivTruck == null) {
        break missingId;
      }

      id = R.id.ll_trailer;
      LinearLayout llTrailer = ViewBindings.findChildViewById(rootView, id);
      if (llTrailer == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Binding the include happens right after its root is found, before the remaining text views
      // are checked.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_driver;
      TextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_escort;
      TextView tvEscort = ViewBindings.findChildViewById(rootView, id);
      if (tvEscort == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_trailer_no;
      TextView tvTrailerNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailerNo == null) {
        break missingId;
      }

      id = R.id.tv_truck_no;
      TextView tvTruckNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckNo == null) {
        break missingId;
      }

      // Only reached after all eleven lookups return non-null; the LinearLayout cast here throws
      // ClassCastException if the root is another kind of view.
      return new ActivityTransportCapacityDetailsBinding((LinearLayout) rootView, ivTrailer,
          ivTruck, llTrailer, binding_title, tvDelete, tvDriver, tvEdit, tvEscort, tvName,
          tvTrailerNo, tvTruckNo);
    }
    // getResourceName maps the failed id to its package:type/entry name. For example, a missing
    // tv_truck_no gives a message ending in id/tv_truck_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
