/*
 * Binds the views of the item_corporation_message layout to typed final fields, so callers can
 * read and fill its inputs without looking views up themselves. Either inflate overload creates
 * the view tree and hands its root to bind. bind finds each of the fourteen child views by ID in a
 * fixed order and passes them, with the root, to the private constructor. If any lookup fails,
 * bind throws a NullPointerException naming the first missing ID instead of returning a binding,
 * so a binding never holds a null view.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemCorporationMessageBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached only through getRoot; it is typed as
   * ConstraintLayout because bind casts the root view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three EditText fields are the editable inputs and the rest are TextViews; every field is
   * set once in the constructor and never reassigned.
   */
  @NonNull
  public final EditText etRegisteredCapital;

  @NonNull
  public final EditText etRegistrationAuthority;

  @NonNull
  public final EditText etScope;

  @NonNull
  public final TextView tvEnterpriseType;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvIndustrySegmentation;

  @NonNull
  public final TextView tvScaleOfEnterprise;

  @NonNull
  public final TextView tvTitleEnterpriseType;

  @NonNull
  public final TextView tvTitleIndustry;

  @NonNull
  public final TextView tvTitleIndustrySegmentation;

  @NonNull
  public final TextView tvTitleRegisteredCapital;

  @NonNull
  public final TextView tvTitleRegistrationAuthority;

  @NonNull
  public final TextView tvTitleScaleOfEnterprise;

  @NonNull
  public final TextView tvTitleScope;

  /**
   * Private so that instances come only from bind, which has already checked every view for null
   * before calling it.
   */
  private ItemCorporationMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etRegisteredCapital, @NonNull EditText etRegistrationAuthority,
      @NonNull EditText etScope, @NonNull TextView tvEnterpriseType, @NonNull TextView tvIndustry,
      @NonNull TextView tvIndustrySegmentation, @NonNull TextView tvScaleOfEnterprise,
      @NonNull TextView tvTitleEnterpriseType, @NonNull TextView tvTitleIndustry,
      @NonNull TextView tvTitleIndustrySegmentation, @NonNull TextView tvTitleRegisteredCapital,
      @NonNull TextView tvTitleRegistrationAuthority, @NonNull TextView tvTitleScaleOfEnterprise,
      @NonNull TextView tvTitleScope) {
    this.rootView = rootView;
    this.etRegisteredCapital = etRegisteredCapital;
    this.etRegistrationAuthority = etRegistrationAuthority;
    this.etScope = etScope;
    this.tvEnterpriseType = tvEnterpriseType;
    this.tvIndustry = tvIndustry;
    this.tvIndustrySegmentation = tvIndustrySegmentation;
    this.tvScaleOfEnterprise = tvScaleOfEnterprise;
    this.tvTitleEnterpriseType = tvTitleEnterpriseType;
    this.tvTitleIndustry = tvTitleIndustry;
    this.tvTitleIndustrySegmentation = tvTitleIndustrySegmentation;
    this.tvTitleRegisteredCapital = tvTitleRegisteredCapital;
    this.tvTitleRegistrationAuthority = tvTitleRegistrationAuthority;
    this.tvTitleScaleOfEnterprise = tvTitleScaleOfEnterprise;
    this.tvTitleScope = tvTitleScope;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes from XML are not
   * turned into layout params until the root is added to a container.
   */
  @NonNull
  public static ItemCorporationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCorporationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // type while still returning the inflated root rather than the parent, which is the view bind
    // must search.
    View root = inflater.inflate(R.layout.item_corporation_message, parent, false);
    // Attaching is done by hand here; a true flag with a null parent ends in a
    // NullPointerException on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCorporationMessageBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so when the block is left early it
    // identifies the view that was missing.
    int id;
    // A null result breaks out of this labelled block, skipping the constructor call and falling
    // through to the throw below; the lookup order decides which single ID is reported when
    // several views are absent.
    missingId: {
      id = R.id.et_registered_capital;
      EditText etRegisteredCapital = ViewBindings.findChildViewById(rootView, id);
      if (etRegisteredCapital == null) {
        break missingId;
      }

      id = R.id.et_registration_authority;
      EditText etRegistrationAuthority = ViewBindings.findChildViewById(rootView, id);
      if (etRegistrationAuthority == null) {
        break missingId;
      }

      id = R.id.et_scope;
      EditText etScope = ViewBindings.findChildViewById(rootView, id);
      if (etScope == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_type;
      TextView tvEnterpriseType = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseType == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      TextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_industry_segmentation;
      TextView tvIndustrySegmentation = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustrySegmentation == null) {
        break missingId;
      }

      id = R.id.tv_scale_of_enterprise;
      TextView tvScaleOfEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (tvScaleOfEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_title_enterprise_type;
      TextView tvTitleEnterpriseType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEnterpriseType == null) {
        break missingId;
      }

      id = R.id.tv_title_industry;
      TextView tvTitleIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIndustry == null) {
        break missingId;
      }

      id = R.id.tv_title_industry_segmentation;
      TextView tvTitleIndustrySegmentation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIndustrySegmentation == null) {
        break missingId;
      }

      id = R.id.tv_title_registered_capital;
      TextView tvTitleRegisteredCapital = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRegisteredCapital == null) {
        break missingId;
      }

      id = R.id.tv_title_registration_authority;
      TextView tvTitleRegistrationAuthority = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRegistrationAuthority == null) {
        break missingId;
      }

      id = R.id.tv_title_scale_of_enterprise;
      TextView tvTitleScaleOfEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleScaleOfEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_title_scope;
      TextView tvTitleScope = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleScope == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a different root type
      // fails here with a ClassCastException rather than the missing-view message.
      return new ItemCorporationMessageBinding((ConstraintLayout) rootView, etRegisteredCapital,
          etRegistrationAuthority, etScope, tvEnterpriseType, tvIndustry, tvIndustrySegmentation,
          tvScaleOfEnterprise, tvTitleEnterpriseType, tvTitleIndustry,
          tvTitleIndustrySegmentation, tvTitleRegisteredCapital, tvTitleRegistrationAuthority,
          tvTitleScaleOfEnterprise, tvTitleScope);
    }
    // Example: if et_scope is absent, id still equals R.id.et_scope, so getResourceName returns a
    // package:type/entry name ending in id/et_scope, and the message reads "Missing required view
    // with ID: " followed by that name. The local String may reuse the label's name because Java
    // keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
