/*
 * Wraps the item_approval_data layout, whose LinearLayout root also serves as the llMain field,
 * alongside a SwipeHorizontalScrollView and the tv_date TextView. The inflate overloads produce
 * the root and hand it to bind. bind takes llMain straight from the root, looks up the other two
 * views by id, and throws if either is missing.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.view.widget.SwipeHorizontalScrollView;

public final class ItemApprovalDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TextView tvDate;

  private ItemApprovalDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApprovalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApprovalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because it is not attached here; attaching afterwards needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_approval_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApprovalDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // llMain is the root itself rather than a looked-up child, so it can never trigger the
      // missing-view exception. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.swipeHorizontalView;
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new ItemApprovalDataBinding((LinearLayout) rootView, llMain, swipeHorizontalView,
          tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
