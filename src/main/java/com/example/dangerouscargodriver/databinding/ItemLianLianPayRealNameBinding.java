/*
 * Binds item_lian_lian_pay_real_name, a LinearLayout root holding an ImageView ivImage and a
 * TextView tvText. Each inflate overload creates the views and passes the root to bind. bind finds
 * both children by id and returns a binding only when both exist; otherwise it throws a
 * NullPointerException naming the missing id.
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

public final class ItemLianLianPayRealNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvText;

  private ItemLianLianPayRealNameBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageView ivImage, @NonNull final TextView tvText) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLianLianPayRealNameBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLianLianPayRealNameBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to addView below, which fails if
    // attachToParent is true and parent is null.
    final View root = inflater.inflate(R.layout.item_lian_lian_pay_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLianLianPayRealNameBinding bind(@NonNull final View rootView) {
    final int id;
    final String missingId;
    final ImageView ivImage;
    final TextView tvText;
    noId: {
    // iv_image is looked up first, so when both children are absent the exception names iv_image
    // and tv_text is never searched.
    ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
    if (ivImage == null) {
      id = R.id.iv_image;
      break noId;
    }
    tvText = ViewBindings.findChildViewById(rootView, R.id.tv_text);
    if (tvText == null) {
      id = R.id.tv_text;
      break noId;
    }
    // The cast requires the layout's top-level view to be a LinearLayout; any other root class
    // throws ClassCastException.
    return new ItemLianLianPayRealNameBinding((LinearLayout) rootView, ivImage, tvText);
    }
    // For example, a layout without tv_text passes the iv_image check and then reports the package
    // name followed by id/tv_text.
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
