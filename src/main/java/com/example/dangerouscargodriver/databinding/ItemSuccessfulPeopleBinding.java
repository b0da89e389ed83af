/*
 * Holds the views of the item_successful_people layout: a LinearLayout root containing a nested
 * LinearLayout and four TextViews. inflate builds the tree and passes its root to bind, which
 * searches for each of the five ids and stores the results. A binding exists only when all five
 * were found, so none of its fields are null; otherwise bind throws naming the first absent id.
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

public final class ItemSuccessfulPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A second LinearLayout distinct from the root, found by id like the other children rather than
   * taken from rootView.
   */
  @NonNull
  public final LinearLayout llPublish;

  @NonNull
  public final TextView tvHit;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvText;

  private ItemSuccessfulPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPublish, @NonNull TextView tvHit, @NonNull TextView tvLicensePlate,
      @NonNull TextView tvPublish, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.llPublish = llPublish;
    this.tvHit = tvHit;
    this.tvLicensePlate = tvLicensePlate;
    this.tvPublish = tvPublish;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the result is unattached and its root has no
   * layout params from a container.
   */
  @NonNull
  public static ItemSuccessfulPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuccessfulPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_successful_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuccessfulPeopleBinding bind(@NonNull View rootView) {
    int id;
    // Views are searched in the order ll_publish, tv_hit, tv_license_plate, tv_publish, tv_text;
    // when both tv_hit and tv_text are missing, only tv_hit is reported.
    missingId: {
      id = R.id.ll_publish;
      LinearLayout llPublish = ViewBindings.findChildViewById(rootView, id);
      if (llPublish == null) {
        break missingId;
      }

      id = R.id.tv_hit;
      TextView tvHit = ViewBindings.findChildViewById(rootView, id);
      if (tvHit == null) {
        break missingId;
      }

      id = R.id.tv_license_plate;
      TextView tvLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlate == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type fails here
      // with ClassCastException.
      return new ItemSuccessfulPeopleBinding((LinearLayout) rootView, llPublish, tvHit,
          tvLicensePlate, tvPublish, tvText);
    }
    // The exception is raised only after the labeled block is left by a break, never after a
    // successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
