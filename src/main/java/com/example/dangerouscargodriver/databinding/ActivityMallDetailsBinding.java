/*
 * Binds the views of the mall details layout to typed fields. inflate builds the tree from
 * R.layout.activity_mall_details and passes its root to bind. bind finds a list and three text
 * views by id and stores them, with the root, in one instance whose fields are final. Callers
 * either inflate through this class or hand an already inflated root to bind, and getRoot returns
 * that same root.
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
 * Holds the views of activity_mall_details that have an id. Every field is non-null once bind
 * returns, because bind throws rather than build a partial binding.
 */
public final class ActivityMallDetailsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it as the layout's LinearLayout
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDsl;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvShare;

  private ActivityMallDetailsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDsl,
      @NonNull TextView tvBuy, @NonNull TextView tvFeedback, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.rvDsl = rvDsl;
    this.tvBuy = tvBuy;
    this.tvFeedback = tvFeedback;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated without layout params from any container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach false and adds the root afterwards, so bind receives the
    // layout's own root rather than the parent. Passing parent still lets the inflater build
    // layout params for it. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_mall_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static ActivityMallDetailsBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that was not
      // found.
      id = R.id.rv_dsl;
      RecyclerView rvDsl = ViewBindings.findChildViewById(rootView, id);
      if (rvDsl == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, because the root
      // field and getRoot are typed that way.
      return new ActivityMallDetailsBinding((LinearLayout) rootView, rvDsl, tvBuy, tvFeedback,
          tvShare);
    }
    // Reached only by a break. For example, if rv_dsl is found but tv_buy is absent, id holds
    // R.id.tv_buy and the message ends with that id's resource name, of the form
    // package:id/tv_buy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
