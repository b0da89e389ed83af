/*
 * Wraps the view_matching_empty layout, whose root is a LinearLayout, and holds typed references
 * to its two inner LinearLayouts and the tv_search TextView. Both inflate overloads end in bind,
 * which looks each child up by id once. Callers then reach the children through the public final
 * fields.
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

public final class ViewMatchingEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llNoEmpty;

  @NonNull
  public final TextView tvSearch;

  private ViewMatchingEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llNoEmpty, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.llNoEmpty = llNoEmpty;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatchingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatchingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by addView below because inflating with attach set to true would return the parent, not
    // the root that bind expects.
    View root = inflater.inflate(R.layout.view_matching_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatchingEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labeled block is a single exit for any failed lookup. Each break skips the constructor
    // and falls through to the exception, with id still holding the id that was not found.
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_no_empty;
      LinearLayout llNoEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llNoEmpty == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ViewMatchingEmptyBinding((LinearLayout) rootView, llEmpty, llNoEmpty, tvSearch);
    }
    // For example, if ll_empty and ll_no_empty are found but tv_search is not, id is
    // R.id.tv_search and the message names that resource. Only the first missing view, in lookup
    // order, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
