/*
 * Binds the tree built from fragment_raw_imageview_item, exposing a ProgressBar and a
 * DragPhotoView found under a FrameLayout root. inflate builds the tree and passes it to bind,
 * which checks both children in order. bind throws on the first missing child, so a returned
 * instance never has a null field.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.utils.photoviewer.DragPhotoView;

public final class FragmentRawImageviewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final DragPhotoView sivRawImageview;

  /**
   * Stores the references only; null checks are done beforehand in bind.
   */
  private FragmentRawImageviewItemBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull DragPhotoView sivRawImageview) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.sivRawImageview = sivRawImageview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRawImageviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRawImageviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. The manual attach below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_raw_imageview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRawImageviewItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the ID just tried, so the message names that view. progressbar is
    // checked before sivRawImageview.
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.siv_raw_imageview;
      DragPhotoView sivRawImageview = ViewBindings.findChildViewById(rootView, id);
      if (sivRawImageview == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups pass, so a different root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentRawImageviewItemBinding((FrameLayout) rootView, progressbar,
          sivRawImageview);
    }
    // Gives a name such as com.example.dangerouscargodriver:id/progressbar when the progress bar
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
