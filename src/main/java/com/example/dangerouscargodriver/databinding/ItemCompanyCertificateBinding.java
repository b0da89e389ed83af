/*
 * Gives direct access to the item_company_certificate layout, a LinearLayout holding four image
 * views and three text views. inflate builds the views and calls bind. bind checks the seven child
 * IDs one after another and stops at the first it cannot find. As a result, either every field is
 * set or no binding object exists.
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

public final class ItemCompanyCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBusinessLicense;

  @NonNull
  public final ImageView ivDangerous;

  @NonNull
  public final ImageView ivHazardous;

  @NonNull
  public final ImageView ivLicence;

  @NonNull
  public final TextView tvDangerous;

  @NonNull
  public final TextView tvHazardous;

  @NonNull
  public final TextView tvLicence;

  private ItemCompanyCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBusinessLicense, @NonNull ImageView ivDangerous,
      @NonNull ImageView ivHazardous, @NonNull ImageView ivLicence,
      @NonNull TextView tvDangerous, @NonNull TextView tvHazardous, @NonNull TextView tvLicence) {
    this.rootView = rootView;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivDangerous = ivDangerous;
    this.ivHazardous = ivHazardous;
    this.ivLicence = ivLicence;
    this.tvDangerous = tvDangerous;
    this.tvHazardous = tvHazardous;
    this.tvLicence = tvLicence;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout attributes on the root that need a parent's LayoutParams
   * are not applied.
   */
  @NonNull
  public static ItemCompanyCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The optional attach below uses addView, so passing
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_company_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyCertificateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path while id still holds the ID
    // that failed. Lookups run in declaration order, from iv_business_license to tv_licence. If
    // both iv_hazardous and tv_licence are absent, the message names iv_hazardous.
    missingId: {
      id = R.id.iv_business_license;
      ImageView ivBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessLicense == null) {
        break missingId;
      }

      id = R.id.iv_dangerous;
      ImageView ivDangerous = ViewBindings.findChildViewById(rootView, id);
      if (ivDangerous == null) {
        break missingId;
      }

      id = R.id.iv_hazardous;
      ImageView ivHazardous = ViewBindings.findChildViewById(rootView, id);
      if (ivHazardous == null) {
        break missingId;
      }

      id = R.id.iv_licence;
      ImageView ivLicence = ViewBindings.findChildViewById(rootView, id);
      if (ivLicence == null) {
        break missingId;
      }

      id = R.id.tv_dangerous;
      TextView tvDangerous = ViewBindings.findChildViewById(rootView, id);
      if (tvDangerous == null) {
        break missingId;
      }

      id = R.id.tv_hazardous;
      TextView tvHazardous = ViewBindings.findChildViewById(rootView, id);
      if (tvHazardous == null) {
        break missingId;
      }

      id = R.id.tv_licence;
      TextView tvLicence = ViewBindings.findChildViewById(rootView, id);
      if (tvLicence == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast fails with
      // ClassCastException if the bound view is not a LinearLayout.
      return new ItemCompanyCertificateBinding((LinearLayout) rootView, ivBusinessLicense,
          ivDangerous, ivHazardous, ivLicence, tvDangerous, tvHazardous, tvLicence);
    }
    // The exception message uses the full resource name of the failed ID rather than its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
