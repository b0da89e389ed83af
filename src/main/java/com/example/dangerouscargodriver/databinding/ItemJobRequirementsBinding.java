/*
 * Holds typed references to the item_job_requirements layout: a LinearLayout root and four
 * TextViews for certificate, max years, min years and years. inflate builds the tree from the
 * resource and passes its root to bind. bind resolves each child by ID in a fixed order and builds
 * the instance only when all four are found; otherwise it throws naming the first missing one.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemJobRequirementsBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the passed view to LinearLayout, so another root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCertificate;

  @NonNull
  public final TextView tvMaxYears;

  @NonNull
  public final TextView tvMinYears;

  @NonNull
  public final TextView tvYears;

  private ItemJobRequirementsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCertificate, @NonNull TextView tvMaxYears, @NonNull TextView tvMinYears,
      @NonNull TextView tvYears) {
    this.rootView = rootView;
    this.tvCertificate = tvCertificate;
    this.tvMaxYears = tvMaxYears;
    this.tvMinYears = tvMinYears;
    this.tvYears = tvYears;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobRequirementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs. A non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_job_requirements, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobRequirementsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each null result breaks out before the constructor runs, so no partly filled binding is ever
    // returned.
    missingId: {
      id = R.id.tv_certificate;
      TextView tvCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificate == null) {
        break missingId;
      }

      id = R.id.tv_max_years;
      TextView tvMaxYears = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxYears == null) {
        break missingId;
      }

      id = R.id.tv_min_years;
      TextView tvMinYears = ViewBindings.findChildViewById(rootView, id);
      if (tvMinYears == null) {
        break missingId;
      }

      id = R.id.tv_years;
      TextView tvYears = ViewBindings.findChildViewById(rootView, id);
      if (tvYears == null) {
        break missingId;
      }

      return new ItemJobRequirementsBinding((LinearLayout) rootView, tvCertificate, tvMaxYears,
          tvMinYears, tvYears);
    }
    // If tv_max_years is absent, id is left at R.id.tv_max_years and that name appears in the
    // message, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
