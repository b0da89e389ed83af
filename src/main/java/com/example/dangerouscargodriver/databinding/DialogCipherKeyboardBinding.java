/*
 * Binds dialog_cipher_keyboard, keeping its PassGuardEdit, close ImageView and forget TextView in
 * final fields. inflate creates the tree, and bind finds the three ids in order, returning a
 * binding only if all are present.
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

import cn.passguard.PassGuardEdit;
import com.example.dangerouscargodriver.R;

/**
 * Holds the three views and the LinearLayout root of dialog_cipher_keyboard; no field is null once
 * bind returns.
 */
public final class DialogCipherKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed PassGuardEdit, so the view under et_password must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final PassGuardEdit etPassword;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvForget;

  private DialogCipherKeyboardBinding(@NonNull LinearLayout rootView, @NonNull PassGuardEdit etPassword, @NonNull ImageView ivClose, @NonNull TextView tvForget) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.ivClose = ivClose;
    this.tvForget = tvForget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCipherKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCipherKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the next step, never by the inflater.
    View root = inflater.inflate(R.layout.dialog_cipher_keyboard, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCipherKeyboardBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id naming the view not found.
    missingId: {
      id = R.id.et_password;
      PassGuardEdit etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      // All three views were found; the root must be a LinearLayout for this cast.
      return new DialogCipherKeyboardBinding((LinearLayout) rootView, etPassword, ivClose, tvForget);
    }
    // A tree missing et_password reports a name ending in id/et_password, and the other two ids
    // are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
