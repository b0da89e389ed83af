/*
 * Binds dialog_order_assignor_bottom, exposing two RadioButtons, the RadioGroup rb_click, the
 * iv_cancel image and the tv_confirm text view. inflate builds the tree, and bind looks up the
 * five ids once, in a fixed order, before calling the private constructor.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Views of dialog_order_assignor_bottom, each found once at bind time.
 */
public final class DialogOrderAssignorBottomBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton cbOne;

  @NonNull
  public final RadioButton cbTwo;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RadioGroup rbClick;

  @NonNull
  public final TextView tvConfirm;

  private DialogOrderAssignorBottomBinding(@NonNull LinearLayout rootView, @NonNull RadioButton cbOne, @NonNull RadioButton cbTwo, @NonNull ImageView ivCancel, @NonNull RadioGroup rbClick, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.cbOne = cbOne;
    this.cbTwo = cbTwo;
    this.ivCancel = ivCancel;
    this.rbClick = rbClick;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderAssignorBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderAssignorBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root. parent, when given, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.dialog_order_assignor_bottom, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderAssignorBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is cb_one, cb_two, iv_cancel, rb_click, tv_confirm. The first null ends the
      // block and is the one reported.
      id = R.id.cb_one;
      RadioButton cbOne = ViewBindings.findChildViewById(rootView, id);
      if (cbOne == null) {
        break missingId;
      }

      id = R.id.cb_two;
      RadioButton cbTwo = ViewBindings.findChildViewById(rootView, id);
      if (cbTwo == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rb_click;
      RadioGroup rbClick = ViewBindings.findChildViewById(rootView, id);
      if (rbClick == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogOrderAssignorBottomBinding((LinearLayout) rootView, cbOne, cbTwo, ivCancel, rbClick, tvConfirm);
    }
    // Converts the id to its resource name, for example one ending in id/rb_click, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a more specific type, is what callers must catch for a layout
    // missing one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
