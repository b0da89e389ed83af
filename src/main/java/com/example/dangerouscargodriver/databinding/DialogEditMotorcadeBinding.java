/*
 * Binds dialog_edit_motorcade, exposing two EditText fields and four TextViews through typed
 * references. Both inflate overloads end in bind, which looks up the six ids in a fixed order and
 * either constructs the binding or throws for the first view it cannot find. The binding keeps
 * only these references.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Views of dialog_edit_motorcade, each found once at bind time.
 */
public final class DialogEditMotorcadeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etIntroduction;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvSave;

  private DialogEditMotorcadeBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress, @NonNull EditText etIntroduction, @NonNull TextView tvCancel, @NonNull TextView tvLength, @NonNull TextView tvProvince, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etIntroduction = etIntroduction;
    this.tvCancel = tvCancel;
    this.tvLength = tvLength;
    this.tvProvince = tvProvince;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditMotorcadeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditMotorcadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params for that
    // parent and still return the layout's own root.
    View root = inflater.inflate(R.layout.dialog_edit_motorcade, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, where a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditMotorcadeBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run inside this block. Any null breaks out with id naming that view, so the
    // constructor runs only when all six are found.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_introduction;
      EditText etIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (etIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      // If tv_province and tv_save are both missing, the exception names tv_province because it is
      // checked first.
      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new DialogEditMotorcadeBinding((LinearLayout) rootView, etAddress, etIntroduction, tvCancel, tvLength, tvProvince, tvSave);
    }
    // Converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
