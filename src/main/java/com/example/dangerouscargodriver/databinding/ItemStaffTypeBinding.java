/*
 * Holds direct references to the child views of the item_staff_type layout: a LinearLayout root
 * with a RecyclerView and a title TextView. Callers either use inflate, which builds the layout
 * and passes its root to bind, or call bind on a root they already have. bind looks up each
 * required child once and fails on the first one that is absent, so later field access needs no
 * further searches.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemStaffTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTypeList;

  @NonNull
  public final TextView tvTitle;

  private ItemStaffTypeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTypeList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvTypeList = rvTypeList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it. Attachment
    // happens separately below, so parent must be non-null whenever attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_staff_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffTypeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id looked up last, so leaving this block early keeps the first missing
    // view's id for the error message; if rvTypeList is found but tv_title is not, the message
    // names tv_title.
    missingId: {
      id = R.id.rvTypeList;
      RecyclerView rvTypeList = ViewBindings.findChildViewById(rootView, id);
      if (rvTypeList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemStaffTypeBinding((LinearLayout) rootView, rvTypeList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
