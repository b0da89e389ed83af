/*
 * Wraps the view_resource_empty layout: a LinearLayout root holding emptyImage, two TextViews and
 * an inner LinearLayout. Callers get an instance through inflate, which creates the view tree and
 * delegates to bind, or call bind directly on an already inflated root. bind resolves the four
 * children once, and the private constructor stores them, so a returned instance never holds a
 * null child.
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

public final class ViewResourceEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyMessageInfo;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvConfiguration;

  private ViewResourceEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyImage,
      @NonNull TextView emptyMessageInfo, @NonNull LinearLayout llEmpty,
      @NonNull TextView tvConfiguration) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyMessageInfo = emptyMessageInfo;
    this.llEmpty = llEmpty;
    this.tvConfiguration = tvConfiguration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResourceEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResourceEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView so that bind
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.view_resource_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResourceEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in field order, from empty_image to tv_configuration. The first one that returns
    // null breaks out with id left at that view's id, so later lookups are skipped.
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

      id = R.id.tv_configuration;
      TextView tvConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (tvConfiguration == null) {
        break missingId;
      }

      // The root is not looked up. It is the passed view cast to LinearLayout, which throws
      // ClassCastException if the layout root is another type.
      return new ViewResourceEmptyBinding((LinearLayout) rootView, emptyImage, emptyMessageInfo,
          llEmpty, tvConfiguration);
    }
    // getResourceName gives the package:type/name form, so a missing empty_message_info yields a
    // message naming that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
