/*
 * Binds the item_banner_home layout, giving typed access to its ConstraintLayout root, an
 * ImageView and a TextView. inflate builds the tree and hands it to bind. bind looks up image,
 * then tv_go_main, and throws naming the first one that is absent; otherwise it calls the private
 * constructor.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemBannerHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvGoMain;

  private ItemBannerHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvGoMain) {
    this.rootView = rootView;
    this.image = image;
    this.tvGoMain = tvGoMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemBannerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is only required when attachToParent is true. The inflater itself never attaches, so
   * the returned view is always the layout root.
   */
  @NonNull
  public static ItemBannerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View root = inflater.inflate(R.layout.item_banner_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerHomeBinding bind(@NonNull View rootView) {
    // id records which view was missing so it can be named in the error.
    int id;
    // The only ways out of this block are the return and the two breaks, and each break assigns id
    // first. This keeps id definitely assigned when the code after the block reads it.
    missingId: {
      final ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        // Unlike layouts that set id before each lookup, id is assigned here only on the failure
        // path.
        id = R.id.image;
        break missingId;
      }

      final TextView tvGoMain = ViewBindings.findChildViewById(rootView, R.id.tv_go_main);
      if (tvGoMain == null) {
        id = R.id.tv_go_main;
        break missingId;
      }

      // The cast to ConstraintLayout happens only after both lookups succeed, so a missing view is
      // reported before a wrong root type.
      return new ItemBannerHomeBinding((ConstraintLayout) rootView, image, tvGoMain);
    }
    // For example, if image is present but tv_go_main is not, id is R.id.tv_go_main and the
    // message names that entry.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
