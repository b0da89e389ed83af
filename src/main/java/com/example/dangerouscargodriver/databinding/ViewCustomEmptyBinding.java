/*
 * Inflates or binds the view_custom_empty layout: a LinearLayout root with an image, a message
 * text and an inner empty-state LinearLayout. llMain refers to the root itself rather than a
 * child, so the binding holds the root twice, as rootView and llMain. inflate delegates to bind,
 * which looks up only the three children and throws, naming the id, on the first one it cannot
 * find.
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

public final class ViewCustomEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyMessageInfo;

  /**
   * Looked up by id like the other children.
   */
  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Always the same object as rootView.
   */
  @NonNull
  public final LinearLayout llMain;

  /**
   * Private; bind supplies all five references after its checks pass.
   */
  private ViewCustomEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyImage,
      @NonNull TextView emptyMessageInfo, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llMain) {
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
  public static ViewCustomEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is unattached and has no layout params taken from the
    // XML root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the inflated root. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.view_custom_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomEmptyBinding bind(@NonNull View rootView) {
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

      // The root itself is assigned directly instead of being searched for, which is why no id is
      // recorded for llMain and it can never be the missing view.
      LinearLayout llMain = (LinearLayout) rootView;

      return new ViewCustomEmptyBinding((LinearLayout) rootView, emptyImage, emptyMessageInfo,
          llEmpty, llMain);
    }
    // Only the three looked-up ids can appear here; for example, a layout lacking ll_empty yields
    // a message naming ll_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
