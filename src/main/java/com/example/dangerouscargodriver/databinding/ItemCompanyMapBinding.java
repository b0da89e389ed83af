/*
 * Binds the item_company_map layout, a ConstraintLayout root holding a TextureMapView and three
 * text views. inflate creates the layout and calls bind. bind finds the four children in order
 * and, on the first one missing, throws a NullPointerException naming its id; otherwise every
 * field is non-null.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.example.dangerouscargodriver.R;

public final class ItemCompanyMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only a reference is kept here; nothing in this class calls any method on the map view.
   */
  @NonNull
  public final TextureMapView aMap;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvNavigation;

  private ItemCompanyMapBinding(@NonNull ConstraintLayout rootView, @NonNull TextureMapView aMap,
      @NonNull TextView tvAddress, @NonNull TextView tvDistance, @NonNull TextView tvNavigation) {
    this.rootView = rootView;
    this.aMap = aMap;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvNavigation = tvNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and addView follows, so bind receives the inflated root rather than the
    // parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_company_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The map view is looked up first, so if both it and a text view are absent, the message names
    // aMap.
    missingId: {
      id = R.id.aMap;
      TextureMapView aMap = ViewBindings.findChildViewById(rootView, id);
      if (aMap == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_navigation;
      TextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
        break missingId;
      }

      // Reached only once all four children are found; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new ItemCompanyMapBinding((ConstraintLayout) rootView, aMap, tvAddress, tvDistance,
          tvNavigation);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
