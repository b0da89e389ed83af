/*
 * Binds the item_cancel_plan layout, a RelativeLayout root, to four TextViews and three plain View
 * references. The inflate overloads build the tree and pass its root to bind, which resolves seven
 * ids in a fixed order. bind returns a binding only when every id is found; otherwise it throws,
 * naming the first missing id.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemCancelPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvApprove;

  @NonNull
  public final TextView tvThrough;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only View methods are available without a cast; it is filled from
   * R.id.view.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Filled from the id view_2; view1 likewise comes from view_1.
   */
  @NonNull
  public final View view2;

  /**
   * Private; reached only from bind, after all seven lookups returned views.
   */
  private ItemCancelPlanBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvApply,
      @NonNull TextView tvApprove, @NonNull TextView tvThrough, @NonNull TextView tvTitle,
      @NonNull View view, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.tvApply = tvApply;
    this.tvApprove = tvApprove;
    this.tvThrough = tvThrough;
    this.tvTitle = tvTitle;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancelPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancelPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the result is always the inflated root. A
    // requested attach is done by addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_cancel_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancelPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_approve;
      TextView tvApprove = ViewBindings.findChildViewById(rootView, id);
      if (tvApprove == null) {
        break missingId;
      }

      id = R.id.tv_through;
      TextView tvThrough = ViewBindings.findChildViewById(rootView, id);
      if (tvThrough == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The three View lookups come last, so a missing view is reported only when all four
      // TextView ids were found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new ItemCancelPlanBinding((RelativeLayout) rootView, tvApply, tvApprove, tvThrough,
          tvTitle, view, view1, view2);
    }
    // For example, a layout without view_1 gives "Missing required view with ID:
    // <package>:id/view_1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
