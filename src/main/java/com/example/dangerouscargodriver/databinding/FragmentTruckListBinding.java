/*
 * Ties the fragment_truck_list layout to typed fields: a RelativeLayout root holding two
 * FrameLayouts, a LinearLayout, a RecyclerView, a SmartRefreshLayout and a TextView. Callers get
 * an instance only from the inflate overloads, or from bind on an already inflated root. bind
 * resolves the six children by id, one after another, and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. Every field is final and non-null
 * after a successful bind, so callers can use them without null checks for the life of the
 * binding.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentTruckListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flClass;

  @NonNull
  public final FrameLayout flModel;

  @NonNull
  public final LinearLayout llScreening;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smrList;

  @NonNull
  public final TextView tvAdd;

  private FragmentTruckListBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flClass,
      @NonNull FrameLayout flModel, @NonNull LinearLayout llScreening,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smrList,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.flClass = flClass;
    this.flModel = flModel;
    this.llScreening = llScreening;
    this.rvList = rvList;
    this.smrList = smrList;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTruckListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTruckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent for addView. Passing parent while not
    // attaching lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.fragment_truck_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTruckListBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    // If only ll_screening is absent, fl_class and fl_model are found first, id then holds
    // ll_screening, and the break reports that name.
    missingId: {
      id = R.id.fl_class;
      FrameLayout flClass = ViewBindings.findChildViewById(rootView, id);
      if (flClass == null) {
        break missingId;
      }

      id = R.id.fl_model;
      FrameLayout flModel = ViewBindings.findChildViewById(rootView, id);
      if (flModel == null) {
        break missingId;
      }

      id = R.id.ll_screening;
      LinearLayout llScreening = ViewBindings.findChildViewById(rootView, id);
      if (llScreening == null) {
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

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a RelativeLayout.
      return new FragmentTruckListBinding((RelativeLayout) rootView, flClass, flModel, llScreening,
          rvList, smrList, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
