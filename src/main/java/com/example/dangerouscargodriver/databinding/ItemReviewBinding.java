/*
 * Holds typed references to the views of the item_review layout, so callers can reach the avatar,
 * the text fields and the reply container without repeated id lookups. Both inflate overloads
 * create the layout and pass its root to bind. bind resolves each of the ten required children in
 * a fixed order and only then builds the instance through the private constructor. A caller that
 * already has an inflated view calls bind directly. Every field is final and set once, so one
 * binding refers to one view tree for its whole life.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.view.CircleImageView;

public final class ItemReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final TextView tvAllReplay;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOneReplay;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvStanding;

  @NonNull
  public final TextView tvTime;

  private ItemReviewBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView ivAvatar,
      @NonNull LinearLayout llReply, @NonNull TextView tvAllReplay, @NonNull TextView tvContent,
      @NonNull TextView tvLike, @NonNull TextView tvNickName, @NonNull TextView tvOneReplay,
      @NonNull TextView tvReply, @NonNull TextView tvStanding, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llReply = llReply;
    this.tvAllReplay = tvAllReplay;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvNickName = tvNickName;
    this.tvOneReplay = tvOneReplay;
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
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is built without parent layout params and stays
    // detached until the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches here, so the root gets layout params that match
    // the parent's type while attaching is decided separately below. A null parent is accepted at
    // this step.
    View root = inflater.inflate(R.layout.item_review, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters. If tv_content is absent, the
      // first three lookups succeed, id is left at R.id.tv_content when the block is exited, and
      // the exception names that id.
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.tv_all_replay;
      TextView tvAllReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvAllReplay == null) {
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

      id = R.id.tv_one_replay;
      TextView tvOneReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvOneReplay == null) {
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

      // Reached only when all ten lookups returned non-null, which is what lets every public field
      // carry NonNull.
      return new ItemReviewBinding((ConstraintLayout) rootView, ivAvatar, llReply, tvAllReplay,
          tvContent, tvLike, tvNickName, tvOneReplay, tvReply, tvStanding, tvTime);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName turns it
    // into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
