/*
 * Binds layout_image_view_up_hint to typed fields for its RelativeLayout root and the iv_image,
 * ll_mark and tv_up_hit children; the fields and lookup order match LayoutImageViewUpBinding and
 * only the inflated layout resource differs. inflate creates the tree and calls bind, and bind
 * returns an instance only once all three IDs resolve beneath the root.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class LayoutImageViewUpHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llMark;

  @NonNull
  public final TextView tvUpHit;

  private LayoutImageViewUpHintBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull LinearLayout llMark, @NonNull TextView tvUpHit) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llMark = llMark;
    this.tvUpHit = tvUpHit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageViewUpHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageViewUpHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater never attaches the view itself; attachToParent is
    // honoured only by the addView below, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.layout_image_view_up_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageViewUpHintBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id pointing at the child that was not found and
    // the code after the block can name it.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_mark;
      LinearLayout llMark = ViewBindings.findChildViewById(rootView, id);
      if (llMark == null) {
        break missingId;
      }

      id = R.id.tv_up_hit;
      TextView tvUpHit = ViewBindings.findChildViewById(rootView, id);
      if (tvUpHit == null) {
        break missingId;
      }

      // Cast to RelativeLayout, so bind accepts only a tree whose root is a RelativeLayout; any
      // other root throws ClassCastException here.
      return new LayoutImageViewUpHintBinding((RelativeLayout) rootView, ivImage, llMark, tvUpHit);
    }
    // With tv_up_hit the only missing child, id is R.id.tv_up_hit when control reaches this line,
    // and that resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
