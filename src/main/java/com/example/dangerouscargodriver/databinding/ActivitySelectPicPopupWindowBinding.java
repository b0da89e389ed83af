/*
 * Binds the activity_select_pic_popup_window layout: a RecyclerView and four TextViews, with no
 * included layouts. inflate builds the tree and passes its root to bind. bind checks five ids in a
 * fixed order and throws a NullPointerException naming the first one missing, so an instance only
 * exists when every field refers to a found view.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Views of activity_select_pic_popup_window, each found once at bind time.
 */
public final class ActivitySelectPicPopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvKeys;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPlate;

  private ActivitySelectPicPopupWindowBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvKeys, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvDelete, @NonNull TextView tvPlate) {
    this.rootView = rootView;
    this.rvKeys = rvKeys;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDelete = tvDelete;
    this.tvPlate = tvPlate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPicPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // In the one-argument form there is no parent, so the root's XML layout params are not applied
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPicPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_pic_popup_window, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves rv_keys, tv_cancel, tv_confirm, tv_delete and tv_plate in that order; the first
   * absent one ends the search.
   */
  @NonNull
  public static ActivitySelectPicPopupWindowBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that, when a break jumps past the return, the id of the
    // failed lookup is still in scope and definitely assigned.
    int id;
    missingId: {
      id = R.id.rv_keys;
      RecyclerView rvKeys = ViewBindings.findChildViewById(rootView, id);
      if (rvKeys == null) {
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

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_plate;
      TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      return new ActivitySelectPicPopupWindowBinding((LinearLayout) rootView, rvKeys, tvCancel, tvConfirm, tvDelete, tvPlate);
    }
    // The message carries the resource name, not the raw number: for example, one ending in
    // id/tv_delete when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
