/*
 * Wraps layout fragment_fuel_consumption_management, a root LinearLayout with a RecyclerView, a
 * SmartRefreshLayout and a TextView. Both inflate overloads end in bind, which checks the three
 * children in the order rv_list, smr_list, tv_add. It returns a binding only when all three are
 * present, so callers never see null fields. getRoot returns the same root that was inflated or
 * passed to bind.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentFuelConsumptionManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smrList;

  @NonNull
  public final TextView tvAdd;

  private FragmentFuelConsumptionManagementBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smrList, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.smrList = smrList;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFuelConsumptionManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have nothing to be resolved against, and the
    // root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuelConsumptionManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fuel_consumption_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuelConsumptionManagementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      return new FragmentFuelConsumptionManagementBinding((LinearLayout) rootView, rvList, smrList, tvAdd);
    }
    // Reached only by a break; getResourceName turns the stored int id into its package-qualified
    // resource name for the message, for example one ending in id/tv_add when only that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
