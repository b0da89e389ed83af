/*
 * Binds layout_image_view_up_ll, a RelativeLayout root with an ImageView, a LinearLayout under
 * ll_update and a TextView, to final typed fields. inflate builds the tree, optionally adds it to
 * a parent, and passes it to bind; bind resolves iv_image, ll_update and tv_up_hit in that order
 * and throws on the first one missing.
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

public final class LayoutImageViewUpLlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Looked up under ll_update, unlike the ll_mark child in the sibling image layouts; layouts that
   * use ll_mark instead make bind throw at this lookup.
   */
  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView tvUpHit;

  private LayoutImageViewUpLlBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull LinearLayout llUpdate, @NonNull TextView tvUpHit) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llUpdate = llUpdate;
    this.tvUpHit = tvUpHit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageViewUpLlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageViewUpLlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself; parent only provides layout params, and addView below
    // does the attaching, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_image_view_up_ll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageViewUpLlBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still set to that child's ID, skipping
    // the constructor call entirely.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.tv_up_hit;
      TextView tvUpHit = ViewBindings.findChildViewById(rootView, id);
      if (tvUpHit == null) {
        break missingId;
      }

      return new LayoutImageViewUpLlBinding((RelativeLayout) rootView, ivImage, llUpdate, tvUpHit);
    }
    // Reached only after a break; getResourceName maps the ID in id, for example R.id.ll_update
    // when only that child is absent, to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
