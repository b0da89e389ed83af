/*
 * Gives typed access to the order manager layout: a LinearLayout root holding a frame, a
 * RecyclerView, a SmartRefreshLayout and a text view, each found by id. inflate builds the view
 * tree and hands it to bind, which constructs the binding only after all four lookups succeed and
 * otherwise throws a NullPointerException naming the first id not found. The fields are final and
 * set once, so they stay tied to the view tree they were looked up in.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Allows binding views in this layout to their IDs and stores them in fields with the same name as the corresponding view.
 */
public final class FragmentOrderManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBatch;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvBatch;

  private FragmentOrderManagerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBatch, @NonNull RecyclerView rvMain, @NonNull SmartRefreshLayout srl,
      @NonNull TextView tvBatch) {
    this.rootView = rootView;
    this.flBatch = flBatch;
    this.rvMain = rvMain;
    this.srl = srl;
    this.tvBatch = tvBatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; with attachToParent true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_order_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Failed lookups break here and skip the return, leaving id set to the missing view's id;
    // checks run fl_batch, rv_main, srl, tv_batch, so if rv_main and tv_batch are both absent only
    // rv_main is named.
    missingId: {
      id = R.id.fl_batch;
      FrameLayout flBatch = ViewBindings.findChildViewById(rootView, id);
      if (flBatch == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_batch;
      TextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      return new FragmentOrderManagerBinding((LinearLayout) rootView, flBatch, rvMain, srl,
          tvBatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
