/*
 * Binds the item_empty layout, whose LinearLayout root contains a TextView and an ImageView, to
 * typed fields. inflate passes the tree to bind, which looks up the two children and reuses the
 * root itself as llEmpty.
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

public final class ItemEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyMessageInfo;

  @NonNull
  public final ImageView imgEmpty;

  /**
   * Same object as rootView, so getRoot() and llEmpty refer to one view.
   */
  @NonNull
  public final LinearLayout llEmpty;

  private ItemEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyMessageInfo,
      @NonNull ImageView imgEmpty, @NonNull LinearLayout llEmpty) {
    this.rootView = rootView;
    this.emptyMessageInfo = emptyMessageInfo;
    this.imgEmpty = imgEmpty;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block with its id set.
    int id;
    missingId: {
      // Only two lookups can fail; llEmpty is never searched for, so binding does not depend on
      // any id for it.
      id = R.id.empty_message_info;
      TextView emptyMessageInfo = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessageInfo == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      // The root view itself fills llEmpty; a root that is not a LinearLayout fails here with
      // ClassCastException, after both child lookups succeeded.
      LinearLayout llEmpty = (LinearLayout) rootView;

      return new ItemEmptyBinding((LinearLayout) rootView, emptyMessageInfo, imgEmpty, llEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
