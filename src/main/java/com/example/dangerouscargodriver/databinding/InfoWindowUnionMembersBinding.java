/*
 * Binds the info_window_union_members layout, a ConstraintLayout root with an ImageView and three
 * TextViews beneath it. Both inflate overloads feed the new root into bind, which resolves the
 * four children by id into final fields. A caller with an already inflated root calls bind
 * directly. When any child is missing, bind throws a NullPointerException naming it instead of
 * returning a partial binding.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class InfoWindowUnionMembersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvHint;

  private InfoWindowUnionMembersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvCompanyName, @NonNull TextView tvDetails,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvCompanyName = tvCompanyName;
    this.tvDetails = tvDetails;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoWindowUnionMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoWindowUnionMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.info_window_union_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoWindowUnionMembersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // iv_image, tv_company_name, tv_details and tv_hint are checked in that order; the first null
    // breaks to the throw.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new InfoWindowUnionMembersBinding((ConstraintLayout) rootView, ivImage, tvCompanyName,
          tvDetails, tvHint);
    }
    // Example: if only tv_hint is missing, the first three lookups succeed, id is R.id.tv_hint,
    // and the message ends in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
