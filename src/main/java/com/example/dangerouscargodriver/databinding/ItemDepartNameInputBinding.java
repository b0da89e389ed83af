/*
 * Binds R.layout.item_depart_name_input: a LinearLayout root containing one required EditText. The
 * inflate overloads inflate the layout and call bind, which finds the EditText by id and exposes
 * the root under two names, rootView and llDepartmentName. A missing EditText makes bind throw a
 * NullPointerException with that id's resource name.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemDepartNameInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDepartName;

  /**
   * Refers to the same object as rootView, not to a separate child, so changes made through it
   * affect the root.
   */
  @NonNull
  public final LinearLayout llDepartmentName;

  private ItemDepartNameInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDepartName, @NonNull LinearLayout llDepartmentName) {
    this.rootView = rootView;
    this.etDepartName = etDepartName;
    this.llDepartmentName = llDepartmentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartNameInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartNameInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_depart_name_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartNameInputBinding bind(@NonNull View rootView) {
    // Only one id is looked up, so a failure always reports et_depart_name.
    int id;
    missingId: {
      id = R.id.et_depart_name;
      EditText etDepartName = ViewBindings.findChildViewById(rootView, id);
      if (etDepartName == null) {
        break missingId;
      }

      // The root is reused instead of found by id. This cast and the one on the next line act on
      // the same view, and both throw ClassCastException if the root is not a LinearLayout.
      LinearLayout llDepartmentName = (LinearLayout) rootView;

      return new ItemDepartNameInputBinding((LinearLayout) rootView, etDepartName,
          llDepartmentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
