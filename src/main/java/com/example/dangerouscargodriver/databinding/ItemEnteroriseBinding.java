/*
 * Binds the item_enterorise layout: a LinearLayout root holding an ImageView iv_check, a nested
 * LinearLayout mListLayout and a TextView tv_name. inflate builds the view tree and passes its
 * root to bind, which looks up the three children in that order. bind returns a binding only when
 * all three are found; otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemEnteroriseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * A second LinearLayout found by id beneath the root; it is a separate view from the root, which
   * only getRoot returns.
   */
  @NonNull
  public final LinearLayout mListLayout;

  @NonNull
  public final TextView tvName;

  private ItemEnteroriseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull LinearLayout mListLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.mListLayout = mListLayout;
    this.tvName = tvName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnteroriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnteroriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root rather than parent, which the
    // LinearLayout cast in bind needs; parent only contributes layout params.
    View root = inflater.inflate(R.layout.item_enterorise, parent, false);
    // parent is used directly here, so it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnteroriseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a null breaks out with id naming that view. For
    // example, if mListLayout is missing, iv_check is found, the second lookup breaks, and tv_name
    // is never searched.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.mListLayout;
      LinearLayout mListLayout = ViewBindings.findChildViewById(rootView, id);
      if (mListLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Both the root and mListLayout are LinearLayouts; the root is cast, while mListLayout was
      // already typed by the lookup.
      return new ItemEnteroriseBinding((LinearLayout) rootView, ivCheck, mListLayout, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
