/*
 * Binds the six views of dialog_vehicle_configuration: an EditText, two RadioButtons, a RadioGroup
 * and two TextViews. inflate builds the view tree and hands its root to bind. bind searches for
 * et_freight, rb_unit, rb_unit1, rg_chick, tv_cancel and tv_confirm in that order. It either
 * returns a fully populated instance or throws, naming the first id it could not find.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Views of dialog_vehicle_configuration, each found once at bind time.
 */
public final class DialogVehicleConfigurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFreight;

  /**
   * Both RadioButtons are found by their own ids; this class does not check that they sit inside
   * rgChick.
   */
  @NonNull
  public final RadioButton rbUnit;

  @NonNull
  public final RadioButton rbUnit1;

  @NonNull
  public final RadioGroup rgChick;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Arguments arrive in the order bind found them; none can be null because bind leaves the block
   * before this call on any failed lookup.
   */
  private DialogVehicleConfigurationBinding(@NonNull LinearLayout rootView, @NonNull EditText etFreight, @NonNull RadioButton rbUnit, @NonNull RadioButton rbUnit1, @NonNull RadioGroup rgChick, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etFreight = etFreight;
    this.rbUnit = rbUnit;
    this.rbUnit1 = rbUnit1;
    this.rgChick = rgChick;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVehicleConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVehicleConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, not the parent, so bind
    // searches and casts the right view.
    View root = inflater.inflate(R.layout.dialog_vehicle_configuration, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVehicleConfigurationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup starts from rootView, not from the previous result, so the order of these
      // steps only changes which missing id gets reported.
      id = R.id.et_freight;
      EditText etFreight = ViewBindings.findChildViewById(rootView, id);
      if (etFreight == null) {
        break missingId;
      }

      id = R.id.rb_unit;
      RadioButton rbUnit = ViewBindings.findChildViewById(rootView, id);
      if (rbUnit == null) {
        break missingId;
      }

      id = R.id.rb_unit1;
      RadioButton rbUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (rbUnit1 == null) {
        break missingId;
      }

      id = R.id.rg_chick;
      RadioGroup rgChick = ViewBindings.findChildViewById(rootView, id);
      if (rgChick == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new DialogVehicleConfigurationBinding((LinearLayout) rootView, etFreight, rbUnit, rbUnit1, rgChick, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
