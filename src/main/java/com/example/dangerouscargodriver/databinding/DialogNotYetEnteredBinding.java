/*
 * Binds dialog_not_yet_entered, exposing a close icon, five RadioButtons, the RadioGroup rg_click
 * and the tv_ok text view. Both inflate overloads end in bind, which resolves the eight ids once
 * in a fixed order and either builds the binding or throws for the first absent view. The binding
 * holds only these references, and any checked state stays in the views themselves.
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
 * Views of dialog_not_yet_entered, each found once at bind time.
 */
public final class DialogNotYetEnteredBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so the layout must have one at its
   * top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioButton rbChemicalEngineering;

  @NonNull
  public final RadioButton rbIndividualOwner;

  @NonNull
  public final RadioButton rbMallService;

  @NonNull
  public final RadioButton rbMotorcade;

  @NonNull
  public final RadioButton rbTransport;

  @NonNull
  public final RadioGroup rgClick;

  @NonNull
  public final TextView tvOk;

  /**
   * Private, so instances exist only after bind has found all eight views non-null.
   */
  private DialogNotYetEnteredBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull RadioButton rbChemicalEngineering, @NonNull RadioButton rbIndividualOwner, @NonNull RadioButton rbMallService, @NonNull RadioButton rbMotorcade, @NonNull RadioButton rbTransport, @NonNull RadioGroup rgClick, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rbChemicalEngineering = rbChemicalEngineering;
    this.rbIndividualOwner = rbIndividualOwner;
    this.rbMallService = rbMallService;
    this.rbMotorcade = rbMotorcade;
    this.rbTransport = rbTransport;
    this.rgClick = rgClick;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotYetEnteredBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotYetEnteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params while attach stays false, so inflate returns the layout root,
    // not the parent.
    View root = inflater.inflate(R.layout.dialog_not_yet_entered, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotYetEnteredBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id set to that view, so the constructor below runs only when
    // all eight are found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The RadioButtons are checked before rg_click in this order. If rb_motorcade and rg_click
      // were both missing, rb_motorcade would be reported.
      id = R.id.rb_chemical_engineering;
      RadioButton rbChemicalEngineering = ViewBindings.findChildViewById(rootView, id);
      if (rbChemicalEngineering == null) {
        break missingId;
      }

      id = R.id.rb_individual_owner;
      RadioButton rbIndividualOwner = ViewBindings.findChildViewById(rootView, id);
      if (rbIndividualOwner == null) {
        break missingId;
      }

      id = R.id.rb_mall_service;
      RadioButton rbMallService = ViewBindings.findChildViewById(rootView, id);
      if (rbMallService == null) {
        break missingId;
      }

      id = R.id.rb_motorcade;
      RadioButton rbMotorcade = ViewBindings.findChildViewById(rootView, id);
      if (rbMotorcade == null) {
        break missingId;
      }

      id = R.id.rb_transport;
      RadioButton rbTransport = ViewBindings.findChildViewById(rootView, id);
      if (rbTransport == null) {
        break missingId;
      }

      id = R.id.rg_click;
      RadioGroup rgClick = ViewBindings.findChildViewById(rootView, id);
      if (rgClick == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new DialogNotYetEnteredBinding((LinearLayout) rootView, ivClose, rbChemicalEngineering, rbIndividualOwner, rbMallService, rbMotorcade, rbTransport, rgClick, tvOk);
    }
    // The resource name, for example one ending in id/tv_ok, replaces the int id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
