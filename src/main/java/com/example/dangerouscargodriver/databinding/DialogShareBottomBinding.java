/*
 * Binds the dialog_share_bottom layout, an ImageView and three TextViews under a LinearLayout
 * root, to an object holding each as a final field. Both inflate overloads produce the tree and
 * then call bind. bind resolves iv_close, tv_dangerous_blog, tv_moment and tv_wechat in that order
 * and throws on the first absent one, so the private constructor only ever receives four non-null
 * views.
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
 * Views of dialog_share_bottom, each found once at bind time.
 */
public final class DialogShareBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDangerousBlog;

  @NonNull
  public final TextView tvMoment;

  @NonNull
  public final TextView tvWechat;

  /**
   * Reached only from bind; the fields are set once and never reassigned.
   */
  private DialogShareBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvDangerousBlog, @NonNull TextView tvMoment, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvDangerousBlog = tvDangerousBlog;
    this.tvMoment = tvMoment;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast, so callers get the narrower type.
    return rootView;
  }

  @NonNull
  public static DialogShareBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent for layout params but told not to attach, since attaching would
    // make it return the parent; addView attaches the root instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBottomBinding bind(@NonNull View rootView) {
    int id;
    // If iv_close and tv_dangerous_blog are found but tv_moment is not, the break leaves id at
    // tv_moment, and tv_wechat is never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_dangerous_blog;
      TextView tvDangerousBlog = ViewBindings.findChildViewById(rootView, id);
      if (tvDangerousBlog == null) {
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
      return new DialogShareBottomBinding((LinearLayout) rootView, ivClose, tvDangerousBlog, tvMoment, tvWechat);
    }
    // Builds the message from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
