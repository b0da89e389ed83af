/*
 * Binds dialog_choose_bank_bottom, keeping a FrameLayout, two ImageViews and a RecyclerView from
 * it in final fields. The inflate overloads create the tree and call bind. bind looks up the four
 * ids in order and either returns a complete binding or throws, naming the first view not found.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Views of dialog_choose_bank_bottom, each found once at bind time.
 */
public final class DialogChooseBankBottomBinding implements ViewBinding {
  /**
   * The LinearLayout handed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final RecyclerView rvDsl;

  /**
   * Only bind calls this, after all four views were found.
   */
  private DialogChooseBankBottomBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAdd, @NonNull ImageView ivDelete, @NonNull ImageView ivEye, @NonNull RecyclerView rvDsl) {
    this.rootView = rootView;
    this.flAdd = flAdd;
    this.ivDelete = ivDelete;
    this.ivEye = ivEye;
    this.rvDsl = rvDsl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the root unattached.
   */
  @NonNull
  public static DialogChooseBankBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseBankBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, shapes the root's layout parameters but is not attached here.
    View root = inflater.inflate(R.layout.dialog_choose_bank_bottom, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseBankBottomBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that lookup's id.
    missingId: {
      id = R.id.fl_add;
      FrameLayout flAdd = ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.rv_dsl;
      RecyclerView rvDsl = ViewBindings.findChildViewById(rootView, id);
      if (rvDsl == null) {
        break missingId;
      }

      // Reached only when fl_add, iv_delete, iv_eye and rv_dsl were all found.
      return new DialogChooseBankBottomBinding((LinearLayout) rootView, flAdd, ivDelete, ivEye, rvDsl);
    }
    // If fl_add is present but iv_delete is not, the name ends in id/iv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
