/*
 * Binds the item_contract_schedule layout, a LinearLayout root holding one MaxRecyclerView with id
 * rv_max_contract. inflate creates the layout and passes its root to bind, which resolves that
 * single child or throws. The private constructor then stores both references for getRoot and the
 * public field.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.base.help.MaxRecyclerView;

public final class ItemContractScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaxRecyclerView, so a view under rv_max_contract of any other class fails binding
   * with ClassCastException.
   */
  @NonNull
  public final MaxRecyclerView rvMaxContract;

  private ItemContractScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull MaxRecyclerView rvMaxContract) {
    this.rootView = rootView;
    this.rvMaxContract = rvMaxContract;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns this root; it is attached below only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.item_contract_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractScheduleBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its id.
    int id;
    // With a single lookup, a break here always reports rv_max_contract.
    missingId: {
      id = R.id.rv_max_contract;
      MaxRecyclerView rvMaxContract = ViewBindings.findChildViewById(rootView, id);
      if (rvMaxContract == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout.
      return new ItemContractScheduleBinding((LinearLayout) rootView, rvMaxContract);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
