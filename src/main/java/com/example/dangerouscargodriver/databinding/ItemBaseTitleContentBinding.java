/*
 * Binds the item_base_title_content layout, giving typed access to a RelativeLayout root and two
 * TextViews. inflate builds the tree and hands it to bind. bind looks up tv_content, then
 * tv_title, and throws naming the first one that is absent; otherwise it calls the private
 * constructor.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemBaseTitleContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemBaseTitleContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemBaseTitleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is needed only when attachToParent is true, because addView is then called on it. The
   * inflater is never asked to attach.
   */
  @NonNull
  public static ItemBaseTitleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View root = inflater.inflate(R.layout.item_base_title_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseTitleContentBinding bind(@NonNull View rootView) {
    // id records which view was missing so it can be named in the error.
    int id;
    // Each break assigns id before leaving, and the return is the only other exit, so id is always
    // set when the error code below runs.
    missingId: {
      final TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }

      // Reached only if tv_content was found, so when both views are missing only tv_content is
      // reported.
      final TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; the cast comes after both
      // lookups succeed.
      return new ItemBaseTitleContentBinding((RelativeLayout) rootView, tvContent, tvTitle);
    }
    // For example, if only tv_title is missing, id is R.id.tv_title and the message ends with that
    // entry's full resource name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
