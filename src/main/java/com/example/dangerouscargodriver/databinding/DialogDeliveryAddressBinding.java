/*
 * Gives typed access to a close icon, an add label, a RecyclerView and a SmartRefreshLayout of
 * dialog_delivery_address. The inflate overloads create the tree and delegate to bind, which finds
 * each view once and constructs the binding. No other state is kept.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of dialog_delivery_address that have an id. Every field is non-null once bind
 * returns, because bind throws rather than build a partial binding.
 */
public final class DialogDeliveryAddressBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smlList;

  @NonNull
  public final TextView tvAdd;

  /**
   * Private, so the only instances are the ones bind builds after all four lookups succeed.
   */
  private DialogDeliveryAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smlList, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.smlList = smlList;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the layout's root. The parent only supplies layout
    // params, and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static DialogDeliveryAddressBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    missingId: {
      // With iv_close and tv_add both absent, the exception names iv_close, the earlier one in
      // this order.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sml_list;
      SmartRefreshLayout smlList = ViewBindings.findChildViewById(rootView, id);
      if (smlList == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      return new DialogDeliveryAddressBinding((LinearLayout) rootView, ivClose, rvList, smlList,
          tvAdd);
    }
    // The resource name, not the raw int, goes into the message, for example one ending in
    // id/sml_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
