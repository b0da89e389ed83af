/*
 * Binds the four TextViews of the item_contract_resource_from layout, whose root is a
 * ConstraintLayout, to public final fields. The inflate overloads inflate that layout and delegate
 * to bind, which looks up tv_goods, tv_time, tv_title_goods and tv_title_time in that order and
 * then calls the private constructor. bind works on any root view, and getRoot hands back the same
 * ConstraintLayout it was built with.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemContractResourceFromBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleGoods;

  @NonNull
  public final TextView tvTitleTime;

  private ItemContractResourceFromBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGoods, @NonNull TextView tvTime, @NonNull TextView tvTitleGoods,
      @NonNull TextView tvTitleTime) {
    this.rootView = rootView;
    this.tvGoods = tvGoods;
    this.tvTime = tvTime;
    this.tvTitleGoods = tvTitleGoods;
    this.tvTitleTime = tvTitleTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractResourceFromBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractResourceFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.item_contract_resource_from, parent, false);
    // With attachToParent true and a parent given, the root is added as the parent's last child
    // before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractResourceFromBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // If tv_time and tv_title_goods were both absent, id would hold tv_time's id at the break,
    // since it is checked first.
    missingId: {
      id = R.id.tv_goods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_goods;
      TextView tvTitleGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGoods == null) {
        break missingId;
      }

      id = R.id.tv_title_time;
      TextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root cast requires a
      // ConstraintLayout.
      return new ItemContractResourceFromBinding((ConstraintLayout) rootView, tvGoods, tvTime,
          tvTitleGoods, tvTitleTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
