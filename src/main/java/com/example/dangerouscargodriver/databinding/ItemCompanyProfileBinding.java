/*
 * Binds the item_company_profile layout, whose root is a LinearLayout holding one required
 * EditText. inflate creates the layout and calls bind. bind either returns a binding with a
 * non-null etProfile or throws a NullPointerException naming et_profile.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemCompanyProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etProfile;

  private ItemCompanyProfileBinding(@NonNull LinearLayout rootView, @NonNull EditText etProfile) {
    this.rootView = rootView;
    this.etProfile = etProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the view, so bind receives the layout root and not the
    // parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_company_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_profile;
      EditText etProfile = ViewBindings.findChildViewById(rootView, id);
      if (etProfile == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, unlike the other bindings here,
      // whose roots are ConstraintLayouts.
      return new ItemCompanyProfileBinding((LinearLayout) rootView, etProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
