/*
 * Holds typed references to the company details layout: twenty-four public fields plus its private
 * RelativeLayout root. These include library and app view classes such as TagFlowLayout,
 * ExpandTextView, ImageViewUpLayout and NestedScrollView. Callers either use inflate, which builds
 * the tree from R.layout.activity_company_details and passes the root to bind, or call bind on a
 * tree they already hold. bind resolves every child by id in a fixed sequence and wraps the title
 * view in a TitleEvaluationBinding. Only then does it call the private constructor, so no instance
 * is built with a required view missing. The fields are final and public, so every caller shares
 * the same view objects for the binding's lifetime.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.view.ExpandTextView;
import com.example.dangerouscargodriver.view.ImageViewUpLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityCompanyDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, private and reachable only through getRoot. bind supplies it by
   * casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final ImageView civUserCircle;

  @NonNull
  public final FrameLayout flLicense;

  /**
   * A TagFlowLayout from the com.zhy flowlayout library. bind requires it, so the layout must
   * declare that class under R.id.idFlowlayout.
   */
  @NonNull
  public final TagFlowLayout idFlowlayout;

  @NonNull
  public final ImageView ivHazardousChemicalsBusinessLicense;

  @NonNull
  public final ImageViewUpLayout ivHazardousWaste;

  @NonNull
  public final ImageView ivRoadTransportBusinessLicense;

  @NonNull
  public final LinearLayout linEdit;

  @NonNull
  public final LinearLayout linHazardousChemicalsBusinessLicense;

  @NonNull
  public final NestedScrollView sv;

  /**
   * Nested binding for the included title view, so its inner views are accessed as the title
   * binding's own fields rather than through this class.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final ImageView tvBusinessLicense;

  @NonNull
  public final TextView tvCIntroduce;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final ExpandTextView tvCompanyIntroduce;

  @NonNull
  public final TextView tvCompanyLegalPersonName;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyPhone;

  @NonNull
  public final TextView tvCompanyPhoneName;

  @NonNull
  public final TextView tvCompanyRe;

  @NonNull
  public final ImageView tvCompanyType;

  @NonNull
  public final TextView tvHazardousWaste;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final View v;

  /**
   * Private, so every instance is built by bind after each of its twenty-five arguments has been
   * found and checked non-null. The parameter order must match the call at the end of bind.
   */
  private ActivityCompanyDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnEdit,
      @NonNull ImageView civUserCircle, @NonNull FrameLayout flLicense,
      @NonNull TagFlowLayout idFlowlayout, @NonNull ImageView ivHazardousChemicalsBusinessLicense,
      @NonNull ImageViewUpLayout ivHazardousWaste,
      @NonNull ImageView ivRoadTransportBusinessLicense, @NonNull LinearLayout linEdit,
      @NonNull LinearLayout linHazardousChemicalsBusinessLicense, @NonNull NestedScrollView sv,
      @NonNull TitleEvaluationBinding title, @NonNull ImageView tvBusinessLicense,
      @NonNull TextView tvCIntroduce, @NonNull TextView tvCompanyAddress,
      @NonNull ExpandTextView tvCompanyIntroduce, @NonNull TextView tvCompanyLegalPersonName,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyPhone,
      @NonNull TextView tvCompanyPhoneName, @NonNull TextView tvCompanyRe,
      @NonNull ImageView tvCompanyType, @NonNull TextView tvHazardousWaste,
      @NonNull TextView tvLicense, @NonNull View v) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.civUserCircle = civUserCircle;
    this.flLicense = flLicense;
    this.idFlowlayout = idFlowlayout;
    this.ivHazardousChemicalsBusinessLicense = ivHazardousChemicalsBusinessLicense;
    this.ivHazardousWaste = ivHazardousWaste;
    this.ivRoadTransportBusinessLicense = ivRoadTransportBusinessLicense;
    this.linEdit = linEdit;
    this.linHazardousChemicalsBusinessLicense = linHazardousChemicalsBusinessLicense;
    this.sv = sv;
    this.title = title;
    this.tvBusinessLicense = tvBusinessLicense;
    this.tvCIntroduce = tvCIntroduce;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyIntroduce = tvCompanyIntroduce;
    this.tvCompanyLegalPersonName = tvCompanyLegalPersonName;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyPhone = tvCompanyPhone;
    this.tvCompanyPhoneName = tvCompanyPhoneName;
    this.tvCompanyRe = tvCompanyRe;
    this.tvCompanyType = tvCompanyType;
    this.tvHazardousWaste = tvHazardousWaste;
    this.tvLicense = tvLicense;
    this.v = v;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use the root without
   * casting, for example in setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false), which leaves the root detached and without layout
   * params from any container.
   */
  @NonNull
  public static ActivityCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, never to attach; attaching is a separate
    // addView below. That addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_company_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is this layout's RelativeLayout. The views are
   * looked up beneath rootView, and the root itself is cast only once every lookup has passed.
   */
  @NonNull
  public static ActivityCompanyDetailsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // The sequence of these lookups decides what is reported. If several views are missing, only
      // the first in this order appears in the exception message.
      id = R.id.btnEdit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.civUserCircle;
      ImageView civUserCircle = ViewBindings.findChildViewById(rootView, id);
      if (civUserCircle == null) {
        break missingId;
      }

      id = R.id.fl_license;
      FrameLayout flLicense = ViewBindings.findChildViewById(rootView, id);
      if (flLicense == null) {
        break missingId;
      }

      id = R.id.idFlowlayout;
      // findChildViewById is generic, so this assignment casts the found view to the declared
      // type. A view of another class under this id throws ClassCastException here, not the
      // missing-view error.
      TagFlowLayout idFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (idFlowlayout == null) {
        break missingId;
      }

      id = R.id.ivHazardousChemicalsBusinessLicense;
      ImageView ivHazardousChemicalsBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivHazardousChemicalsBusinessLicense == null) {
        break missingId;
      }

      id = R.id.iv_hazardous_waste;
      ImageViewUpLayout ivHazardousWaste = ViewBindings.findChildViewById(rootView, id);
      if (ivHazardousWaste == null) {
        break missingId;
      }

      id = R.id.ivRoadTransportBusinessLicense;
      ImageView ivRoadTransportBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivRoadTransportBusinessLicense == null) {
        break missingId;
      }

      id = R.id.linEdit;
      LinearLayout linEdit = ViewBindings.findChildViewById(rootView, id);
      if (linEdit == null) {
        break missingId;
      }

      id = R.id.linHazardousChemicalsBusinessLicense;
      LinearLayout linHazardousChemicalsBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (linHazardousChemicalsBusinessLicense == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      // The title is checked only for presence as a plain View. Its inner views are resolved by
      // TitleEvaluationBinding.bind on the next line, before the remaining ids are looked up.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tvBusinessLicense;
      ImageView tvBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessLicense == null) {
        break missingId;
      }

      id = R.id.tvCIntroduce;
      TextView tvCIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvCIntroduce == null) {
        break missingId;
      }

      id = R.id.tvCompanyAddress;
      TextView tvCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tvCompanyIntroduce;
      ExpandTextView tvCompanyIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyIntroduce == null) {
        break missingId;
      }

      id = R.id.tvCompanyLegalPersonName;
      TextView tvCompanyLegalPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyLegalPersonName == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCompanyPhone;
      TextView tvCompanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyPhone == null) {
        break missingId;
      }

      id = R.id.tvCompanyPhoneName;
      TextView tvCompanyPhoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyPhoneName == null) {
        break missingId;
      }

      id = R.id.tvCompanyRe;
      TextView tvCompanyRe = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyRe == null) {
        break missingId;
      }

      id = R.id.tvCompanyType;
      ImageView tvCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyType == null) {
        break missingId;
      }

      id = R.id.tv_hazardous_waste;
      TextView tvHazardousWaste = ViewBindings.findChildViewById(rootView, id);
      if (tvHazardousWaste == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Many share a type, such as the
      // TextViews, so a swap here would still compile yet bind the wrong view to a field.
      return new ActivityCompanyDetailsBinding((RelativeLayout) rootView, btnEdit, civUserCircle,
          flLicense, idFlowlayout, ivHazardousChemicalsBusinessLicense, ivHazardousWaste,
          ivRoadTransportBusinessLicense, linEdit, linHazardousChemicalsBusinessLicense, sv,
          binding_title, tvBusinessLicense, tvCIntroduce, tvCompanyAddress, tvCompanyIntroduce,
          tvCompanyLegalPersonName, tvCompanyName, tvCompanyPhone, tvCompanyPhoneName, tvCompanyRe,
          tvCompanyType, tvHazardousWaste, tvLicense, v);
    }
    // Reached only through a break. getResourceName turns the failed id into its
    // package:type/entry name, so the message names the layout entry, for example tv_license,
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
