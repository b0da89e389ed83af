/*
 * Binds the item_edit_corporate_pictures_footer layout, a LinearLayout root with a single
 * FrameLayout child, to a typed field. inflate creates the view tree and hands its root to bind,
 * which checks for the one required child before building the binding.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemEditCorporatePicturesFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child bind looks up; the binding cannot be built without it.
   */
  @NonNull
  public final FrameLayout flAdd;

  private ItemEditCorporatePicturesFooterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAdd) {
    this.rootView = rootView;
    this.flAdd = flAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditCorporatePicturesFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditCorporatePicturesFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edit_corporate_pictures_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditCorporatePicturesFooterBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.fl_add;
      FrameLayout flAdd = ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another class fails with
      // ClassCastException even when fl_add is present.
      return new ItemEditCorporatePicturesFooterBinding((LinearLayout) rootView, flAdd);
    }
    // Only reached through the single break above, so id here is always R.id.fl_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
