/*
 * Binds the dialog_address_sheet layout, whose root is a LinearLayout, to three TextView fields.
 * inflate creates the view tree and passes it to bind, which checks the views in order and builds
 * the binding only when all three exist.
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

public final class DialogAddressSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBdMap;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGdMap;

  /**
   * Only bind calls this, once every lookup has returned non-null.
   */
  private DialogAddressSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBdMap,
      @NonNull TextView tvCancel, @NonNull TextView tvGdMap) {
    this.rootView = rootView;
    this.tvBdMap = tvBdMap;
    this.tvCancel = tvCancel;
    this.tvGdMap = tvGdMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not the parent, goes to bind. With
    // attachToParent true, parent must not be null, because the root is added with parent.addView.
    View root = inflater.inflate(R.layout.dialog_address_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. If tv_cancel and tv_gd_map are both
    // absent, id is left at tv_cancel and only that name is reported.
    missingId: {
      id = R.id.tv_bd_map;
      TextView tvBdMap = ViewBindings.findChildViewById(rootView, id);
      if (tvBdMap == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_gd_map;
      TextView tvGdMap = ViewBindings.findChildViewById(rootView, id);
      if (tvGdMap == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout.
      return new DialogAddressSheetBinding((LinearLayout) rootView, tvBdMap, tvCancel, tvGdMap);
    }
    // Reached only through a break; the resource name of id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
