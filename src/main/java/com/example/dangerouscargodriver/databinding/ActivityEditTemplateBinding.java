/*
 * Binds activity_edit_template, exposing five text inputs, three linear containers, a list, two
 * switches, six text views and the title include. bind checks eighteen ids in field-name order,
 * wraps the title include when it is reached, and calls the constructor only after all lookups
 * pass. Both inflate overloads end in bind, so a caller never receives a binding with a missing
 * field. Nothing is shared between calls; each binding holds only the views of the root it was
 * built from.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Holds the views of activity_edit_template that have an id, and the bindings of its includes.
 * Every field is non-null once bind returns, because bind throws rather than build a partial
 * binding.
 */
public final class ActivityEditTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edResourceType;

  @NonNull
  public final EditText edStartSetailAddress;

  @NonNull
  public final EditText edStartStation;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final EditText etTemplateName;

  @NonNull
  public final LinearLayout linAddEnd;

  @NonNull
  public final LinearLayout linStartStation;

  @NonNull
  public final LinearLayout llContract;

  @NonNull
  public final RecyclerView rvList;

  /**
   * An android.widget.Switch, as imported; a view with this id of another class fails the cast in
   * bind.
   */
  @NonNull
  public final Switch switchCity;

  @NonNull
  public final Switch switchInterior;

  /**
   * The binding of the included title layout, not a plain view.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvDispatcher;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvOrderAssignor;

  @NonNull
  public final TextView tvResourceName;

  @NonNull
  public final TextView tvSave;

  /**
   * Parameter order matches the order of the lookups in bind, which is the alphabetical order of
   * the field names.
   */
  private ActivityEditTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edResourceType, @NonNull EditText edStartSetailAddress,
      @NonNull EditText edStartStation, @NonNull EditText etRemarks,
      @NonNull EditText etTemplateName, @NonNull LinearLayout linAddEnd,
      @NonNull LinearLayout linStartStation, @NonNull LinearLayout llContract,
      @NonNull RecyclerView rvList, @NonNull Switch switchCity, @NonNull Switch switchInterior,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvContract,
      @NonNull TextView tvDispatcher, @NonNull TextView tvLength, @NonNull TextView tvOrderAssignor,
      @NonNull TextView tvResourceName, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.edResourceType = edResourceType;
    this.edStartSetailAddress = edStartSetailAddress;
    this.edStartStation = edStartStation;
    this.etRemarks = etRemarks;
    this.etTemplateName = etTemplateName;
    this.linAddEnd = linAddEnd;
    this.linStartStation = linStartStation;
    this.llContract = llContract;
    this.rvList = rvList;
    this.switchCity = switchCity;
    this.switchInterior = switchInterior;
    this.title = title;
    this.tvContract = tvContract;
    this.tvDispatcher = tvDispatcher;
    this.tvLength = tvLength;
    this.tvOrderAssignor = tvOrderAssignor;
    this.tvResourceName = tvResourceName;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null; the inflater itself is always told not
   * to attach, and the root is added by the next step.
   */
  @NonNull
  public static ActivityEditTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static ActivityEditTemplateBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    missingId: {
      // Some ids are camelCase (edResourceType, linStartStation, tvResourceName) and the rest
      // snake_case. Fields come out camelCase either way, and sorting by field name places
      // edResourceType before ed_start_setail_address.
      id = R.id.edResourceType;
      EditText edResourceType = ViewBindings.findChildViewById(rootView, id);
      if (edResourceType == null) {
        break missingId;
      }

      id = R.id.ed_start_setail_address;
      EditText edStartSetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (edStartSetailAddress == null) {
        break missingId;
      }

      id = R.id.ed_start_station;
      EditText edStartStation = ViewBindings.findChildViewById(rootView, id);
      if (edStartStation == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.et_template_name;
      EditText etTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (etTemplateName == null) {
        break missingId;
      }

      id = R.id.lin_add_end;
      LinearLayout linAddEnd = ViewBindings.findChildViewById(rootView, id);
      if (linAddEnd == null) {
        break missingId;
      }

      id = R.id.linStartStation;
      LinearLayout linStartStation = ViewBindings.findChildViewById(rootView, id);
      if (linStartStation == null) {
        break missingId;
      }

      id = R.id.ll_contract;
      LinearLayout llContract = ViewBindings.findChildViewById(rootView, id);
      if (llContract == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.switch_city;
      // The generic lookup is cast to Switch at this assignment. A view with this id of another
      // type throws ClassCastException rather than taking the missing-id path.
      Switch switchCity = ViewBindings.findChildViewById(rootView, id);
      if (switchCity == null) {
        break missingId;
      }

      id = R.id.switch_interior;
      Switch switchInterior = ViewBindings.findChildViewById(rootView, id);
      if (switchInterior == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title root is wrapped before tv_contract and later ids are checked, so an exception
      // from the nested bind skips them.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_contract;
      TextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_dispatcher;
      TextView tvDispatcher = ViewBindings.findChildViewById(rootView, id);
      if (tvDispatcher == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_order_assignor;
      TextView tvOrderAssignor = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAssignor == null) {
        break missingId;
      }

      // Looked up by its camelCase id as it stands; renaming the id in the layout would break this
      // lookup.
      id = R.id.tvResourceName;
      TextView tvResourceName = ViewBindings.findChildViewById(rootView, id);
      if (tvResourceName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eighteen lookups succeed, so a wrong root
      // type fails here with ClassCastException.
      return new ActivityEditTemplateBinding((LinearLayout) rootView, edResourceType,
          edStartSetailAddress, edStartStation, etRemarks, etTemplateName, linAddEnd,
          linStartStation, llContract, rvList, switchCity, switchInterior, binding_title,
          tvContract, tvDispatcher, tvLength, tvOrderAssignor, tvResourceName, tvSave);
    }
    // Only the first failed check is named. For example, if switch_city and tv_save are both
    // absent, id still holds switch_city, giving "Missing required view with ID:
    // <package>:id/switch_city".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
