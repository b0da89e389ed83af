/*
 * Holds the six views of dialog_share_custom_bottom, an ImageView and five TextViews under a
 * LinearLayout root, as final fields. The inflate overloads create the tree and pass it to bind,
 * which is also the entry point for a root inflated elsewhere. bind resolves the six ids in a
 * fixed order and calls the private constructor only when every one is found. Otherwise it throws
 * a NullPointerException naming the first id it could not find.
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

/**
 * Views of dialog_share_custom_bottom, each found once at bind time.
 */
public final class DialogShareCustomBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDangerousBlog;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvMoment;

  @NonNull
  public final TextView tvWechat;

  /**
   * Only bind calls this, after checking all six views for null.
   */
  private DialogShareCustomBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvContent, @NonNull TextView tvDangerousBlog, @NonNull TextView tvImage, @NonNull TextView tvMoment, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvDangerousBlog = tvDangerousBlog;
    this.tvImage = tvImage;
    this.tvMoment = tvMoment;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, the same object bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static DialogShareCustomBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root's layout_ attributes are not applied without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareCustomBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attaching inflate would return parent, not the root bind needs, so attachment is done
    // with addView below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_share_custom_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareCustomBottomBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv_close, tv_content, tv_dangerous_blog, tv_image, tv_moment, tv_wechat. If
    // tv_image is the only absent view, the message names tv_image, and tv_moment and tv_wechat
    // are never looked up.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dangerous_blog;
      TextView tvDangerousBlog = ViewBindings.findChildViewById(rootView, id);
      if (tvDangerousBlog == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_moment;
      TextView tvMoment = ViewBindings.findChildViewById(rootView, id);
      if (tvMoment == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogShareCustomBottomBinding((LinearLayout) rootView, ivClose, tvContent, tvDangerousBlog, tvImage, tvMoment, tvWechat);
    }
    // getResourceName turns the id left by the break into a readable package:type/entry name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
