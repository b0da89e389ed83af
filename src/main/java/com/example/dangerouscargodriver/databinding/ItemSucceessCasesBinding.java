/*
 * Wraps the item_succeess_cases layout: a RelativeLayout root, an ImageView, a TextView and a
 * plain View, each looked up once by bind. inflate creates the tree and passes its root to bind.
 * The root is stored both as the private rootView and as the public rlMain, so the two fields
 * always refer to the same object.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemSucceessCasesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvText;

  /**
   * Typed as plain View, so any view class carrying the view id satisfies the lookup; callers get
   * only the base View API without casting.
   */
  @NonNull
  public final View view;

  private ItemSucceessCasesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull RelativeLayout rlMain, @NonNull TextView tvText, @NonNull View view) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rlMain = rlMain;
    this.tvText = tvText;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSucceessCasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSucceessCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_succeess_cases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSucceessCasesBinding bind(@NonNull View rootView) {
    int id;
    // Only iv_image, tv_text and view are searched for; rlMain needs no lookup and cannot be the
    // missing id in the exception.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root layout itself serves as rlMain
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView appears twice because it fills both the root slot and rlMain, which is why
      // getRoot() and rlMain return the same instance.
      return new ItemSucceessCasesBinding((RelativeLayout) rootView, ivImage, rlMain, tvText, view);
    }
    // Reached only through a break, when id names the first of iv_image, tv_text or view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
