/*
 * Binds the item_message_board_company layout, whose ConstraintLayout root doubles as clMain, to
 * typed fields for an avatar, two level images, a divider-like view and seven text views. The
 * inflate overloads inflate the layout and pass the root to bind. bind takes clMain from the root,
 * then looks up the eleven other children by id in a fixed order and throws on the first absent
 * one, so every field of a returned binding is set.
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

public final class ItemMessageBoardCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Typed as the app's CircleImageView, so the view with id iv_avatar must be of that class for
   * the lookup result to be usable as this field.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLevelRecover;

  /**
   * Typed as plain View, so any widget with the lin id satisfies the lookup.
   */
  @NonNull
  public final View lin;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameRecover;

  @NonNull
  public final TextView tvRecover;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleRecover;

  private ItemMessageBoardCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivLevel, @NonNull ImageView ivLevelRecover, @NonNull View lin,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvNameRecover,
      @NonNull TextView tvRecover, @NonNull TextView tvSwitch, @NonNull TextView tvTime,
      @NonNull TextView tvTitleRecover) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivAvatar = ivAvatar;
    this.ivLevel = ivLevel;
    this.ivLevelRecover = ivLevelRecover;
    this.lin = lin;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvNameRecover = tvNameRecover;
    this.tvRecover = tvRecover;
    this.tvSwitch = tvSwitch;
    this.tvTime = tvTime;
    this.tvTitleRecover = tvTitleRecover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBoardCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBoardCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_board_company, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBoardCompanyBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks here with id set, skipping the return and reaching the exception.
    missingId: {
      // The root is taken as clMain without a lookup; a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // Lookups run from iv_avatar through tv_title_recover; if tv_switch is the first absent id,
      // the lookups for tv_time and tv_title_recover never run and the message names tv_switch.
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_level_recover;
      ImageView ivLevelRecover = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelRecover == null) {
        break missingId;
      }

      id = R.id.lin;
      View lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_recover;
      TextView tvNameRecover = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRecover == null) {
        break missingId;
      }

      id = R.id.tv_recover;
      TextView tvRecover = ViewBindings.findChildViewById(rootView, id);
      if (tvRecover == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_recover;
      TextView tvTitleRecover = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRecover == null) {
        break missingId;
      }

      // rootView and clMain go in as the same view.
      return new ItemMessageBoardCompanyBinding((ConstraintLayout) rootView, clMain, ivAvatar,
          ivLevel, ivLevelRecover, lin, tvContent, tvName, tvNameRecover, tvRecover, tvSwitch,
          tvTime, tvTitleRecover);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
