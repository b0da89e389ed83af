/*
 * Ties the item_warehouse_list layout to three TextViews under a LinearLayout root. Both inflate
 * overloads end in bind, which finds all three children by ID and builds the object only if each
 * is present; getRoot returns the root for adding the item to a list.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemWarehouseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvSquareMeter;

  @NonNull
  public final TextView tvType;

  private ItemWarehouseListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSort,
      @NonNull TextView tvSquareMeter, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvSort = tvSort;
    this.tvSquareMeter = tvSquareMeter;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarehouseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarehouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, with LayoutParams from the
    // parent; a true flag with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_warehouse_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarehouseListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run tv_sort, tv_square_meter, tv_type, and the first missing one ends the search; id
    // holds its ID for the exception below, so if tv_square_meter and tv_type are both absent only
    // tv_square_meter is reported.
    missingId: {
      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_square_meter;
      TextView tvSquareMeter = ViewBindings.findChildViewById(rootView, id);
      if (tvSquareMeter == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ItemWarehouseListBinding((LinearLayout) rootView, tvSort, tvSquareMeter, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
