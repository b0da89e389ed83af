/*
 * Gives typed access to step one of the publish resource layout: a RelativeLayout root with a
 * LinearLayout, a RecyclerView and a TextView found by id. inflate builds the tree without
 * attaching it, adds it to parent when asked, and passes it to bind, which creates the binding
 * only when all three lookups succeed and otherwise throws a NullPointerException naming the
 * missing id.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Allows binding views in this layout to their IDs and stores them in fields with the same name as the corresponding view.
 */
public final class FragmentPublishResourceStepOneNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBelow;

  @NonNull
  public final RecyclerView rvDsl;

  @NonNull
  public final TextView tvNext;

  private FragmentPublishResourceStepOneNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBelow, @NonNull RecyclerView rvDsl, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.llBelow = llBelow;
    this.rvDsl = rvDsl;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishResourceStepOneNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishResourceStepOneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root, which bind needs; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_publish_resource_step_one_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishResourceStepOneNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here, bypassing the return with id holding the missing view's id;
    // the order is ll_below, rv_dsl, tv_next, so only the first absent one is reported.
    missingId: {
      id = R.id.ll_below;
      LinearLayout llBelow = ViewBindings.findChildViewById(rootView, id);
      if (llBelow == null) {
        break missingId;
      }

      id = R.id.rv_dsl;
      RecyclerView rvDsl = ViewBindings.findChildViewById(rootView, id);
      if (rvDsl == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentPublishResourceStepOneNewBinding((RelativeLayout) rootView, llBelow, rvDsl,
          tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
