/*
 * Binds the item_map layout, a LinearLayout root holding an ImageView, a nested LinearLayout and
 * two TextViews, to typed fields. The inflate overloads inflate the layout and pass the root to
 * bind. bind resolves the four children by id and throws if any is absent, so callers never see a
 * partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout mListLayout;

  @NonNull
  public final TextView poiAddress;

  @NonNull
  public final TextView poiName;

  private ItemMapBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull LinearLayout mListLayout, @NonNull TextView poiAddress, @NonNull TextView poiName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.mListLayout = mListLayout;
    this.poiAddress = poiAddress;
    this.poiName = poiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens in the next step
    // so it runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_check, mListLayout, poi_address, poi_name; the first null one
    // breaks out with its id kept in id.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // This id keeps its camelCase spelling, so the field name matches it unchanged.
      id = R.id.mListLayout;
      LinearLayout mListLayout = ViewBindings.findChildViewById(rootView, id);
      if (mListLayout == null) {
        break missingId;
      }

      id = R.id.poi_address;
      TextView poiAddress = ViewBindings.findChildViewById(rootView, id);
      if (poiAddress == null) {
        break missingId;
      }

      id = R.id.poi_name;
      TextView poiName = ViewBindings.findChildViewById(rootView, id);
      if (poiName == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is of
      // another type.
      return new ItemMapBinding((LinearLayout) rootView, ivCheck, mListLayout, poiAddress, poiName);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
