/*
 * Inflates or binds the item_location layout and holds its image view and two text views under a
 * LinearLayout root. bind looks up img, tvAddstr and tvName in that order and stops at the first
 * one absent, throwing a NullPointerException that names it. Only when all three exist is an
 * instance built, and the inflate overloads add nothing beyond optional attachment to a parent.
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

public final class ItemLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvAddstr;

  @NonNull
  public final TextView tvName;

  private ItemLocationBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvAddstr, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.img = img;
    this.tvAddstr = tvAddstr;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_location, parent, false);
    // Attachment happens before bind, so if a view is missing, the exception comes after the root
    // is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was missing,
    // e.g. R.id.tvAddstr when img exists but tvAddstr does not.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvAddstr;
      TextView tvAddstr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddstr == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLocationBinding((LinearLayout) rootView, img, tvAddstr, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
