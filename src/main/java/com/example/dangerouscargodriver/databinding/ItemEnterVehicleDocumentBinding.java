/*
 * Binds the item_enter_vehicle_document layout: a LinearLayout root holding three required
 * ImageViewUpNoHintLayout children. inflate builds the view tree and passes its root to bind, and
 * bind can also be called directly on a view already inflated from this layout. Either way, the
 * result holds all three children, or construction stops with a NullPointerException naming the
 * first id that is missing.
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

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.view.ImageViewUpNoHintLayout;

public final class ItemEnterVehicleDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewUpNoHintLayout ivCar;

  @NonNull
  public final ImageViewUpNoHintLayout ivDrivingLicense;

  @NonNull
  public final ImageViewUpNoHintLayout ivRoadTransportPermit;

  /**
   * Private, so an instance exists only after bind has found all three views; the three view
   * parameters share a type, so a swapped argument would compile and must be kept in step with the
   * field names.
   */
  private ItemEnterVehicleDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewUpNoHintLayout ivCar, @NonNull ImageViewUpNoHintLayout ivDrivingLicense,
      @NonNull ImageViewUpNoHintLayout ivRoadTransportPermit) {
    this.rootView = rootView;
    this.ivCar = ivCar;
    this.ivDrivingLicense = ivDrivingLicense;
    this.ivRoadTransportPermit = ivRoadTransportPermit;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterVehicleDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterVehicleDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root, not parent; attaching
    // happens only afterwards.
    View root = inflater.inflate(R.layout.item_enter_vehicle_document, parent, false);
    // parent is dereferenced directly here, so a true flag with a null parent is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterVehicleDocumentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order iv_car, iv_driving_license, iv_road_transport_permit. If both
    // iv_car and iv_road_transport_permit are missing, the break at the first null means only
    // iv_car is reported.
    missingId: {
      id = R.id.iv_car;
      ImageViewUpNoHintLayout ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_driving_license;
      ImageViewUpNoHintLayout ivDrivingLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivDrivingLicense == null) {
        break missingId;
      }

      id = R.id.iv_road_transport_permit;
      ImageViewUpNoHintLayout ivRoadTransportPermit = ViewBindings.findChildViewById(rootView, id);
      if (ivRoadTransportPermit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level view must be of that type or a
      // ClassCastException is thrown here.
      return new ItemEnterVehicleDocumentBinding((LinearLayout) rootView, ivCar, ivDrivingLicense,
          ivRoadTransportPermit);
    }
    // id still holds the value set just before the failed lookup, so getResourceName yields that
    // view's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
