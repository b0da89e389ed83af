/*
 * Wraps the fragment_sg_list_home layout in one object with a final field per view: a
 * RelativeLayout root holding a LinearLayout, a RecyclerView, a SmartRefreshLayout and five
 * TextViews. Callers use either inflate overload, which hands the new root to bind. bind resolves
 * all eight children by id in a fixed sequence and builds the binding only when every one is
 * present. A missing child stops the sequence at once and becomes a NullPointerException carrying
 * the resource name, so a layout that drops or renames an id fails at the first bind rather than
 * later through a null field.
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

public final class FragmentSgListHomeBinding implements ViewBinding {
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
  public final TextView tvHoverButton;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvStartCity;

  @NonNull
  public final TextView tvTime;

  private FragmentSgListHomeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smrList,
      @NonNull TextView tvEndCity, @NonNull TextView tvHoverButton, @NonNull TextView tvScreen,
      @NonNull TextView tvStartCity, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.rvList = rvList;
    this.smrList = smrList;
    this.tvEndCity = tvEndCity;
    this.tvHoverButton = tvHoverButton;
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
  public static FragmentSgListHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and never attaches, so the root's XML
    // layout params are dropped and the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSgListHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sg_list_home, parent, false);
    // attachToParent true with a null parent fails at addView. Passing parent with attach false
    // still lets the inflater size the root's layout params from it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSgListHomeBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    // The eight lookups run in the order below. If tv_screen and tv_time are both absent, the
    // chain stops at tv_screen, id keeps that value, and that name appears in the message.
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

      id = R.id.tv_hover_button;
      TextView tvHoverButton = ViewBindings.findChildViewById(rootView, id);
      if (tvHoverButton == null) {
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

      return new FragmentSgListHomeBinding((RelativeLayout) rootView, llTop, rvList, smrList,
          tvEndCity, tvHoverButton, tvScreen, tvStartCity, tvTime);
    }
    // getResourceName turns the int id that broke out into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
