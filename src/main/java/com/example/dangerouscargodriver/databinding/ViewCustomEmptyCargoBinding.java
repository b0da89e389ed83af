/*
 * Binding for the view_custom_empty_cargo layout, built the same way as the other empty-state
 * bindings. It has a LinearLayout root with an image, a message text and an ll_empty container,
 * and llMain is the root itself. inflate creates the tree and calls bind. bind verifies the three
 * children and then either returns a full holder or throws naming the missing id, so callers
 * receive all five references or none.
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

public final class ViewCustomEmptyCargoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyMessageInfo;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Refers to the root, not a separate child container.
   */
  @NonNull
  public final LinearLayout llMain;

  /**
   * Private so that instances come only from bind and carry no nulls.
   */
  private ViewCustomEmptyCargoBinding(@NonNull LinearLayout rootView,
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
  public static ViewCustomEmptyCargoBinding inflate(@NonNull LayoutInflater inflater) {
    // No container means no layout params are generated for the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomEmptyCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives correct layout params and still returns the
    // inflated root. The manual attach on the next lines needs a non-null parent.
    View root = inflater.inflate(R.layout.view_custom_empty_cargo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomEmptyCargoBinding bind(@NonNull View rootView) {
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

      // Assigned from the root instead of being looked up, so its id is never stored and it is
      // never reported as missing.
      LinearLayout llMain = (LinearLayout) rootView;

      // Throws ClassCastException when the top element of the layout is not a LinearLayout.
      return new ViewCustomEmptyCargoBinding((LinearLayout) rootView, emptyImage, emptyMessageInfo,
          llEmpty, llMain);
    }
    // For a layout where only ll_empty is absent, the first two lookups pass and the message names
    // ll_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
