/*
 * Binds the contact item layout, whose root is a ConstraintLayout holding two EditTexts and two
 * ImageViews. inflate builds R.layout.item_contact and hands the root to bind. bind looks up
 * et_name, et_phone, iv_cb and iv_controls in that order. It either returns a binding with all
 * four set or throws, naming the first id it could not find.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

@SuppressWarnings("UnusedDeclaration")
public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivCb;

  @NonNull
  public final ImageView ivControls;

  /**
   * Reachable only from bind, so every field is non-null once an instance exists.
   */
  private ItemContactBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull ImageView ivCb, @NonNull ImageView ivControls) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivCb = ivCb;
    this.ivControls = ivControls;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attachment; the caller must add the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; parent only supplies layout parameters, and
    // the view is added afterwards below.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so in that case a null parent would throw here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_cb;
      ImageView ivCb = ViewBindings.findChildViewById(rootView, id);
      if (ivCb == null) {
        break missingId;
      }

      id = R.id.iv_controls;
      ImageView ivControls = ViewBindings.findChildViewById(rootView, id);
      if (ivControls == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so bind must be given the root of item_contact or
      // another view of that type.
      return new ItemContactBinding((ConstraintLayout) rootView, etName, etPhone, ivCb,
          ivControls);
    }
    // If iv_cb is missing, id is R.id.iv_cb at this point and the thrown NullPointerException
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
