/*
 * Wraps the activity_wei_xin_location layout, holding an edit field, a com.amap.api.maps MapView,
 * two text views and a nested binding for the included title. Both inflate overloads end in bind,
 * which finds the ids in a fixed order below the root and either returns a complete instance or
 * throws for the first missing one. The binding only stores references and forwards no lifecycle
 * calls to the MapView.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.example.dangerouscargodriver.R;

/**
 * Holds the views of activity_wei_xin_location that have an id, and the bindings of its includes.
 * Every field is non-null once bind returns, because bind throws rather than build a partial
 * binding.
 */
public final class ActivityWeiXinLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLocation;

  private ActivityWeiXinLocationBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull MapView mapView, @NonNull TitleEvaluationBinding title, @NonNull TextView tvConfirm,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.etName = etName;
    this.mapView = mapView;
    this.title = title;
    this.tvConfirm = tvConfirm;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeiXinLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root has no container against which to resolve its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeiXinLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root. Attaching happens through
    // addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wei_xin_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static ActivityWeiXinLocationBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.map_view;
      // MapView is looked up and cast the same way as the plain Android views; a view under this
      // id of another type fails the cast.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title binding is created before tv_confirm and tv_location are checked, and it is
      // dropped if either is missing.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // All five lookups have succeeded here, so the LinearLayout cast is the only step left that
      // can fail.
      return new ActivityWeiXinLocationBinding((LinearLayout) rootView, etName, mapView,
          binding_title, tvConfirm, tvLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
