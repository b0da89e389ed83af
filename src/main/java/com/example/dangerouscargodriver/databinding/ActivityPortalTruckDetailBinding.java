/*
 * Wraps the activity_portal_truck_detail layout so callers reach its truck image, the nested title
 * bar and five text views through typed final fields instead of repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind resolves each child id in a fixed order
 * and calls the private constructor only after all of them are found, so a returned instance never
 * has an unset field. If a view is absent, bind throws a NullPointerException naming the first
 * missing id instead of returning a partial object.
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

public final class ActivityPortalTruckDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTruck;

  /**
   * Holds a separate binding for the included title layout, built from the view with id title, so
   * that layout's own children are reached through this object rather than through this class.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvClassCarrier;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final TextView tvTruckClass;

  @NonNull
  public final TextView tvWeight;

  private ActivityPortalTruckDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTruck, @NonNull TitleEvaluationBinding title,
      @NonNull TextView tvClassCarrier, @NonNull TextView tvLength, @NonNull TextView tvMake,
      @NonNull TextView tvTruckClass, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.ivTruck = ivTruck;
    this.title = title;
    this.tvClassCarrier = tvClassCarrier;
    this.tvLength = tvLength;
    this.tvMake = tvMake;
    this.tvTruckClass = tvTruckClass;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPortalTruckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach mean the root gets no layout params from a container, and the
    // caller must place getRoot() on screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortalTruckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the view is added by hand below; passing parent still
    // lets the inflater build layout params from it. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_portal_truck_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPortalTruckDetailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_truck;
      ImageView ivTruck = ViewBindings.findChildViewById(rootView, id);
      if (ivTruck == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so any exception from
      // TitleEvaluationBinding.bind surfaces before tv_class_carrier and the later ids are
      // checked.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_class_carrier;
      TextView tvClassCarrier = ViewBindings.findChildViewById(rootView, id);
      if (tvClassCarrier == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_make;
      TextView tvMake = ViewBindings.findChildViewById(rootView, id);
      if (tvMake == null) {
        break missingId;
      }

      id = R.id.tv_truck_class;
      TextView tvTruckClass = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckClass == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with a ClassCastException, after every child has already been found.
      return new ActivityPortalTruckDetailBinding((LinearLayout) rootView, ivTruck, binding_title,
          tvClassCarrier, tvLength, tvMake, tvTruckClass, tvWeight);
    }
    // id still holds the value set just before the failed check. For example, if tv_make is
    // absent, the first three lookups succeed and the message ends with that id's resource name in
    // package:type/entry form, ending in id/tv_make.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
