/*
 * Binds the item_business_license_and_corporate_identity layout to its two ImageViewUpLayout
 * children, ivBusinessLicense and ivEnterpriseLogo, under a LinearLayout root. inflate builds the
 * tree without attaching, optionally adds it to the parent, then calls bind. bind looks up both
 * ids and either returns the binding or throws naming the first one missing.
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
import com.example.dangerouscargodriver.view.ImageViewUpLayout;

public final class ItemBusinessLicenseAndCorporateIdentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewUpLayout ivBusinessLicense;

  @NonNull
  public final ImageViewUpLayout ivEnterpriseLogo;

  /**
   * Called only from bind, with views that were found, so neither public field is ever null.
   */
  private ItemBusinessLicenseAndCorporateIdentityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewUpLayout ivBusinessLicense,
      @NonNull ImageViewUpLayout ivEnterpriseLogo) {
    this.rootView = rootView;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivEnterpriseLogo = ivEnterpriseLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessLicenseAndCorporateIdentityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessLicenseAndCorporateIdentityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_business_license_and_corporate_identity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessLicenseAndCorporateIdentityBinding bind(@NonNull View rootView) {
    int id;
    // The label marks the failure exit: a break jumps straight to the resource-name lookup and
    // throw after this block.
    missingId: {
      id = R.id.iv_business_license;
      ImageViewUpLayout ivBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessLicense == null) {
        break missingId;
      }

      id = R.id.iv_enterprise_logo;
      ImageViewUpLayout ivEnterpriseLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterpriseLogo == null) {
        break missingId;
      }

      return new ItemBusinessLicenseAndCorporateIdentityBinding((LinearLayout) rootView,
          ivBusinessLicense, ivEnterpriseLogo);
    }
    // The id is turned back into its resource name, so the message shows, for example,
    // id/iv_enterprise_logo rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
