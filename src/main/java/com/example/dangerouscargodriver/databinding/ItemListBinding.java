/*
 * Binds item_list, a RelativeLayout root holding one TextView, exposed as itemName. Both inflate
 * overloads create the views and pass the root to bind. bind finds that single child and returns
 * the binding, or throws a NullPointerException naming item_name if it is absent.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemName;

  private ItemListBinding(@NonNull final RelativeLayout rootView,
      @NonNull final TextView itemName) {
    this.rootView = rootView;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBinding bind(@NonNull final View rootView) {
    final int id;
    final String missingId;
    final TextView itemName;
    noId: {
    // This is the only lookup, so item_name is the only id the exception can ever name.
    itemName = ViewBindings.findChildViewById(rootView, R.id.item_name);
    if (itemName == null) {
      id = R.id.item_name;
      break noId;
    }
    // The cast requires the root to be a RelativeLayout; a layout whose top view has another class
    // throws ClassCastException here.
    return new ItemListBinding((RelativeLayout) rootView, itemName);
    }
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
