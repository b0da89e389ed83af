/*
 * Holds the two TextViews of the dialog_function layout, tvCannel and tvSave, under a LinearLayout
 * root. inflate creates the view tree and bind fills both fields from the ids tv_cannel and
 * tv_save. bind throws a NullPointerException naming the id when either view is missing. A
 * constructed binding thus always has both views.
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

public final class DialogFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCannel;

  @NonNull
  public final TextView tvSave;

  private DialogFunctionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCannel,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.tvCannel = tvCannel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false keeps the inflater from attaching, and the parent only supplies layout params. With
   * attachToParent true the root is added via addView, so the parent must be non-null.
   */
  @NonNull
  public static DialogFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFunctionBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below, reporting its id.
    int id;
    // tv_cannel is searched first. If it is missing, the error names it even when tv_save is
    // missing too.
    missingId: {
      id = R.id.tv_cannel;
      TextView tvCannel = ViewBindings.findChildViewById(rootView, id);
      if (tvCannel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and fails with ClassCastException for any other view
      // type.
      return new DialogFunctionBinding((LinearLayout) rootView, tvCannel, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
