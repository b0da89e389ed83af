/*
 * Binds the route name item layout, which holds route name and mileage input fields, a km text and
 * two title texts. inflate builds the tree and passes it to bind. bind looks up the five children
 * by id, stopping at the first one it cannot find and throwing with its name. When all are found,
 * they are wrapped together with the root.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemRouteNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMileage;

  @NonNull
  public final EditText etRouteName;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvTitleMileage;

  @NonNull
  public final TextView tvTitleRouteName;

  private ItemRouteNameBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etMileage,
      @NonNull EditText etRouteName, @NonNull TextView tvKm, @NonNull TextView tvTitleMileage,
      @NonNull TextView tvTitleRouteName) {
    this.rootView = rootView;
    this.etMileage = etMileage;
    this.etRouteName = etRouteName;
    this.tvKm = tvKm;
    this.tvTitleMileage = tvTitleMileage;
    this.tvTitleRouteName = tvTitleRouteName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attachToRoot stays false so addView
    // below is the only place the view is attached. A true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_route_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // et_mileage is checked first, so a layout missing both input fields reports et_mileage.
      id = R.id.et_mileage;
      EditText etMileage = ViewBindings.findChildViewById(rootView, id);
      if (etMileage == null) {
        break missingId;
      }

      id = R.id.et_route_name;
      EditText etRouteName = ViewBindings.findChildViewById(rootView, id);
      if (etRouteName == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_title_mileage;
      TextView tvTitleMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMileage == null) {
        break missingId;
      }

      id = R.id.tv_title_route_name;
      TextView tvTitleRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRouteName == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; another root type fails with ClassCastException
      // here rather than with the missing-view error.
      return new ItemRouteNameBinding((ConstraintLayout) rootView, etMileage, etRouteName, tvKm,
          tvTitleMileage, tvTitleRouteName);
    }
    // Reached only by a break; the id of the failed lookup becomes its full resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
