/*
 * Gives typed, non-null references to the views of the activity_publish_dispatch_resource_step_one
 * layout so callers use fields instead of repeated id lookups. Either inflate overload inflates
 * the layout and passes its root to bind. bind resolves thirty child views by id in a fixed order
 * and wraps the included title view in its own TitleEvaluationBinding. It calls the private
 * constructor only after every lookup succeeds, so each public field stays non-null for the life
 * of the object. When a view is missing, bind instead throws a NullPointerException naming that
 * id.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ActivityPublishDispatchResourceStepOneBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; bind casts the passed view to RelativeLayout,
   * so a layout whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNextStep;

  @NonNull
  public final TextView edResourceType;

  @NonNull
  public final TextView edStartBoardingTime;

  @NonNull
  public final TextView edStartSetailAddress;

  @NonNull
  public final TextView edStartStation;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout linAddEnd;

  @NonNull
  public final ConstraintLayout linStartStation;

  @NonNull
  public final LinearLayout linUploadWaybill;

  @NonNull
  public final LinearLayout linUploadWaybill1;

  @NonNull
  public final LinearLayout llAssignor;

  @NonNull
  public final LinearLayout llDesignate;

  @NonNull
  public final LinearLayout llTemplate;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final Switch switchCity;

  @NonNull
  public final Switch switchInterior;

  /**
   * The included title layout is held as its own binding rather than a bare View, so its inner
   * views are reached through this object's fields.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvDispatcher;

  @NonNull
  public final TextView tvDispatchingTime;

  @NonNull
  public final TextView tvImageName;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvOrderAssignor;

  @NonNull
  public final TextView tvOrderDesignate;

  @NonNull
  public final TextView tvResourceName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTemplateClose;

  @NonNull
  public final TextView tvTemplateName;

  /**
   * Private, so bind is the only way to build an instance; it stores the 31 references without
   * checking them, relying on bind to pass only views it actually found.
   */
  private ActivityPublishDispatchResourceStepOneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnNextStep, @NonNull TextView edResourceType,
      @NonNull TextView edStartBoardingTime, @NonNull TextView edStartSetailAddress,
      @NonNull TextView edStartStation, @NonNull EditText etRemarks, @NonNull ImageView ivImage,
      @NonNull ImageView ivPhoto, @NonNull LinearLayout linAddEnd,
      @NonNull ConstraintLayout linStartStation, @NonNull LinearLayout linUploadWaybill,
      @NonNull LinearLayout linUploadWaybill1, @NonNull LinearLayout llAssignor,
      @NonNull LinearLayout llDesignate, @NonNull LinearLayout llTemplate,
      @NonNull RecyclerView rvList, @NonNull NestedScrollView sv, @NonNull Switch switchCity,
      @NonNull Switch switchInterior, @NonNull TitleEvaluationBinding title,
      @NonNull TextView tvDispatcher, @NonNull TextView tvDispatchingTime,
      @NonNull TextView tvImageName, @NonNull TextView tvLength, @NonNull TextView tvOrderAssignor,
      @NonNull TextView tvOrderDesignate, @NonNull TextView tvResourceName, @NonNull TextView tvSave,
      @NonNull TextView tvTemplateClose, @NonNull TextView tvTemplateName) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.edResourceType = edResourceType;
    this.edStartBoardingTime = edStartBoardingTime;
    this.edStartSetailAddress = edStartSetailAddress;
    this.edStartStation = edStartStation;
    this.etRemarks = etRemarks;
    this.ivImage = ivImage;
    this.ivPhoto = ivPhoto;
    this.linAddEnd = linAddEnd;
    this.linStartStation = linStartStation;
    this.linUploadWaybill = linUploadWaybill;
    this.linUploadWaybill1 = linUploadWaybill1;
    this.llAssignor = llAssignor;
    this.llDesignate = llDesignate;
    this.llTemplate = llTemplate;
    this.rvList = rvList;
    this.sv = sv;
    this.switchCity = switchCity;
    this.switchInterior = switchInterior;
    this.title = title;
    this.tvDispatcher = tvDispatcher;
    this.tvDispatchingTime = tvDispatchingTime;
    this.tvImageName = tvImageName;
    this.tvLength = tvLength;
    this.tvOrderAssignor = tvOrderAssignor;
    this.tvOrderDesignate = tvOrderDesignate;
    this.tvResourceName = tvResourceName;
    this.tvSave = tvSave;
    this.tvTemplateClose = tvTemplateClose;
    this.tvTemplateName = tvTemplateName;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the layout root without
   * a cast, for example to pass it to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build the root's layout parameters from, so
   * those declared on the XML root are not applied.
   */
  @NonNull
  public static ActivityPublishDispatchResourceStepOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishDispatchResourceStepOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, which is what bind
    // needs; a non-null parent still supplies layout parameters for the root before the optional
    // addView below.
    View root = inflater.inflate(R.layout.activity_publish_dispatch_resource_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root holding these ids; the lookups run in the fixed order below
   * and stop at the first one that returns null.
   */
  @NonNull
  public static ActivityPublishDispatchResourceStepOneBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block is left either by the return at its end, when all thirty views are found,
    // or by a break, which skips construction and falls through to the error path. Example: if
    // btnNextStep and edResourceType are found but edStartBoardingTime is not, id still holds
    // R.id.edStartBoardingTime when the break runs, so the message names that view.
    missingId: {
      // id is assigned before each lookup, not after, so on a break it always refers to the lookup
      // that just failed.
      id = R.id.btnNextStep;
      // findChildViewById searches the children of rootView, not rootView itself; its generic
      // result is cast to the local's type on assignment, so a view of another class under this id
      // throws ClassCastException here instead of returning null.
      TextView btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.edResourceType;
      TextView edResourceType = ViewBindings.findChildViewById(rootView, id);
      if (edResourceType == null) {
        break missingId;
      }

      id = R.id.edStartBoardingTime;
      TextView edStartBoardingTime = ViewBindings.findChildViewById(rootView, id);
      if (edStartBoardingTime == null) {
        break missingId;
      }

      id = R.id.edStartSetailAddress;
      TextView edStartSetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (edStartSetailAddress == null) {
        break missingId;
      }

      id = R.id.edStartStation;
      TextView edStartStation = ViewBindings.findChildViewById(rootView, id);
      if (edStartStation == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      // Layout ids mix snake_case and camelCase while field names are always camelCase, as with
      // iv_image and ivImage, so search the layout by the id used here, not by the field name.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.linAddEnd;
      LinearLayout linAddEnd = ViewBindings.findChildViewById(rootView, id);
      if (linAddEnd == null) {
        break missingId;
      }

      id = R.id.linStartStation;
      ConstraintLayout linStartStation = ViewBindings.findChildViewById(rootView, id);
      if (linStartStation == null) {
        break missingId;
      }

      id = R.id.linUploadWaybill;
      LinearLayout linUploadWaybill = ViewBindings.findChildViewById(rootView, id);
      if (linUploadWaybill == null) {
        break missingId;
      }

      id = R.id.linUploadWaybill1;
      LinearLayout linUploadWaybill1 = ViewBindings.findChildViewById(rootView, id);
      if (linUploadWaybill1 == null) {
        break missingId;
      }

      id = R.id.ll_assignor;
      LinearLayout llAssignor = ViewBindings.findChildViewById(rootView, id);
      if (llAssignor == null) {
        break missingId;
      }

      id = R.id.ll_designate;
      LinearLayout llDesignate = ViewBindings.findChildViewById(rootView, id);
      if (llDesignate == null) {
        break missingId;
      }

      id = R.id.ll_template;
      LinearLayout llTemplate = ViewBindings.findChildViewById(rootView, id);
      if (llTemplate == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.switch_city;
      Switch switchCity = ViewBindings.findChildViewById(rootView, id);
      if (switchCity == null) {
        break missingId;
      }

      id = R.id.switch_interior;
      Switch switchInterior = ViewBindings.findChildViewById(rootView, id);
      if (switchInterior == null) {
        break missingId;
      }

      // The include is looked up as a plain View because only its root is needed here;
      // TitleEvaluationBinding.bind resolves the views inside it.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining lookups. If
      // a later view is missing, this binding is dropped with everything else. Any exception from
      // the nested bind leaves this method before the later ids are checked.
      TitleEvaluationBinding titleBinding = TitleEvaluationBinding.bind(title);

      id = R.id.tv_dispatcher;
      TextView tvDispatcher = ViewBindings.findChildViewById(rootView, id);
      if (tvDispatcher == null) {
        break missingId;
      }

      id = R.id.tv_dispatching_time;
      TextView tvDispatchingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDispatchingTime == null) {
        break missingId;
      }

      id = R.id.tvImageName;
      TextView tvImageName = ViewBindings.findChildViewById(rootView, id);
      if (tvImageName == null) {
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

      id = R.id.tv_order_designate;
      TextView tvOrderDesignate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDesignate == null) {
        break missingId;
      }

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

      id = R.id.tv_template_close;
      TextView tvTemplateClose = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateClose == null) {
        break missingId;
      }

      id = R.id.tv_template_name;
      TextView tvTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateName == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the arguments must follow the
      // constructor's parameter order exactly, because many neighbours share a type and a swap
      // would still compile.
      return new ActivityPublishDispatchResourceStepOneBinding((RelativeLayout) rootView,
          btnNextStep, edResourceType, edStartBoardingTime, edStartSetailAddress, edStartStation,
          etRemarks, ivImage, ivPhoto, linAddEnd, linStartStation, linUploadWaybill,
          linUploadWaybill1, llAssignor, llDesignate, llTemplate, rvList, sv, switchCity,
          switchInterior, titleBinding, tvDispatcher, tvDispatchingTime, tvImageName, tvLength,
          tvOrderAssignor, tvOrderDesignate, tvResourceName, tvSave, tvTemplateClose,
          tvTemplateName);
    }
    // getResourceName turns the numeric id into its full package:id/entry name so the message
    // shows the view's name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported here instead of letting a null reach a field, so no partly filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
