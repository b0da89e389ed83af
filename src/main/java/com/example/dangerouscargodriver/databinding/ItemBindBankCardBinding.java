/*
 * Binds the item_bind_bank_card layout, a LinearLayout root holding two ImageViewUpNoHintLayout
 * children, to the fields ivBack and ivUp. The inflate overloads build the tree and pass its root
 * to bind, which looks up iv_back, then iv_up, and throws if either is absent.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.view.ImageViewUpNoHintLayout;

public final class ItemBindBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewUpNoHintLayout ivBack;

  @NonNull
  public final ImageViewUpNoHintLayout ivUp;

  private ItemBindBankCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewUpNoHintLayout ivBack, @NonNull ImageViewUpNoHintLayout ivUp) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivUp = ivUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent, if any, only sets layout
    // params, and addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bind_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindBankCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order, so when both ids are missing the error names iv_back.
      id = R.id.iv_back;
      ImageViewUpNoHintLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageViewUpNoHintLayout ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast fails with ClassCastException for a
      // root that is not a LinearLayout.
      return new ItemBindBankCardBinding((LinearLayout) rootView, ivBack, ivUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
