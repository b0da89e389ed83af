/*
 * Binds the dialog_bottom_cargo_information layout: a ConstraintLayout root with a close
 * ImageView, a LinearLayout, a RecyclerView and two TextViews. inflate creates the tree and passes
 * the root to bind. bind looks the five children up in order and builds the binding only when
 * every one is present, otherwise it throws with the first missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class DialogBottomCargoInformationBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. Callers never replace it, because every field is final.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final RecyclerView rvDsl;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and only called from bind, so the public fields are non-null for the life of the
   * binding.
   */
  private DialogBottomCargoInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llConfirm, @NonNull RecyclerView rvDsl,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llConfirm = llConfirm;
    this.rvDsl = rvDsl;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomCargoInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, producing a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomCargoInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout root, which bind needs. The parent
    // supplies layout params, and it is attached to only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_cargo_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomCargoInformationBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path below always reports the ID of the view that
    // failed.
    int id;
    // Five lookups, each leaving the block on null. Both ll_confirm and tv_confirm are required,
    // so a layout variant missing either one cannot be bound.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.rv_dsl;
      RecyclerView rvDsl = ViewBindings.findChildViewById(rootView, id);
      if (rvDsl == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // ClassCastException results if the root handed to bind is not a ConstraintLayout.
      return new DialogBottomCargoInformationBinding((ConstraintLayout) rootView, ivClose,
          llConfirm, rvDsl, tvConfirm, tvTitle);
    }
    // Reached only by a break out of the labelled block. The resource name of id is put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
