/*
 * Holds the views of the activity_base layout, a RelativeLayout root. Its required descendants are
 * the head_title, tv_left and tv_right texts, the ib_back ImageButton and the rl_head
 * RelativeLayout. This binding has no included section, so every field is a plain view and nothing
 * is wrapped in a nested binding. inflate builds the tree and calls bind. bind resolves the five
 * ids in order and either returns a fully populated instance or throws, naming the first id it
 * could not find.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private ActivityBaseBinding(@NonNull RelativeLayout rootView, @NonNull TextView headTitle,
      @NonNull ImageButton ibBack, @NonNull RelativeLayout rlHead, @NonNull TextView tvLeft,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.headTitle = headTitle;
    this.ibBack = ibBack;
    this.rlHead = rlHead;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the layout's own root. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in the order head_title, ib_back, rl_head, tv_left, tv_right; if ib_back and
      // tv_right were both missing, the error names ib_back.
      id = R.id.head_title;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type fails here with a
      // ClassCastException, not the missing-view message.
      return new ActivityBaseBinding((RelativeLayout) rootView, headTitle, ibBack, rlHead, tvLeft,
          tvRight);
    }
    // The numeric id is turned into its resource name, so the exception says which of the five
    // views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
