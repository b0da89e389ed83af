/*
 * Turns the item_accommodation_service_header layout into an object holding typed references to
 * its root and to the two TextViews tv_text and tv_type. Both inflate overloads build the view
 * tree and pass its root to bind. bind finds each child, and it fails with a NullPointerException
 * if any child is missing, so a holder exists only when all three references are set.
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

public final class ItemAccommodationServiceHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvType;

  private ItemAccommodationServiceHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvText, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvText = tvText;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccommodationServiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccommodationServiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The layout is inflated without attaching, while parent still provides layout params;
    // attaching separately lets bind receive the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.item_accommodation_service_header, parent, false);
    if (attachToRoot) {
      // A caller passing attachToRoot true must also pass a non-null parent, because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccommodationServiceHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemAccommodationServiceHeaderBinding((ConstraintLayout) rootView, tvText, tvType);
    }
    // This is reached only by a break, so id holds the first lookup that failed; with tv_text
    // found and tv_type absent, the message names tv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
