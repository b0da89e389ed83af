/*
 * Binds the item_secondary_recovery layout, a ConstraintLayout root with one CircleImageView and
 * seven text views, to final public fields. Inflate turns the resource into views and calls bind.
 * Bind finds the eight children in a fixed order and stops at the first one absent, throwing a
 * NullPointerException whose message holds that view's resource name. After binding, callers reach
 * every child through the fields and the root through getRoot.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.view.CircleImageView;

public final class ItemSecondaryRecoveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's CircleImageView, so a view of another class under iv_avatar fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRecover;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvStanding;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is the only caller and passes only views it has checked are non-null.
   */
  private ItemSecondaryRecoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull TextView tvContent, @NonNull TextView tvLike,
      @NonNull TextView tvNickName, @NonNull TextView tvRecover, @NonNull TextView tvReply,
      @NonNull TextView tvStanding, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvNickName = tvNickName;
    this.tvRecover = tvRecover;
    this.tvReply = tvReply;
    this.tvStanding = tvStanding;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondaryRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params come only from the layout file and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondaryRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps inflation and attachment separate.
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_secondary_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondaryRecoveryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The eight lookups run avatar, content, like, nick name, recover, reply, standing, time. If
    // tv_reply and tv_time are both absent, the block exits at tv_reply, the sixth check, and
    // tv_time is never searched.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_recover;
      TextView tvRecover = ViewBindings.findChildViewById(rootView, id);
      if (tvRecover == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_standing;
      TextView tvStanding = ViewBindings.findChildViewById(rootView, id);
      if (tvStanding == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemSecondaryRecoveryBinding((ConstraintLayout) rootView, ivAvatar, tvContent,
          tvLike, tvNickName, tvRecover, tvReply, tvStanding, tvTime);
    }
    // Runs only after a break, when id holds the failed lookup's id; getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
