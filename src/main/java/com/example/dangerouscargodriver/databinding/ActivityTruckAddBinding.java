/*
 * Binds the views of the activity_truck_add layout to typed fields, so callers reach them without
 * their own lookups. An instance comes either from an inflate overload, which inflates the layout
 * and passes its root to bind, or from bind called directly on a root already inflated. bind looks
 * up each required id in a fixed order and wraps the title child in its own
 * TitleEvaluationBinding. It then either builds the object from every view found or throws naming
 * the first id it could not find. All fields are final and set once, so an instance stays tied to
 * the one view tree it was built from.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ActivityTruckAddBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNextStep;

  @NonNull
  public final EditText etDrivingExperience;

  @NonNull
  public final EditText etFrameNo;

  @NonNull
  public final EditText etLength;

  @NonNull
  public final EditText etTankNumber;

  @NonNull
  public final EditText etTankVolume;

  @NonNull
  public final EditText etVehicleBrand;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final TextView inputView;

  @NonNull
  public final LinearLayout llSerialNumber;

  @NonNull
  public final LinearLayout llVolume;

  @NonNull
  public final NestedScrollView sv;

  /**
   * A nested binding rather than a View, so views inside the title are reached through this
   * object's own fields.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvCarrierType;

  @NonNull
  public final TextView tvTitleTruckNo;

  @NonNull
  public final TextView tvTruckColor;

  @NonNull
  public final TextView tvTruckNo;

  @NonNull
  public final TextView tvTruckSource;

  @NonNull
  public final TextView tvVehicleType;

  /**
   * Private, so instances come only from bind, which passes each view only after its null check.
   */
  private ActivityTruckAddBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNextStep,
      @NonNull EditText etDrivingExperience, @NonNull EditText etFrameNo,
      @NonNull EditText etLength, @NonNull EditText etTankNumber, @NonNull EditText etTankVolume,
      @NonNull EditText etVehicleBrand, @NonNull EditText etWeight, @NonNull TextView inputView,
      @NonNull LinearLayout llSerialNumber, @NonNull LinearLayout llVolume,
      @NonNull NestedScrollView sv, @NonNull TitleEvaluationBinding title,
      @NonNull TextView tvCarrierType, @NonNull TextView tvTitleTruckNo,
      @NonNull TextView tvTruckColor, @NonNull TextView tvTruckNo, @NonNull TextView tvTruckSource,
      @NonNull TextView tvVehicleType) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.etDrivingExperience = etDrivingExperience;
    this.etFrameNo = etFrameNo;
    this.etLength = etLength;
    this.etTankNumber = etTankNumber;
    this.etTankVolume = etTankVolume;
    this.etVehicleBrand = etVehicleBrand;
    this.etWeight = etWeight;
    this.inputView = inputView;
    this.llSerialNumber = llSerialNumber;
    this.llVolume = llVolume;
    this.sv = sv;
    this.title = title;
    this.tvCarrierType = tvCarrierType;
    this.tvTitleTruckNo = tvTitleTruckNo;
    this.tvTruckColor = tvTruckColor;
    this.tvTruckNo = tvTruckNo;
    this.tvTruckSource = tvTruckSource;
    this.tvVehicleType = tvVehicleType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate with a null parent and no attach, so the returned root has no parent and no
   * layout params generated from one.
   */
  @NonNull
  public static ActivityTruckAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTruckAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent without
    // adding the view. The add below happens only on request, so parent must be non-null whenever
    // attachToParent is true or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_truck_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws after root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTruckAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. For example,
    // if btnNextStep is found but etDrivingExperience is not, id ends as R.id.etDrivingExperience
    // and none of the later lookups run.
    missingId: {
      id = R.id.btnNextStep;
      TextView btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.etDrivingExperience;
      EditText etDrivingExperience = ViewBindings.findChildViewById(rootView, id);
      if (etDrivingExperience == null) {
        break missingId;
      }

      id = R.id.etFrameNo;
      EditText etFrameNo = ViewBindings.findChildViewById(rootView, id);
      if (etFrameNo == null) {
        break missingId;
      }

      id = R.id.etLength;
      EditText etLength = ViewBindings.findChildViewById(rootView, id);
      if (etLength == null) {
        break missingId;
      }

      // Snake-case ids such as et_tank_number map to camel-case fields such as etTankNumber, so
      // search the layout by the id, not the field name.
      id = R.id.et_tank_number;
      EditText etTankNumber = ViewBindings.findChildViewById(rootView, id);
      if (etTankNumber == null) {
        break missingId;
      }

      id = R.id.et_tank_volume;
      EditText etTankVolume = ViewBindings.findChildViewById(rootView, id);
      if (etTankVolume == null) {
        break missingId;
      }

      id = R.id.etVehicleBrand;
      EditText etVehicleBrand = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleBrand == null) {
        break missingId;
      }

      id = R.id.etWeight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.inputView;
      TextView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.ll_serial_number;
      LinearLayout llSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (llSerialNumber == null) {
        break missingId;
      }

      id = R.id.ll_volume;
      LinearLayout llVolume = ViewBindings.findChildViewById(rootView, id);
      if (llVolume == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.title;
      // The title is fetched as a plain View and bound only after its null check. An exception
      // thrown by TitleEvaluationBinding.bind leaves this method directly instead of reaching the
      // missing-id message below.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tvCarrierType;
      TextView tvCarrierType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierType == null) {
        break missingId;
      }

      id = R.id.tv_title_truck_no;
      TextView tvTitleTruckNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTruckNo == null) {
        break missingId;
      }

      id = R.id.tv_truck_color;
      TextView tvTruckColor = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckColor == null) {
        break missingId;
      }

      id = R.id.tvTruckNo;
      TextView tvTruckNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckNo == null) {
        break missingId;
      }

      id = R.id.tvTruckSource;
      TextView tvTruckSource = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckSource == null) {
        break missingId;
      }

      id = R.id.tvVehicleType;
      TextView tvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleType == null) {
        break missingId;
      }

      // Reached only once all 19 lookups succeed; the cast needs the layout's root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityTruckAddBinding((RelativeLayout) rootView, btnNextStep,
          etDrivingExperience, etFrameNo, etLength, etTankNumber, etTankVolume, etVehicleBrand,
          etWeight, inputView, llSerialNumber, llVolume, sv, binding_title, tvCarrierType,
          tvTitleTruckNo, tvTruckColor, tvTruckNo, tvTruckSource, tvVehicleType);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // etWeight yields a message ending in id/etWeight. Callers that want to handle a missing view
    // must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
