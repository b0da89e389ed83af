/*
 * Inflates or binds the item_list_of_goods layout and keeps typed references to its image, text
 * and layout views. Both inflate overloads end in bind, which looks up each required child by id
 * in a fixed order. It builds the object only when every child is found; otherwise the first
 * missing id is named in a NullPointerException.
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

public final class ItemListOfGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClick;

  @NonNull
  public final View lin;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvName;

  private ItemListOfGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClick,
      @NonNull View lin, @NonNull LinearLayout llMain, @NonNull TextView tvClass,
      @NonNull TextView tvGoodsType, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivClick = ivClick;
    this.lin = lin;
    this.llMain = llMain;
    this.tvClass = tvClass;
    this.tvGoodsType = tvGoodsType;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListOfGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListOfGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Parent is still passed so the inflater can build layout params
    // that fit it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_list_of_goods, parent, false);
    // Setting attachToParent to true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListOfGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first missing
    // view's id and skips the rest.
    missingId: {
      id = R.id.iv_click;
      ImageView ivClick = ViewBindings.findChildViewById(rootView, id);
      if (ivClick == null) {
        break missingId;
      }

      id = R.id.lin;
      View lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      // llMain is the root itself, cast rather than looked up, so a root of another type fails
      // here with ClassCastException.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      TextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemListOfGoodsBinding((LinearLayout) rootView, ivClick, lin, llMain, tvClass,
          tvGoodsType, tvName);
    }
    // getResourceName gives a full name of the form package:id/entry, so a missing tv_class is
    // reported ending in :id/tv_class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
