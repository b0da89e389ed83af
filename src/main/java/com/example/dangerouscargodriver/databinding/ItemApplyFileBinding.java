/*
 * Wraps the item_apply_file layout, a RelativeLayout root with two ImageViews, a LinearLayout and
 * a TextView, and exposes each as a final field. The inflate overloads create the view tree and
 * pass its root to bind. bind finds the four children by id in a fixed order and either builds the
 * holder or throws, naming the first child it could not find.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemApplyFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cvUser;

  @NonNull
  public final LinearLayout lindetails;

  @NonNull
  public final ImageView mDetele;

  @NonNull
  public final TextView mTitle;

  /**
   * Private, so every instance comes from bind after all four lookups have succeeded.
   */
  private ItemApplyFileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cvUser,
      @NonNull LinearLayout lindetails, @NonNull ImageView mDetele, @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.cvUser = cvUser;
    this.lindetails = lindetails;
    this.mDetele = mDetele;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the layout's own root. With
    // attachToParent true, the root is added to parent afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_apply_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyFileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.cv_user;
      // Lookups run in the order cv_user, lindetails, mDetele, mTitle. If both lindetails and
      // mTitle were absent, the exception would name lindetails, because the first break stops the
      // search.
      ImageView cvUser = ViewBindings.findChildViewById(rootView, id);
      if (cvUser == null) {
        break missingId;
      }

      id = R.id.lindetails;
      LinearLayout lindetails = ViewBindings.findChildViewById(rootView, id);
      if (lindetails == null) {
        break missingId;
      }

      id = R.id.mDetele;
      ImageView mDetele = ViewBindings.findChildViewById(rootView, id);
      if (mDetele == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException if the layout root is of
      // another type.
      return new ItemApplyFileBinding((RelativeLayout) rootView, cvUser, lindetails, mDetele,
          mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
