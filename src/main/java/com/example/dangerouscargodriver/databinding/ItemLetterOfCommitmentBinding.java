/*
 * Binds the item_letter_of_commitment layout, whose LinearLayout root also serves as llMain. Under
 * that root it finds the MaxRecyclerView rvPromise and the TextView tvContent. Both inflate
 * overloads end in bind, which throws a NullPointerException naming the first of the two children
 * it cannot find.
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
import com.example.dangerouscargodriver.base.help.MaxRecyclerView;

public final class ItemLetterOfCommitmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final MaxRecyclerView rvPromise;

  @NonNull
  public final TextView tvContent;

  private ItemLetterOfCommitmentBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout llMain, @NonNull final MaxRecyclerView rvPromise,
      @NonNull final TextView tvContent) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.rvPromise = rvPromise;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLetterOfCommitmentBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLetterOfCommitmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.item_letter_of_commitment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLetterOfCommitmentBinding bind(@NonNull final View rootView) {
    // Java accepts the unassigned final id because the code after the block runs only through a
    // break, and each break sets id first.
    final int id;
    final String missingId;
    final LinearLayout llMain;
    final MaxRecyclerView rvPromise;
    final TextView tvContent;
    noId: {
    // llMain is the root itself, not a child lookup, so it needs no null check. A root that is not
    // a LinearLayout throws ClassCastException here, before any lookup runs.
    llMain = (LinearLayout) rootView;
    // rv_promise is checked before tv_content, so if both are absent the message names rv_promise.
    rvPromise = ViewBindings.findChildViewById(rootView, R.id.rv_promise);
    if (rvPromise == null) {
      id = R.id.rv_promise;
      break noId;
    }
    tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
    if (tvContent == null) {
      id = R.id.tv_content;
      break noId;
    }
    // rootView and llMain hold the same object.
    return new ItemLetterOfCommitmentBinding((LinearLayout) rootView, llMain, rvPromise, tvContent);
    }
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
