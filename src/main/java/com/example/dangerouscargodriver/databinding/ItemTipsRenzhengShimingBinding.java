/*
 * Binds layout item_tips_renzheng_shiming, a root LinearLayout with three TextViews and two
 * ImageViews whose ids are alert_dialog_negative_text, iv_authentication, iv_settle_in,
 * tv_authentication and tv_settle_in. The inflate overloads create the tree and hand it to bind.
 * bind resolves the five views in that order, checks that each exists, and builds a binding whose
 * fields are final and non-null. The binding holds no listeners or data and only exposes the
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
 * Views of item_tips_renzheng_shiming, each found once at bind time.
 */
public final class ItemTipsRenzhengShimingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertDialogNegativeText;

  @NonNull
  public final ImageView ivAuthentication;

  @NonNull
  public final ImageView ivSettleIn;

  @NonNull
  public final TextView tvAuthentication;

  @NonNull
  public final TextView tvSettleIn;

  private ItemTipsRenzhengShimingBinding(@NonNull LinearLayout rootView, @NonNull TextView alertDialogNegativeText, @NonNull ImageView ivAuthentication, @NonNull ImageView ivSettleIn, @NonNull TextView tvAuthentication, @NonNull TextView tvSettleIn) {
    this.rootView = rootView;
    this.alertDialogNegativeText = alertDialogNegativeText;
    this.ivAuthentication = ivAuthentication;
    this.ivSettleIn = ivSettleIn;
    this.tvAuthentication = tvAuthentication;
    this.tvSettleIn = tvSettleIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipsRenzhengShimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipsRenzhengShimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; when attachToParent is true it is added with addView, which
    // requires a non-null parent, and the returned binding still points at the inflated root, not
    // the parent.
    View root = inflater.inflate(R.layout.item_tips_renzheng_shiming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipsRenzhengShimingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alert_dialog_negative_text;
      TextView alertDialogNegativeText = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogNegativeText == null) {
        break missingId;
      }

      id = R.id.iv_authentication;
      // findChildViewById is generic, so the ImageView type here is not checked against the
      // layout; a view of another class with this id would fail with a ClassCastException at this
      // assignment.
      ImageView ivAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthentication == null) {
        break missingId;
      }

      id = R.id.iv_settle_in;
      ImageView ivSettleIn = ViewBindings.findChildViewById(rootView, id);
      if (ivSettleIn == null) {
        break missingId;
      }

      id = R.id.tv_authentication;
      TextView tvAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthentication == null) {
        break missingId;
      }

      id = R.id.tv_settle_in;
      TextView tvSettleIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleIn == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so no null reaches the constructor.
      return new ItemTipsRenzhengShimingBinding((LinearLayout) rootView, alertDialogNegativeText, ivAuthentication, ivSettleIn, tvAuthentication, tvSettleIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
