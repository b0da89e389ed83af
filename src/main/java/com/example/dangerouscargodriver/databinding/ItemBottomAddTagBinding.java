/*
 * Binds the item_bottom_add_tag layout, whose root is a ConstraintLayout, to an EditText etTag, an
 * ImageView ivClose and two TextViews, tvSave and tvTitle. Callers inflate through either
 * overload, which funnels the new root into bind. bind finds the four ids in order and either
 * returns a fully filled binding or throws for the first id it cannot find.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemBottomAddTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etTag;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private ItemBottomAddTagBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etTag,
      @NonNull ImageView ivClose, @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etTag = etTag;
    this.ivClose = ivClose;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomAddTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflater has no container from which to apply the layout root's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomAddTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params here. Attaching is done by addView below, so the
    // inflater returns the layout's own root rather than the parent, and that root is what bind
    // expects.
    View root = inflater.inflate(R.layout.item_bottom_add_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomAddTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_tag;
      EditText etTag = ViewBindings.findChildViewById(rootView, id);
      if (etTag == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // This is the last lookup: if only tv_title is missing, id holds R.id.tv_title when the
      // block breaks, and the message names it.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBottomAddTagBinding((ConstraintLayout) rootView, etTag, ivClose, tvSave,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
