/*
 * Binds the item_inform layout, a ConstraintLayout root with eight required children such as
 * fl_content, iv_avatar and tv_nike_name, to public final fields. The two inflate overloads
 * inflate the layout unattached, optionally add it to the given parent, and then rely on bind,
 * which also serves callers that already hold an inflated root. bind looks the children up one at
 * a time. On the first null it leaves the labeled block with that id and throws a
 * NullPointerException carrying its resource name.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.view.CircleImageView;

public final class ItemInformBinding implements ViewBinding {
  /**
   * Kept private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FrameLayout child. The binding holds the reference but never adds or removes views inside
   * it.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvBehavior;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNikeName;

  @NonNull
  public final TextView tvTime;

  private ItemInformBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flContent,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivPhoto, @NonNull ImageView ivType,
      @NonNull TextView tvBehavior, @NonNull TextView tvContent, @NonNull TextView tvNikeName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivAvatar = ivAvatar;
    this.ivPhoto = ivPhoto;
    this.ivType = ivType;
    this.tvBehavior = tvBehavior;
    this.tvContent = tvContent;
    this.tvNikeName = tvNikeName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated standalone and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inform, parent, false);
    // Attaching happens here rather than inside inflate so that the returned View is the item
    // root. With attachToParent true, a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run from top to bottom. The first absent id is the one reported, and later ids are
    // never checked.
    missingId: {
      id = R.id.fl_content;
      // findChildViewById searches the views beneath rootView and returns null for an id it cannot
      // find. That null triggers the break below.
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_behavior;
      TextView tvBehavior = ViewBindings.findChildViewById(rootView, id);
      if (tvBehavior == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nike_name;
      TextView tvNikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNikeName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The binding is built only after all eight lookups pass. The ConstraintLayout cast happens
      // last, so a root of another type fails here with a ClassCastException.
      return new ItemInformBinding((ConstraintLayout) rootView, flContent, ivAvatar, ivPhoto, ivType,
          tvBehavior, tvContent, tvNikeName, tvTime);
    }
    // This is reachable only through a break. getResourceName renders the int id as
    // package:type/entry, so a missing tv_time gives a message ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
