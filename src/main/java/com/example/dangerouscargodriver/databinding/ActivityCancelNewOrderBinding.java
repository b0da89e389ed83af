/*
 * Wraps the activity_cancel_new_order layout so callers get typed, non-null references to its
 * LinearLayout root and the child views with IDs ll_chick, rv_dsl, title, tv_confirm and
 * tv_refuse. Either inflate overload builds the view tree and hands it to bind. bind looks up each
 * child by ID in a fixed order and throws a NullPointerException naming the first ID it cannot
 * find. The title child is wrapped in a TitleEvaluationBinding, so its inner views are reached
 * through that nested object.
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

public final class ActivityCancelNewOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChick;

  @NonNull
  public final RecyclerView rvDsl;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRefuse;

  /**
   * Private, so instances come only from bind, after every child has been checked to be non-null.
   */
  private ActivityCancelNewOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChick, @NonNull RecyclerView rvDsl,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvConfirm,
      @NonNull TextView tvRefuse) {
    this.rootView = rootView;
    this.llChick = llChick;
    this.rvDsl = rvDsl;
    this.title = title;
    this.tvConfirm = tvConfirm;
    this.tvRefuse = tvRefuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters that fit that container type, but
    // the inflater is told not to attach; attaching is left to the flag check below.
    View root = inflater.inflate(R.layout.activity_cancel_new_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelNewOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.ll_chick;
      LinearLayout llChick = ViewBindings.findChildViewById(rootView, id);
      if (llChick == null) {
        break missingId;
      }

      id = R.id.rv_dsl;
      RecyclerView rvDsl = ViewBindings.findChildViewById(rootView, id);
      if (rvDsl == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      return new ActivityCancelNewOrderBinding((LinearLayout) rootView, llChick, rvDsl,
          binding_title, tvConfirm, tvRefuse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
