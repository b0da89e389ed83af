/*
 * Binds the required views of the activity_truck_add_two layout to final fields, among them three
 * ImageViewUpNoHintLayout views, an EditText and the title as a nested TitleEvaluationBinding. An
 * inflate overload inflates the layout and passes its root to bind, and bind can also be called on
 * a root inflated elsewhere. bind looks up ten ids in a fixed order, each typed to its field's
 * class. It returns an instance only when all are found and otherwise throws with the name of the
 * first missing id.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.view.ImageViewUpNoHintLayout;

public final class ActivityTruckAddTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNextStep;

  @NonNull
  public final TextView btnPreviousStep;

  @NonNull
  public final EditText etTransportationLicenseId;

  /**
   * Typed to the project's own ImageViewUpNoHintLayout class, so the layout entry for this id must
   * be that class or a subclass.
   */
  @NonNull
  public final ImageViewUpNoHintLayout ivDrivingPermit;

  @NonNull
  public final ImageViewUpNoHintLayout ivPictureVehicle;

  @NonNull
  public final ImageViewUpNoHintLayout ivRoadTransportPermit;

  @NonNull
  public final LinearLayout linTruckImg;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvTransportationLicenseDate;

  private ActivityTruckAddTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnNextStep, @NonNull TextView btnPreviousStep,
      @NonNull EditText etTransportationLicenseId,
      @NonNull ImageViewUpNoHintLayout ivDrivingPermit,
      @NonNull ImageViewUpNoHintLayout ivPictureVehicle,
      @NonNull ImageViewUpNoHintLayout ivRoadTransportPermit, @NonNull LinearLayout linTruckImg,
      @NonNull NestedScrollView sv, @NonNull TitleEvaluationBinding title,
      @NonNull TextView tvTransportationLicenseDate) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.btnPreviousStep = btnPreviousStep;
    this.etTransportationLicenseId = etTransportationLicenseId;
    this.ivDrivingPermit = ivDrivingPermit;
    this.ivPictureVehicle = ivPictureVehicle;
    this.ivRoadTransportPermit = ivRoadTransportPermit;
    this.linTruckImg = linTruckImg;
    this.sv = sv;
    this.title = title;
    this.tvTransportationLicenseDate = tvTransportationLicenseDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTruckAddTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTruckAddTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to create matching layout params. The view is added below only
    // if attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_truck_add_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTruckAddTwoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // A break exits with id naming the failed view: if iv_driving_permit is missing, id is
    // R.id.iv_driving_permit and the six later lookups are skipped.
    missingId: {
      id = R.id.btnNextStep;
      TextView btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.btnPreviousStep;
      TextView btnPreviousStep = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousStep == null) {
        break missingId;
      }

      id = R.id.etTransportationLicenseId;
      EditText etTransportationLicenseId = ViewBindings.findChildViewById(rootView, id);
      if (etTransportationLicenseId == null) {
        break missingId;
      }

      id = R.id.iv_driving_permit;
      // findChildViewById is generic, so the result is cast to ImageViewUpNoHintLayout at this
      // assignment. A view of another class under this id throws ClassCastException here rather
      // than being reported as missing.
      ImageViewUpNoHintLayout ivDrivingPermit = ViewBindings.findChildViewById(rootView, id);
      if (ivDrivingPermit == null) {
        break missingId;
      }

      id = R.id.iv_picture_vehicle;
      ImageViewUpNoHintLayout ivPictureVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivPictureVehicle == null) {
        break missingId;
      }

      id = R.id.iv_road_transport_permit;
      ImageViewUpNoHintLayout ivRoadTransportPermit = ViewBindings.findChildViewById(rootView, id);
      if (ivRoadTransportPermit == null) {
        break missingId;
      }

      id = R.id.linTruckImg;
      LinearLayout linTruckImg = ViewBindings.findChildViewById(rootView, id);
      if (linTruckImg == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title is bound as its own binding before the last lookup, so that bind runs even when
      // tvTransportationLicenseDate is missing.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tvTransportationLicenseDate;
      TextView tvTransportationLicenseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportationLicenseDate == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root must be a RelativeLayout or this cast
      // throws ClassCastException.
      return new ActivityTruckAddTwoBinding((RelativeLayout) rootView, btnNextStep,
          btnPreviousStep, etTransportationLicenseId, ivDrivingPermit, ivPictureVehicle,
          ivRoadTransportPermit, linTruckImg, sv, binding_title, tvTransportationLicenseDate);
    }
    // getResourceName gives the full package:type/entry name, so a missing linTruckImg produces a
    // message ending in id/linTruckImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
