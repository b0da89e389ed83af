/*
 * Binds the item_edit_corporate_pictures layout, a LinearLayout root holding an image and two text
 * views, to typed fields. Both inflate overloads end in bind, which finds every child by id before
 * the private constructor runs, so a returned binding never has an unset field.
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

public final class ItemEditCorporatePicturesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvReplace;

  private ItemEditCorporatePicturesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvDelete, @NonNull TextView tvReplace) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDelete = tvDelete;
    this.tvReplace = tvReplace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditCorporatePicturesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditCorporatePicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets its layout params apply to the root;
    // attaching happens just below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_edit_corporate_pictures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditCorporatePicturesBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_replace;
      TextView tvReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvReplace == null) {
        break missingId;
      }

      return new ItemEditCorporatePicturesBinding((LinearLayout) rootView, ivImage, tvDelete,
          tvReplace);
    }
    // If, say, tv_delete is the first view not found, id still holds R.id.tv_delete and the
    // message ends with that resource name, such as one ending in :id/tv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
