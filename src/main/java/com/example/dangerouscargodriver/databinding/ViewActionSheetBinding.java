/*
 * Wraps the view_action_sheet layout, a LinearLayout holding three text views referenced as cam,
 * cancel and pic. The inflate overloads create the views and pass the root to bind. bind resolves
 * each text view by id and either returns a complete holder or throws naming the first id it could
 * not find. Which of these views gets click handlers, and what they do, is left to callers.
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

public final class ViewActionSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView camTextView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final TextView picTextView;

  /**
   * Private constructor; bind guarantees each argument has been found before it is called.
   */
  private ViewActionSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView camTextView,
      @NonNull TextView cancelTextView, @NonNull TextView picTextView) {
    this.rootView = rootView;
    this.camTextView = camTextView;
    this.cancelTextView = cancelTextView;
    this.picTextView = picTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the concrete LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ViewActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params, because attach is false. That keeps the
    // return value the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.view_action_sheet, parent, false);
    if (attachToParent) {
      // Attaching by hand requires a non-null parent; passing null together with true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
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

      id = R.id.picTextView;
      TextView picTextView = ViewBindings.findChildViewById(rootView, id);
      if (picTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ViewActionSheetBinding((LinearLayout) rootView, camTextView, cancelTextView,
          picTextView);
    }
    // id still holds whichever lookup broke out. If picTextView alone is missing, the first two
    // lookups pass and the message names picTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
