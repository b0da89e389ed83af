/*
 * Binds the dialog_carrier_type_bottom layout: three CheckBoxes, a cancel ImageView and a confirm
 * TextView are found once and kept in final fields. The inflate overloads create the tree and
 * defer to bind. bind checks the five ids in order and either builds the binding or throws, naming
 * the first one absent.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Views of dialog_carrier_type_bottom, each found once at bind time.
 */
public final class DialogCarrierTypeBottomBinding implements ViewBinding {
  /**
   * The same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCar;

  @NonNull
  public final CheckBox cbEnterprise;

  @NonNull
  public final CheckBox cbMotorcade;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Reached only from bind, with five non-null views.
   */
  private DialogCarrierTypeBottomBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCar, @NonNull CheckBox cbEnterprise, @NonNull CheckBox cbMotorcade, @NonNull ImageView ivCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.cbCar = cbCar;
    this.cbEnterprise = cbEnterprise;
    this.cbMotorcade = cbMotorcade;
    this.ivCancel = ivCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach, so the root gets no parent-derived layout parameters.
   */
  @NonNull
  public static DialogCarrierTypeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarrierTypeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so the inflater itself never adds the root to parent.
    View root = inflater.inflate(R.layout.dialog_carrier_type_bottom, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarrierTypeBottomBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id left on the view not found.
    missingId: {
      id = R.id.cb_car;
      // The generic result is cast to CheckBox at this assignment, so a different widget under
      // cb_car throws ClassCastException instead of breaking out.
      CheckBox cbCar = ViewBindings.findChildViewById(rootView, id);
      if (cbCar == null) {
        break missingId;
      }

      id = R.id.cb_enterprise;
      CheckBox cbEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (cbEnterprise == null) {
        break missingId;
      }

      id = R.id.cb_motorcade;
      CheckBox cbMotorcade = ViewBindings.findChildViewById(rootView, id);
      if (cbMotorcade == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new DialogCarrierTypeBottomBinding((LinearLayout) rootView, cbCar, cbEnterprise, cbMotorcade, ivCancel, tvConfirm);
    }
    // If cb_car alone is missing, the name ends in id/cb_car and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
