/*
 * Binds the item_supercargo layout: a LinearLayout root with an ImageView and three TextViews.
 * Callers get a binding from inflate, which inflates then defers to bind, or from bind directly on
 * an existing root. bind performs one id lookup per child in a fixed order, returns a binding with
 * all four children only when every lookup succeeds, and otherwise throws with the missing id's
 * name.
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

public final class ItemSupercargoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChickBox;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ItemSupercargoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChickBox,
      @NonNull TextView tvClassName, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivChickBox = ivChickBox;
    this.tvClassName = tvClassName;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupercargoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupercargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_supercargo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupercargoBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups in the order iv_chick_box, tv_class_name, tv_name, tv_phone; the first that
    // returns null ends the block with id still set to it.
    missingId: {
      id = R.id.iv_chick_box;
      ImageView ivChickBox = ViewBindings.findChildViewById(rootView, id);
      if (ivChickBox == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // All four children were found by this point; the root is cast to LinearLayout and stored
      // privately, exposed only through getRoot().
      return new ItemSupercargoBinding((LinearLayout) rootView, ivChickBox, tvClassName, tvName,
          tvPhone);
    }
    // Any failed lookup leads here, so the exception message always names exactly one id even when
    // several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
