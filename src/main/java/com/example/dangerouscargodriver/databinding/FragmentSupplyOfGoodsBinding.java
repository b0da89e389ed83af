/*
 * Holds typed references to the views of the fragment_supply_of_goods layout: a RelativeLayout
 * root with a LinearLayout, a RecyclerView, a SmartRefreshLayout and four TextViews. Inflation
 * goes through one of the two inflate methods, and both end in bind. bind checks each of the seven
 * required ids in turn and, on success, passes them all to the private constructor. Its ids are
 * those checked by FragmentSgListHomeBinding except tv_hover_button.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSupplyOfGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smrList;

  @NonNull
  public final TextView tvEndCity;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvStartCity;

  @NonNull
  public final TextView tvTime;

  private FragmentSupplyOfGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTop, @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smrList,
      @NonNull TextView tvEndCity, @NonNull TextView tvScreen, @NonNull TextView tvStartCity,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.rvList = rvList;
    this.smrList = smrList;
    this.tvEndCity = tvEndCity;
    this.tvScreen = tvScreen;
    this.tvStartCity = tvStartCity;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupplyOfGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped and the view is left detached, so
    // the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupplyOfGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView. Attaching false while passing
    // parent keeps layout params derived from parent and leaves adding the view to the caller.
    View root = inflater.inflate(R.layout.fragment_supply_of_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupplyOfGoodsBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    // The seven lookups run from ll_top to tv_time. For example, if rv_list is absent, id stays at
    // rv_list, the later ids are never searched, and the message names rv_list.
    missingId: {
      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smr_list;
      SmartRefreshLayout smrList = ViewBindings.findChildViewById(rootView, id);
      if (smrList == null) {
        break missingId;
      }

      id = R.id.tv_end_city;
      TextView tvEndCity = ViewBindings.findChildViewById(rootView, id);
      if (tvEndCity == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.tv_start_city;
      TextView tvStartCity = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCity == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's top view is not a RelativeLayout.
      return new FragmentSupplyOfGoodsBinding((RelativeLayout) rootView, llTop, rvList, smrList,
          tvEndCity, tvScreen, tvStartCity, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
