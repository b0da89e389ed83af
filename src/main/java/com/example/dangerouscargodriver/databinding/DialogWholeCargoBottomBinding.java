/*
 * Binds the ImageView iv_close, RecyclerView rv_list and TextView tv_edit of the
 * dialog_whole_cargo_bottom layout under a LinearLayout root. inflate produces the tree and calls
 * bind. bind looks up the three ids in order and builds an instance only when every one is found,
 * throwing otherwise.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Views of dialog_whole_cargo_bottom, each found once at bind time.
 */
public final class DialogWholeCargoBottomBinding implements ViewBinding {
  /**
   * Same object bind received; getRoot returns it without any further lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvEdit;

  private DialogWholeCargoBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull RecyclerView rvList, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWholeCargoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from XML are ignored at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWholeCargoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_whole_cargo_bottom, parent, false);
    if (attachToParent) {
      // parent must be non-null here; adding after inflation keeps bind working on the layout root
      // rather than on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWholeCargoBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // All three lookups passed; the cast to LinearLayout throws ClassCastException if the root
      // is another type.
      return new DialogWholeCargoBottomBinding((LinearLayout) rootView, ivClose, rvList, tvEdit);
    }
    // Example: with iv_close found and rv_list missing, id is R.id.rv_list, so that name ends up
    // in the message and tv_edit is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
