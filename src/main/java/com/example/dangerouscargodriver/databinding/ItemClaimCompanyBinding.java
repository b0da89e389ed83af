/*
 * Binds the item_claim_company layout: a ConstraintLayout root with one required image, iv_claim.
 * inflate makes the tree and bind checks for the image. It returns a binding that keeps both
 * references, or throws if the image is absent.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemClaimCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClaim;

  /**
   * Stores the references without checking them; bind is the only caller and has already confirmed
   * that ivClaim is non-null.
   */
  private ItemClaimCompanyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClaim) {
    this.rootView = rootView;
    this.ivClaim = ivClaim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClaimCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClaimCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_claim_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClaimCompanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_claim;
      // If a view with this id exists but is not an ImageView, the assignment fails with
      // ClassCastException instead of taking the missing-id path.
      ImageView ivClaim = ViewBindings.findChildViewById(rootView, id);
      if (ivClaim == null) {
        break missingId;
      }

      return new ItemClaimCompanyBinding((ConstraintLayout) rootView, ivClaim);
    }
    // Resolves the id to its resource name for the error message; here it can only be iv_claim.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
