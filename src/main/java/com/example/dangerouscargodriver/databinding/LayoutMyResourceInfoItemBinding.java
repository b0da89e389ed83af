/*
 * Binds the layout_my_resource_info_item layout, a LinearLayout root with fifteen named children,
 * to final typed fields: a TagFlowLayout, two nested LinearLayouts, an ImageView and eleven
 * TextViews. inflate creates the tree, attaches it to a parent only when asked, and hands it to
 * bind. bind checks the fifteen IDs one after another and returns an instance only if every one
 * resolves beneath the root; the first missing ID ends the lookups and is reported in a
 * NullPointerException.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class LayoutMyResourceInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TagFlowLayout from the com.zhy.view.flowlayout library, found under the idFlowlayout ID; a
   * view with that ID of another type throws ClassCastException at its lookup in bind.
   */
  @NonNull
  public final TagFlowLayout idFlowlayout;

  @NonNull
  public final TextView itemEndCity;

  /**
   * Found by ID beneath the root, so it is a separate view from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout itemResourceInfo;

  @NonNull
  public final TextView itemSourceDistance;

  @NonNull
  public final TextView itemStartCity;

  @NonNull
  public final ImageView ivDangerousLevel;

  @NonNull
  public final LinearLayout llOperatingArea;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvResourceState;

  @NonNull
  public final TextView tvResourceType;

  @NonNull
  public final TextView tvTime;

  private LayoutMyResourceInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout idFlowlayout, @NonNull TextView itemEndCity,
      @NonNull LinearLayout itemResourceInfo, @NonNull TextView itemSourceDistance,
      @NonNull TextView itemStartCity, @NonNull ImageView ivDangerousLevel,
      @NonNull LinearLayout llOperatingArea, @NonNull TextView tvAddress,
      @NonNull TextView tvContacts, @NonNull TextView tvCopy, @NonNull TextView tvDelete,
      @NonNull TextView tvOperation, @NonNull TextView tvResourceState,
      @NonNull TextView tvResourceType, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.idFlowlayout = idFlowlayout;
    this.itemEndCity = itemEndCity;
    this.itemResourceInfo = itemResourceInfo;
    this.itemSourceDistance = itemSourceDistance;
    this.itemStartCity = itemStartCity;
    this.ivDangerousLevel = ivDangerousLevel;
    this.llOperatingArea = llOperatingArea;
    this.tvAddress = tvAddress;
    this.tvContacts = tvContacts;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvOperation = tvOperation;
    this.tvResourceState = tvResourceState;
    this.tvResourceType = tvResourceType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyResourceInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyResourceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only shapes the layout params; the addView below is the only
    // attaching step and fails with NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.layout_my_resource_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyResourceInfoItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; because each step assigns it before searching, a
    // break leaves it naming the child that was not found.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters, and the first null result
      // skips every later lookup.
      id = R.id.idFlowlayout;
      TagFlowLayout idFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (idFlowlayout == null) {
        break missingId;
      }

      id = R.id.itemEndCity;
      TextView itemEndCity = ViewBindings.findChildViewById(rootView, id);
      if (itemEndCity == null) {
        break missingId;
      }

      id = R.id.itemResourceInfo;
      LinearLayout itemResourceInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemResourceInfo == null) {
        break missingId;
      }

      id = R.id.itemSourceDistance;
      TextView itemSourceDistance = ViewBindings.findChildViewById(rootView, id);
      if (itemSourceDistance == null) {
        break missingId;
      }

      id = R.id.itemStartCity;
      TextView itemStartCity = ViewBindings.findChildViewById(rootView, id);
      if (itemStartCity == null) {
        break missingId;
      }

      id = R.id.ivDangerousLevel;
      ImageView ivDangerousLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivDangerousLevel == null) {
        break missingId;
      }

      // This child's ID uses ll_operating_area while the others here use camel-case IDs, so the
      // layout must declare exactly that ID or bind throws at this step.
      id = R.id.ll_operating_area;
      LinearLayout llOperatingArea = ViewBindings.findChildViewById(rootView, id);
      if (llOperatingArea == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvContacts;
      TextView tvContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvOperation;
      TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tvResourceState;
      TextView tvResourceState = ViewBindings.findChildViewById(rootView, id);
      if (tvResourceState == null) {
        break missingId;
      }

      id = R.id.tvResourceType;
      TextView tvResourceType = ViewBindings.findChildViewById(rootView, id);
      if (tvResourceType == null) {
        break missingId;
      }

      // Last lookup; only when this succeeds is control able to reach the constructor call below.
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; all fifteen children found under any other root
      // type still end in ClassCastException here.
      return new LayoutMyResourceInfoItemBinding((LinearLayout) rootView, idFlowlayout, itemEndCity,
          itemResourceInfo, itemSourceDistance, itemStartCity, ivDangerousLevel, llOperatingArea,
          tvAddress, tvContacts, tvCopy, tvDelete, tvOperation, tvResourceState, tvResourceType,
          tvTime);
    }
    // Reached only by a break; for example, if tvCopy and tvTime are both absent, lookups stop at
    // tvCopy, so id is R.id.tvCopy and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
