/*
 * Binds dialog_carrier_type_multiple_choice_bottom. Its cb_car, cb_enterprise and cb_motorcade ids
 * are held as RadioButtons, alongside a RadioGroup, a cancel ImageView and a confirm TextView.
 * inflate creates the tree and hands it to bind, which looks up the six ids in a fixed order and
 * constructs the binding only when every one is found. A missing view stops bind with a
 * NullPointerException that names it.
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
 * Views of dialog_carrier_type_multiple_choice_bottom, each found once at bind time.
 */
public final class DialogCarrierTypeMultipleChoiceBottomBinding implements ViewBinding {
  /**
   * Held as a LinearLayout; bind casts its argument to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed RadioButton here, so the view under cb_car must be a RadioButton or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final RadioButton cbCar;

  @NonNull
  public final RadioButton cbEnterprise;

  @NonNull
  public final RadioButton cbMotorcade;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Found on its own id like the other views; bind does not check how it relates to the three
   * buttons.
   */
  @NonNull
  public final RadioGroup rbClick;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private; instances come only from bind.
   */
  private DialogCarrierTypeMultipleChoiceBottomBinding(@NonNull LinearLayout rootView, @NonNull RadioButton cbCar, @NonNull RadioButton cbEnterprise, @NonNull RadioButton cbMotorcade, @NonNull ImageView ivCancel, @NonNull RadioGroup rbClick, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.cbCar = cbCar;
    this.cbEnterprise = cbEnterprise;
    this.cbMotorcade = cbMotorcade;
    this.ivCancel = ivCancel;
    this.rbClick = rbClick;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach.
   */
  @NonNull
  public static DialogCarrierTypeMultipleChoiceBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarrierTypeMultipleChoiceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on here, so a non-null parent only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_carrier_type_multiple_choice_bottom, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarrierTypeMultipleChoiceBottomBinding bind(@NonNull View rootView) {
    int id;
    // On any null result, control leaves the block with id naming that view.
    missingId: {
      id = R.id.cb_car;
      RadioButton cbCar = ViewBindings.findChildViewById(rootView, id);
      if (cbCar == null) {
        break missingId;
      }

      id = R.id.cb_enterprise;
      RadioButton cbEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (cbEnterprise == null) {
        break missingId;
      }

      id = R.id.cb_motorcade;
      RadioButton cbMotorcade = ViewBindings.findChildViewById(rootView, id);
      if (cbMotorcade == null) {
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

      // All six views were found. The root cast to LinearLayout throws ClassCastException if the
      // layout's top view is another type.
      return new DialogCarrierTypeMultipleChoiceBottomBinding((LinearLayout) rootView, cbCar, cbEnterprise, cbMotorcade, ivCancel, rbClick, tvConfirm);
    }
    // For a tree lacking only tv_confirm, the five earlier lookups succeed and the name ends in
    // id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
