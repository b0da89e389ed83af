/*
 * Binds layout item_dsl_image, whose LinearLayout root is exposed twice, as rootView and as
 * llRoot, alongside an ImageViewUpLayout (rl_up_image) and a TextView (tv_title). The inflate
 * overloads inflate the layout and call bind, which takes llRoot straight from the root and looks
 * up the other two by id, throwing with the id's name when one is absent.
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
import com.example.dangerouscargodriver.view.ImageViewUpLayout;

public final class ItemDslImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns the cast root to both, but public, whereas
   * rootView is reached only through getRoot.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ImageViewUpLayout rlUpImage;

  @NonNull
  public final TextView tvTitle;

  private ItemDslImageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull ImageViewUpLayout rlUpImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rlUpImage = rlUpImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDslImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDslImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dsl_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDslImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root is cast without a lookup because it is itself llRoot; a root that is not a
      // LinearLayout throws ClassCastException here, before any id is checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rl_up_image;
      ImageViewUpLayout rlUpImage = ViewBindings.findChildViewById(rootView, id);
      if (rlUpImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDslImageBinding((LinearLayout) rootView, llRoot, rlUpImage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
