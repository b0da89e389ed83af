/*
 * Binds the item_role_two layout with the same six children as ItemRoleOneBinding: an inner
 * container, selection and top images, a container named reversal, a nested RecyclerView and a
 * name text. inflate builds the tree from R.layout.item_role_two and hands the root to bind. bind
 * resolves the children in a fixed order, stops at the first missing one and reports it by
 * resource name. All references are final once the instance is built.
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

public final class ItemRoleTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemOne;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout reversal;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvName;

  private ItemRoleTwoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemOne,
      @NonNull ImageView ivSelect, @NonNull ImageView ivTop, @NonNull LinearLayout reversal,
      @NonNull RecyclerView rvList, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemOne = itemOne;
    this.ivSelect = ivSelect;
    this.ivTop = ivTop;
    this.reversal = reversal;
    this.rvList = rvList;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root has no parent layout params until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_role_two, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleTwoBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // id is set before each search, so a break from any check leaves id naming the view that
      // failed.
      id = R.id.itemOne;
      LinearLayout itemOne = ViewBindings.findChildViewById(rootView, id);
      if (itemOne == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.reversal;
      LinearLayout reversal = ViewBindings.findChildViewById(rootView, id);
      if (reversal == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Built only after all six lookups succeed. The root is cast to LinearLayout at this point,
      // so a root of another type throws a ClassCastException here.
      return new ItemRoleTwoBinding((LinearLayout) rootView, itemOne, ivSelect, ivTop, reversal,
          rvList, tvName);
    }
    // If, say, rv_list is absent, the four lookups before it succeeded, id is R.id.rv_list, and
    // the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
