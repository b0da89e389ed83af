/*
 * Ties the item_warehousing_service layout to one EditText and four RecyclerViews under a
 * LinearLayout root. Both inflate overloads end in bind, which finds each child by ID and calls
 * the private constructor only when all five are present. The RecyclerView fields come back
 * without adapters or layout managers; callers have to set those before any rows show. getRoot
 * returns the top LinearLayout for adding the item to a container.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemWarehousingServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etArea;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvStash;

  @NonNull
  public final RecyclerView rvWarehouse;

  private ItemWarehousingServiceBinding(@NonNull LinearLayout rootView, @NonNull EditText etArea,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvGoods,
      @NonNull RecyclerView rvStash, @NonNull RecyclerView rvWarehouse) {
    this.rootView = rootView;
    this.etArea = etArea;
    this.rvCategory = rvCategory;
    this.rvGoods = rvGoods;
    this.rvStash = rvStash;
    this.rvWarehouse = rvWarehouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarehousingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarehousingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, but attachToRoot stays false so bind receives the layout
    // root; attaching is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_warehousing_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarehousingServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id naming that view; for example, a missing rv_goods
    // stops the search before rv_stash and rv_warehouse and is the one named in the exception.
    missingId: {
      id = R.id.et_area;
      EditText etArea = ViewBindings.findChildViewById(rootView, id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_stash;
      RecyclerView rvStash = ViewBindings.findChildViewById(rootView, id);
      if (rvStash == null) {
        break missingId;
      }

      id = R.id.rv_warehouse;
      RecyclerView rvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (rvWarehouse == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemWarehousingServiceBinding((LinearLayout) rootView, etArea, rvCategory, rvGoods,
          rvStash, rvWarehouse);
    }
    // getResourceName turns the numeric ID into a package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
