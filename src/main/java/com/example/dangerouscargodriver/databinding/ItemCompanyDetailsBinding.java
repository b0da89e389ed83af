/*
 * Holds references to the nine named child views of the item_company_details layout under a
 * LinearLayout root: four image views and five text views. The inflate overloads create the tree
 * and pass it to bind. bind resolves the children by ID in field order and constructs the holder
 * only after every lookup succeeds. Otherwise it throws a NullPointerException naming the first ID
 * not found. The fields are final and set once, so a binding stays tied to the view tree it was
 * built from.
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

public final class ItemCompanyDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHighQuality;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvTitleAddress;

  @NonNull
  public final TextView tvTitleIntroduction;

  private ItemCompanyDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivHighQuality, @NonNull ImageView ivIcon, @NonNull ImageView ivLabel,
      @NonNull TextView tvAddress, @NonNull TextView tvCompany, @NonNull TextView tvIntroduction,
      @NonNull TextView tvTitleAddress, @NonNull TextView tvTitleIntroduction) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHighQuality = ivHighQuality;
    this.ivIcon = ivIcon;
    this.ivLabel = ivLabel;
    this.tvAddress = tvAddress;
    this.tvCompany = tvCompany;
    this.tvIntroduction = tvIntroduction;
    this.tvTitleAddress = tvTitleAddress;
    this.tvTitleIntroduction = tvTitleIntroduction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no parent, this inflates the layout detached, so any parent-dependent layout
   * attributes on the root are dropped.
   */
  @NonNull
  public static ItemCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the right LayoutParams without attaching. addView
    // below does the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_company_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from iv_back to tv_title_introduction, and id is set before each one. For
    // example, if iv_label is missing, the block breaks with id equal to R.id.iv_label and the
    // five text views are never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_high_quality;
      ImageView ivHighQuality = ViewBindings.findChildViewById(rootView, id);
      if (ivHighQuality == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_title_address;
      TextView tvTitleAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAddress == null) {
        break missingId;
      }

      id = R.id.tv_title_introduction;
      TextView tvTitleIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIntroduction == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout. Any other type throws
      // ClassCastException here, after all lookups have already succeeded.
      return new ItemCompanyDetailsBinding((LinearLayout) rootView, ivBack, ivHighQuality, ivIcon,
          ivLabel, tvAddress, tvCompany, tvIntroduction, tvTitleAddress, tvTitleIntroduction);
    }
    // Converting id to its resource name makes the message show the layout ID instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
