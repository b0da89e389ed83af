/*
 * Binds the item_city layout, a LinearLayout root holding one required text view. inflate creates
 * the tree, optionally adds it to the parent and passes it to bind. bind either returns the
 * binding or throws naming the item_city_name_tv id.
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

public final class ItemCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCityNameTv;

  private ItemCityBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCityNameTv) {
    this.rootView = rootView;
    this.itemCityNameTv = itemCityNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup goes by this resource id, not by the field name, so renaming the field alone
      // does not change which view is bound.
      id = R.id.item_city_name_tv;
      TextView itemCityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCityNameTv == null) {
        break missingId;
      }

      // Reached only when the text view was found; the root cast fails for a view that is not a
      // LinearLayout.
      return new ItemCityBinding((LinearLayout) rootView, itemCityNameTv);
    }
    // With a single lookup, id here can only be item_city_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
