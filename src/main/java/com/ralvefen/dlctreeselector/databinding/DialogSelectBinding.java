/*
 * Holds typed references to the views of the dialog_select layout: a LinearLayout root with a
 * title bar, a divider view, a RecyclerView, a confirm row and cancel, confirm, delete,
 * bottom-confirm and title texts. The inflate overloads create the layout and pass its root to
 * bind. bind looks up each of ten required children in a fixed order and only returns once every
 * one is found. A missing view throws a NullPointerException whose message names the first absent
 * id, which points to the layout that does not match this class.
 */
package com.ralvefen.dlctreeselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvefen.dlctreeselector.R;

public final class DialogSelectBinding implements ViewBinding {
  /**
   * The LinearLayout root, shared with llBg and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Typed as plain View, so whatever view class the layout uses for this id is accepted without a
   * cast failing in bind.
   */
  @NonNull
  public final View line;

  /**
   * The root itself, not a child found by id; it has the same type as getRoot.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirmBottom;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull View line, @NonNull LinearLayout llBg, @NonNull LinearLayout llConfirm,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvData, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvConfirmBottom, @NonNull TextView tvDelete,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.line = line;
    this.llBg = llBg;
    this.llConfirm = llConfirm;
    this.rlTitle = rlTitle;
    this.rvData = rvData;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvConfirmBottom = tvConfirmBottom;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes turn into matching layout params while
    // inflate still returns the inflated view. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.line;
      // A null result from any of these lookups leaves the labeled block at once, so later views
      // are never searched.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Casting the root here means bind throws ClassCastException, not the missing-view message,
      // if the root is not a LinearLayout.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.ll_confirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_confirm_bottom;
      TextView tvConfirmBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmBottom == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSelectBinding((LinearLayout) rootView, ivCancel, line, llBg, llConfirm,
          rlTitle, rvData, tvCancel, tvConfirm, tvConfirmBottom, tvDelete, tvTitle);
    }
    // The resource name gives the id's readable form, with package, type and entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
