/*
 * Holds the views of the dialog_history_address layout: a ConstraintLayout root with five
 * children. The children are an ImageView, a RecyclerView, a SmartRefreshLayout and two TextViews,
 * each in a final field. inflate creates the tree and calls bind, which finds all five children by
 * id before calling the private constructor. The binding only keeps references; wiring the list or
 * the refresh layout is left to its users. If any child id is absent, bind throws, and no partial
 * binding is ever returned.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DialogHistoryAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The SmartRefreshLayout found at R.id.sml_list. bind does not check how it sits relative to
   * rvList in the layout; it only needs both ids to resolve.
   */
  @NonNull
  public final SmartRefreshLayout smlList;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes the five views in field order.
   */
  private DialogHistoryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout smlList, @NonNull TextView tvHistory,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.smlList = smlList;
    this.tvHistory = tvHistory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHistoryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The false argument means the parent only supplies layout params. Attaching happens through
   * addView when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static DialogHistoryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_history_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHistoryAddressBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below, reporting its id.
    int id;
    // Lookups follow the sorted id names: iv_close, rv_list, sml_list, tv_history, tv_title. If
    // rv_list and tv_title are both missing, rv_list is reported and tv_title is never searched.
    missingId: {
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

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new DialogHistoryAddressBinding((ConstraintLayout) rootView, ivClose, rvList, smlList,
          tvHistory, tvTitle);
    }
    // id is left at the failed lookup, so getResourceName yields a name such as
    // package:id/sml_list for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
