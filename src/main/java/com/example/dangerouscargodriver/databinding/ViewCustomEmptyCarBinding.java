/*
 * Same binding structure as the general empty view, but for the view_custom_empty_car layout. It
 * exposes a LinearLayout root, an image, a message text and an inner ll_empty container, and
 * llMain aliases the root. Both inflate overloads end in bind. bind checks the three children in
 * order and throws on the first absent id, so the holder is only built when the layout is
 * complete.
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

/**
 * Holds views from view_custom_empty_car; the field set is identical to the other empty-view
 * bindings, so code may treat them alike only by field name, not by type.
 */
public final class ViewCustomEmptyCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyMessageInfo;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Only bind invokes this, after all lookups succeed.
   */
  private ViewCustomEmptyCarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyImage, @NonNull TextView emptyMessageInfo,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llMain) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyMessageInfo = emptyMessageInfo;
    this.llEmpty = llEmpty;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomEmptyCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree whose root has no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomEmptyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params; attaching manually afterwards keeps the
    // return value as the root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_custom_empty_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomEmptyCarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_message_info;
      TextView emptyMessageInfo = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessageInfo == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // llMain is the root, so it is taken by a cast rather than a lookup and never triggers the
      // missing-view path.
      LinearLayout llMain = (LinearLayout) rootView;

      // Both the first and last arguments are the same LinearLayout; the cast fails with
      // ClassCastException if the root has another type.
      return new ViewCustomEmptyCarBinding((LinearLayout) rootView, emptyImage, emptyMessageInfo,
          llEmpty, llMain);
    }
    // The last successful assignment to id decides the message. If empty_image is present but
    // empty_message_info is not, empty_message_info is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
