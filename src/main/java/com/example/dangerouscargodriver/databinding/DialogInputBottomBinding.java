/*
 * Binds dialog_input_bottom, giving typed access to its et_message EditText and tv_publish text
 * view. inflate builds the tree and calls bind, which resolves both ids once before constructing
 * the binding.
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
 * Views of dialog_input_bottom, each found once at bind time.
 */
public final class DialogInputBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final TextView tvPublish;

  /**
   * Private so instances come only from bind, with both views already found.
   */
  private DialogInputBottomBinding(@NonNull LinearLayout rootView, @NonNull EditText etMessage, @NonNull TextView tvPublish) {
    this.rootView = rootView;
    this.etMessage = etMessage;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but nothing is attached to it, so the call returns the
    // layout's own root.
    View root = inflater.inflate(R.layout.dialog_input_bottom, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_message;
      // If et_message is absent the block ends before tv_publish is looked up, and et_message is
      // reported.
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      return new DialogInputBottomBinding((LinearLayout) rootView, etMessage, tvPublish);
    }
    // Maps the id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
