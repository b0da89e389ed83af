/*
 * Binds the dialog_file_sheet layout, a LinearLayout root with four TextViews, to final fields.
 * The inflate methods feed their inflated root into bind, which looks up each child by id and
 * constructs the binding only when all four are found. If any one is absent, bind throws a
 * NullPointerException naming it. No binding with a null field can be returned.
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

public final class DialogFileSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvPhotograph;

  /**
   * Reachable only from bind, which passes the views in the same order as the fields.
   */
  private DialogFileSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvFile, @NonNull TextView tvPhoto, @NonNull TextView tvPhotograph) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvFile = tvFile;
    this.tvPhoto = tvPhoto;
    this.tvPhotograph = tvPhotograph;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the view itself; the false argument keeps the parent for layout
   * params only. addView then attaches it when attachToParent is true, and in that case the parent
   * must not be null.
   */
  @NonNull
  public static DialogFileSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_file_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFileSheetBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below, reporting its id.
    int id;
    // The lookups stop at the first null. If both tv_file and tv_photo are missing, only tv_file
    // is reported.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_photograph;
      TextView tvPhotograph = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotograph == null) {
        break missingId;
      }

      // Casting fails with ClassCastException when the root passed in is not a LinearLayout.
      return new DialogFileSheetBinding((LinearLayout) rootView, tvCancel, tvFile, tvPhoto,
          tvPhotograph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
