/*
 * Holds typed references for the item_user_info layout: a ConstraintLayout root with a message
 * area, a message icon, a round portrait, a scan icon, and four text views. inflate produces the
 * view tree and hands it to bind. bind resolves the eight children by id in a fixed order, then
 * returns a binding holding them with the root, or throws NullPointerException naming the first id
 * it failed to find. A binding that is returned therefore never holds a null field.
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
import com.example.dangerouscargodriver.view.CircleImageView;

public final class ItemUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 消息布局
   */
  @NonNull
  public final ConstraintLayout clMessage;

  /**
   * 消息图标
   */
  @NonNull
  public final ImageView ivMsg;

  /**
   * 头像
   */
  @NonNull
  public final CircleImageView ivPortrait;

  /**
   * 扫一扫
   */
  @NonNull
  public final ImageView ivScan;

  /**
   * 类型
   */
  @NonNull
  public final TextView tvClass;

  /**
   * 消息数量
   */
  @NonNull
  public final TextView tvMessage;

  /**
   * 司机姓名
   */
  @NonNull
  public final TextView tvName;

  /**
   * Resolved by id tv_title; it is the last child searched.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to construct this binding, and it is called only after every
   * lookup has succeeded.
   */
  private ItemUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMessage, @NonNull ImageView ivMsg,
      @NonNull CircleImageView ivPortrait, @NonNull ImageView ivScan, @NonNull TextView tvClass,
      @NonNull TextView tvMessage, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clMessage = clMessage;
    this.ivMsg = ivMsg;
    this.ivPortrait = ivPortrait;
    this.ivScan = ivScan;
    this.tvClass = tvClass;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. When attachToParent is true, the view is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup sets id first, so breaking out leaves the id of the missing view for the error
    // message. If cl_message and ivMsg are found but iv_portrait is not, the error names
    // iv_portrait, and the later five ids are never searched.
    missingId: {
      id = R.id.cl_message;
      ConstraintLayout clMessage = ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      // This id is camel case (ivMsg), unlike the snake-case ids around it.
      id = R.id.ivMsg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      // The found view is cast to CircleImageView on assignment, so a view with this id of any
      // other class throws ClassCastException, not the missing-id error.
      CircleImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, after all eight children have
      // been found.
      return new ItemUserInfoBinding((ConstraintLayout) rootView, clMessage, ivMsg, ivPortrait,
          ivScan, tvClass, tvMessage, tvName, tvTitle);
    }
    // Converts the failing id into its resource name, so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
