/*
 * Binds the goods click item layout, whose LinearLayout root also serves as llMain, together with
 * two text views looked up by id; bind builds the holder or throws naming the first missing id.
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

public final class ItemGoodsClickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, so getRoot() and llMain can be used interchangeably, and
   * changes made through one show on the other.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvText;

  private ItemGoodsClickBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull TextView tvContent, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvContent = tvContent;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the LinearLayout item; a true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsClickBinding bind(@NonNull View rootView) {
    // The root view itself is the ll_main layout.
    LinearLayout llMain = (LinearLayout) rootView;

    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The llMain cast above runs first, so a root that is not a LinearLayout fails with a
    // ClassCastException before any id lookup; tv_content is then checked before tv_text.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // rootView is in effect passed twice, once as the root and once as llMain.
      return new ItemGoodsClickBinding((LinearLayout) rootView, llMain, tvContent, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
