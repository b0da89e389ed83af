/*
 * Gives typed access to five views of dialog_secondary_recovery, among them a SmartRefreshLayout
 * and a RecyclerView, under a LinearLayout root. The two inflate overloads create the view tree
 * and pass it to bind, the sole caller of the private constructor. findChildViewById returns
 * whatever type each local declares, so the class of each view in the layout must match its
 * field's type, or the assignment throws ClassCastException at run time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of dialog_secondary_recovery that have an id. Every field is non-null once bind
 * returns, because bind throws rather than build a partial binding.
 */
public final class DialogSecondaryRecoveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvDsl;

  @NonNull
  public final SmartRefreshLayout smlList;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are final and assigned once here, so a binding always refers to the views found by one
   * bind call.
   */
  private DialogSecondaryRecoveryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvDsl, @NonNull SmartRefreshLayout smlList, @NonNull TextView tvReview,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvDsl = rvDsl;
    this.smlList = smlList;
    this.tvReview = tvReview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, the same object bind cast.
    return rootView;
  }

  @NonNull
  public static DialogSecondaryRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecondaryRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, since an attaching inflate returns the parent rather than this
    // root; addView does it instead when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_secondary_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static DialogSecondaryRecoveryBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    // For example, if iv_close is present but rv_dsl is absent, the block ends with id at rv_dsl,
    // and the three later ids are never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_dsl;
      RecyclerView rvDsl = ViewBindings.findChildViewById(rootView, id);
      if (rvDsl == null) {
        break missingId;
      }

      // sml_list is resolved only after iv_close and rv_dsl, so if both rv_dsl and sml_list are
      // absent, the message names rv_dsl.
      id = R.id.sml_list;
      SmartRefreshLayout smlList = ViewBindings.findChildViewById(rootView, id);
      if (smlList == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogSecondaryRecoveryBinding((LinearLayout) rootView, ivClose, rvDsl, smlList,
          tvReview, tvTitle);
    }
    // getResourceName yields the package:type/entry name, which becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
