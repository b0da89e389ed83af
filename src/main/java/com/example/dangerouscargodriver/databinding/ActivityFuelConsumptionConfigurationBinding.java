/*
 * Wraps the inflated activity_fuel_consumption_configuration layout in an object with one typed
 * field per required view, so callers reach those views without their own findViewById calls.
 * Either inflate overload inflates the layout and hands the root to bind, and bind can also be
 * called directly on a root that is already inflated. bind looks the views up one at a time and
 * turns the included title view into a TitleEvaluationBinding. Only then does it call the private
 * constructor, so an instance exists only when every view was found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ActivityFuelConsumptionConfigurationBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns it so it can be set as content
   * or added to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCostName;

  @NonNull
  public final EditText etHeavyLoad;

  @NonNull
  public final EditText etLoad;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final RelativeLayout rlTwo;

  /**
   * Holds the binding of the included title layout rather than a View, so its inner views are
   * reached through that object's own fields.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTruck;

  /**
   * Private so that bind, which checks every argument first, is the only way to get an instance.
   */
  private ActivityFuelConsumptionConfigurationBinding(@NonNull LinearLayout rootView, @NonNull EditText etCostName, @NonNull EditText etHeavyLoad, @NonNull EditText etLoad, @NonNull LinearLayout llSave, @NonNull RelativeLayout rlTwo, @NonNull TitleEvaluationBinding title, @NonNull TextView tvClass, @NonNull TextView tvDelete, @NonNull TextView tvLoad, @NonNull TextView tvSave, @NonNull TextView tvTruck) {
    this.rootView = rootView;
    this.etCostName = etCostName;
    this.etHeavyLoad = etHeavyLoad;
    this.etLoad = etLoad;
    this.llSave = llSave;
    this.rlTwo = rlTwo;
    this.title = title;
    this.tvClass = tvClass;
    this.tvDelete = tvDelete;
    this.tvLoad = tvLoad;
    this.tvSave = tvSave;
    this.tvTruck = tvTruck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuelConsumptionConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the root is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuelConsumptionConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, even when attaching is asked for, so parent only supplies
    // layout params here and the addView below does the attaching. parent must therefore be
    // non-null whenever attachToParent is true, since it is dereferenced there.
    View root = inflater.inflate(R.layout.activity_fuel_consumption_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuelConsumptionConfigurationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that was
    // absent. For example, with et_cost_name and et_heavy_load present and et_load absent, the
    // block exits with id equal to R.id.et_load and the message ends in that id's resource name.
    missingId: {
      id = R.id.et_cost_name;
      EditText etCostName = ViewBindings.findChildViewById(rootView, id);
      if (etCostName == null) {
        break missingId;
      }

      id = R.id.et_heavy_load;
      EditText etHeavyLoad = ViewBindings.findChildViewById(rootView, id);
      if (etHeavyLoad == null) {
        break missingId;
      }

      id = R.id.et_load;
      EditText etLoad = ViewBindings.findChildViewById(rootView, id);
      if (etLoad == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.rl_two;
      RelativeLayout rlTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The included view's own bind runs before tv_class and the later lookups, so anything it
      // throws propagates from here before those views are checked.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_load;
      TextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_truck;
      TextView tvTruck = ViewBindings.findChildViewById(rootView, id);
      if (tvTruck == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of another type fails here with a
      // ClassCastException even though every child was found.
      return new ActivityFuelConsumptionConfigurationBinding((LinearLayout) rootView, etCostName, etHeavyLoad, etLoad, llSave, rlTwo, binding_title, tvClass, tvDelete, tvLoad, tvSave, tvTruck);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
