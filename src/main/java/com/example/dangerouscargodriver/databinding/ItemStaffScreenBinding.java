package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Holds the views of item_staff_screen that have an id, and the bindings of its includes. Every
 * field is non-null once bind returns, because bind throws rather than build a partial binding.
 */
public final class ItemStaffScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button BuEmpty;

  @NonNull
  public final Button BuQuery;

  @NonNull
  public final RecyclerView rvTypeList;

  private ItemStaffScreenBinding(@NonNull LinearLayout rootView, @NonNull Button BuEmpty,
      @NonNull Button BuQuery, @NonNull RecyclerView rvTypeList) {
    this.rootView = rootView;
    this.BuEmpty = BuEmpty;
    this.BuQuery = BuQuery;
    this.rvTypeList = rvTypeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_staff_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static ItemStaffScreenBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    missingId: {
      id = R.id.BuEmpty;
      Button BuEmpty = ViewBindings.findChildViewById(rootView, id);
      if (BuEmpty == null) {
        break missingId;
      }

      id = R.id.BuQuery;
      Button BuQuery = ViewBindings.findChildViewById(rootView, id);
      if (BuQuery == null) {
        break missingId;
      }

      id = R.id.rv_type_list;
      RecyclerView rvTypeList = ViewBindings.findChildViewById(rootView, id);
      if (rvTypeList == null) {
        break missingId;
      }

      return new ItemStaffScreenBinding((LinearLayout) rootView, BuEmpty, BuQuery, rvTypeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
