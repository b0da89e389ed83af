/*
 * Turns the item_add_end_dispatch_address layout into an object holding typed references to its
 * views. The layout root is exposed twice: as the private rootView returned by getRoot and as the
 * public clMain. inflate creates the tree and calls bind, which casts the root and then looks up
 * seven children in order. Binding stops with a NullPointerException at the first child that is
 * absent, so a finished holder has every field set.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemAddEndDispatchAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, so changes made through clMain also affect the view that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * These are declared as TextView even though their ids begin with "ed"; an EditText in the
   * layout would still match, since it extends TextView.
   */
  @NonNull
  public final TextView edEndDetailAddress;

  @NonNull
  public final TextView edEndStation;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final View lin;

  @NonNull
  public final TextView tvDelete;

  /**
   * It is held as plain View, so the lookup accepts any widget class carrying the view id.
   */
  @NonNull
  public final View view;

  private ItemAddEndDispatchAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull TextView edEndDetailAddress,
      @NonNull TextView edEndStation, @NonNull ImageView ivArrow, @NonNull ImageView ivImage,
      @NonNull View lin, @NonNull TextView tvDelete, @NonNull View view) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.edEndDetailAddress = edEndDetailAddress;
    this.edEndStation = edEndStation;
    this.ivArrow = ivArrow;
    this.ivImage = ivImage;
    this.lin = lin;
    this.tvDelete = tvDelete;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddEndDispatchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to apply to until the caller
    // adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddEndDispatchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating detached keeps the returned view the layout root that bind needs; if the parent
    // were returned, the cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.item_add_end_dispatch_address, parent, false);
    if (attachToRoot) {
      // A true attachToRoot with a null parent cannot work here, because addView is called on
      // parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddEndDispatchAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child can be reported.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.edEndDetailAddress;
      TextView edEndDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (edEndDetailAddress == null) {
        break missingId;
      }

      id = R.id.edEndStation;
      TextView edEndStation = ViewBindings.findChildViewById(rootView, id);
      if (edEndStation == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lin;
      View lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // This is the final lookup, so it runs only after the six earlier lookups have all found
      // their views.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemAddEndDispatchAddressBinding((ConstraintLayout) rootView, clMain,
          edEndDetailAddress, edEndStation, ivArrow, ivImage, lin, tvDelete, view);
    }
    // id holds the first id not found; if iv_arrow is missing, the message names iv_arrow even
    // when later ids such as tv_delete are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
