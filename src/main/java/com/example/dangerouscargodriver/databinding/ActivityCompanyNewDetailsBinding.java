/*
 * Holds typed references to the company new details layout: a LinearLayout root, an ImageView, an
 * AMapRecyclerView from the app's view package, and three TextViews. It has no nested binding, so
 * every field is a view that bind finds directly. inflate builds the tree from
 * R.layout.activity_company_new_details and passes its root to bind. bind checks each id in turn
 * and throws on the first missing one before the private constructor runs.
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
import com.example.dangerouscargodriver.view.AMapRecyclerView;

public final class ActivityCompanyNewDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icBack;

  /**
   * Typed as the app's AMapRecyclerView rather than a plain RecyclerView, so bind fails with
   * ClassCastException if the layout declares another class under R.id.rv_dsl.
   */
  @NonNull
  public final AMapRecyclerView rvDsl;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvShare;

  private ActivityCompanyNewDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icBack, @NonNull AMapRecyclerView rvDsl,
      @NonNull TextView tvCompanyName, @NonNull TextView tvContact, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.rvDsl = rvDsl;
    this.tvCompanyName = tvCompanyName;
    this.tvContact = tvContact;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyNewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyNewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate addView below. That call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_company_new_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyNewDetailsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Checked in this order, so ic_back is reported ahead of any later view that is also
      // missing.
      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.rv_dsl;
      AMapRecyclerView rvDsl = ViewBindings.findChildViewById(rootView, id);
      if (rvDsl == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, so a root of another type fails only after all five
      // lookups pass.
      return new ActivityCompanyNewDetailsBinding((LinearLayout) rootView, icBack, rvDsl,
          tvCompanyName, tvContact, tvShare);
    }
    // Reached only by a break. getResourceName gives the id's package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
