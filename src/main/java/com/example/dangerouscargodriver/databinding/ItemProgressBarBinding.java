/*
 * Holds the item_progress_bar layout's views in final fields: two progress bars with matching
 * texts, a RelativeLayout and a title text. Inflation always goes through bind, which looks up the
 * six children in declaration order. It returns a binding only if every one exists, so a partial
 * layout never yields an instance, and the first gap is reported by its resource name.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbIdle;

  @NonNull
  public final ProgressBar pbTransit;

  @NonNull
  public final RelativeLayout rlTransit;

  @NonNull
  public final TextView tvIdle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransit;

  private ItemProgressBarBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pbIdle,
      @NonNull ProgressBar pbTransit, @NonNull RelativeLayout rlTransit,
      @NonNull TextView tvIdle, @NonNull TextView tvTitle, @NonNull TextView tvTransit) {
    this.rootView = rootView;
    this.pbIdle = pbIdle;
    this.pbTransit = pbTransit;
    this.rlTransit = rlTransit;
    this.tvIdle = tvIdle;
    this.tvTitle = tvTitle;
    this.tvTransit = tvTransit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent without adding it.
    // The addView below does the adding when asked, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressBarBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // This is the break target for every failed lookup. Because id is assigned just before each
    // lookup, the message matches the failing view; for example, an absent rl_transit after both
    // progress bars are found reports rl_transit.
    missingId: {
      id = R.id.pb_idle;
      ProgressBar pbIdle = ViewBindings.findChildViewById(rootView, id);
      if (pbIdle == null) {
        break missingId;
      }

      id = R.id.pb_transit;
      ProgressBar pbTransit = ViewBindings.findChildViewById(rootView, id);
      if (pbTransit == null) {
        break missingId;
      }

      id = R.id.rl_transit;
      // findChildViewById is generic, so a view with this id but of another class fails with
      // ClassCastException on assignment rather than returning null.
      RelativeLayout rlTransit = ViewBindings.findChildViewById(rootView, id);
      if (rlTransit == null) {
        break missingId;
      }

      id = R.id.tv_idle;
      TextView tvIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_transit;
      TextView tvTransit = ViewBindings.findChildViewById(rootView, id);
      if (tvTransit == null) {
        break missingId;
      }

      return new ItemProgressBarBinding((ConstraintLayout) rootView, pbIdle, pbTransit, rlTransit,
          tvIdle, tvTitle, tvTransit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
