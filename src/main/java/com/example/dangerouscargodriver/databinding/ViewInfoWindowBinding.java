/*
 * Typed holder for the view_info_window layout: a ConstraintLayout root with six TextViews for
 * address, car number, details, driver, state and trailer. Both inflate overloads inflate the
 * layout and pass the root to bind. bind resolves the six ids in a fixed sequence and stops at the
 * first missing one with an exception naming it. The binding only locates the text views; filling
 * them is left to callers.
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

import com.example.dangerouscargodriver.R;

public final class ViewInfoWindowBinding implements ViewBinding {
  /**
   * ConstraintLayout comes from the androidx constraintlayout library, so that dependency must be
   * present for this class to load.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCarNo;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTrailer;

  /**
   * Takes all six text views at once; bind calls it only after every lookup has succeeded.
   */
  private ViewInfoWindowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvCarNo, @NonNull TextView tvDetails, @NonNull TextView tvDriver,
      @NonNull TextView tvState, @NonNull TextView tvTrailer) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvCarNo = tvCarNo;
    this.tvDetails = tvDetails;
    this.tvDriver = tvDriver;
    this.tvState = tvState;
    this.tvTrailer = tvTrailer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout so callers can use constraint APIs on the root without casting.
    return rootView;
  }

  @NonNull
  public static ViewInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A supplied parent only contributes layout params here; attaching happens below so that the
    // inflated root, not the parent, is bound. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_car_no;
      TextView tvCarNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNo == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_driver;
      TextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_trailer;
      TextView tvTrailer = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a ConstraintLayout.
      return new ViewInfoWindowBinding((ConstraintLayout) rootView, tvAddress, tvCarNo, tvDetails,
          tvDriver, tvState, tvTrailer);
    }
    // With six sequential checks, the first absent one wins. For example, if tv_address through
    // tv_driver resolve but tv_state does not, tv_state is named even if tv_trailer is also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
