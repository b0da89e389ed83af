/*
 * Binds activity_add_carrier: inflate creates the view tree and passes it to bind, which collects
 * a text field, a radio group with three radio buttons, a refresh layout, a list and an included
 * title, then builds the binding around the LinearLayout root. The include is bound one level
 * deeper, so title exposes TitleEvaluationBinding fields instead of a bare View. Instances come
 * only from inflate or bind, because the constructor is private.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_add_carrier that have an id, and the bindings of its includes. Every
 * field is non-null once bind returns, because bind throws rather than build a partial binding.
 */
public final class ActivityAddCarrierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RadioButton rbFirm;

  @NonNull
  public final RadioButton rbMotorcade;

  @NonNull
  public final RadioButton rbVehicle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgClick;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Binding of the included title layout, built from the include's root view by
   * TitleEvaluationBinding.bind.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  private ActivityAddCarrierBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull RadioButton rbFirm, @NonNull RadioButton rbMotorcade, @NonNull RadioButton rbVehicle,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RadioGroup rgClick,
      @NonNull RecyclerView rvList, @NonNull TitleEvaluationBinding title) {
    this.rootView = rootView;
    this.etName = etName;
    this.rbFirm = rbFirm;
    this.rbMotorcade = rbMotorcade;
    this.rbVehicle = rbVehicle;
    this.refreshLayout = refreshLayout;
    this.rgClick = rgClick;
    this.rvList = rvList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCarrierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back for bind; parent, if given, only lends
    // LayoutParams, and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_add_carrier, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static ActivityAddCarrierBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    missingId: {
      id = R.id.et_name;
      // findChildViewById is generic, so the assignment casts its result; a view of another class
      // under et_name throws ClassCastException rather than breaking out to the missing-id
      // message.
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.rb_firm;
      RadioButton rbFirm = ViewBindings.findChildViewById(rootView, id);
      if (rbFirm == null) {
        break missingId;
      }

      id = R.id.rb_motorcade;
      RadioButton rbMotorcade = ViewBindings.findChildViewById(rootView, id);
      if (rbMotorcade == null) {
        break missingId;
      }

      id = R.id.rb_vehicle;
      RadioButton rbVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rbVehicle == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Looked up before rv_list, so when both are missing the message names refresh_layout.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rg_click;
      RadioGroup rgClick = ViewBindings.findChildViewById(rootView, id);
      if (rgClick == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View because only the include's root is needed here; its children are
      // located by the include's own binding.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      return new ActivityAddCarrierBinding((LinearLayout) rootView, etName, rbFirm, rbMotorcade,
          rbVehicle, refreshLayout, rgClick, rvList, binding_title);
    }
    // Only failed lookups get here, and id is the one set just before the break; a missing
    // rg_click produces a message ending in :id/rg_click.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
