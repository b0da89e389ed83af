/*
 * Wraps the view_sheet_apply layout: a LinearLayout root with four TextViews, camTextView,
 * cancelTextView, fileTextView and picTextView. inflate creates the tree and passes it to bind.
 * bind checks each child by id and only then builds the binding, so every field of a returned
 * instance is set.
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

public final class ViewSheetApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView camTextView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final TextView fileTextView;

  @NonNull
  public final TextView picTextView;

  /**
   * Private so that every instance comes from bind, after all four children have been found
   * non-null.
   */
  private ViewSheetApplyBinding(@NonNull LinearLayout rootView, @NonNull TextView camTextView,
      @NonNull TextView cancelTextView, @NonNull TextView fileTextView,
      @NonNull TextView picTextView) {
    this.rootView = rootView;
    this.camTextView = camTextView;
    this.cancelTextView = cancelTextView;
    this.fileTextView = fileTextView;
    this.picTextView = picTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSheetApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSheetApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sheet_apply, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSheetApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Children are checked in field order. A null at any step breaks out with id naming that
    // child, and the remaining lookups do not run.
    missingId: {
      id = R.id.camTextView;
      TextView camTextView = ViewBindings.findChildViewById(rootView, id);
      if (camTextView == null) {
        break missingId;
      }

      id = R.id.cancelTextView;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.fileTextView;
      TextView fileTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileTextView == null) {
        break missingId;
      }

      id = R.id.picTextView;
      TextView picTextView = ViewBindings.findChildViewById(rootView, id);
      if (picTextView == null) {
        break missingId;
      }

      return new ViewSheetApplyBinding((LinearLayout) rootView, camTextView, cancelTextView,
          fileTextView, picTextView);
    }
    // For example, if picTextView alone is absent, id is R.id.picTextView and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
