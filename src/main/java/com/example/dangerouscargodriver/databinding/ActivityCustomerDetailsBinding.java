/*
 * Binds the views of the activity_customer_details layout: inflate builds the tree and passes its
 * root to bind, which looks up eleven required pieces by id and then calls the private
 * constructor. Ten of them are TextViews. The title include is the odd one, found as a plain View
 * and wrapped in TitleEvaluationBinding. bind can also wrap a root inflated elsewhere, provided it
 * is a LinearLayout holding every id.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Holds the views of activity_customer_details that have an id, and the bindings of its includes.
 * Every field is non-null once bind returns, because bind throws rather than build a partial
 * binding.
 */
public final class ActivityCustomerDetailsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which narrows ViewBinding's View return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvUnifiedSocialCreditIdentifier;

  /**
   * Private, so bind, which has checked every argument, is the only caller. The argument order
   * must match the call in bind: ten arguments share the TextView type, so a swap would still
   * compile.
   */
  private ActivityCustomerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvAddress, @NonNull TextView tvArea,
      @NonNull TextView tvCompany, @NonNull TextView tvContact, @NonNull TextView tvContract,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull TextView tvPhone,
      @NonNull TextView tvRoute, @NonNull TextView tvUnifiedSocialCreditIdentifier) {
    this.rootView = rootView;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvCompany = tvCompany;
    this.tvContact = tvContact;
    this.tvContract = tvContract;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvPhone = tvPhone;
    this.tvRoute = tvRoute;
    this.tvUnifiedSocialCreditIdentifier = tvUnifiedSocialCreditIdentifier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false makes inflate return the layout's own root, not parent, so bind gets
    // the view it casts. The parent still generates its layout params.
    View root = inflater.inflate(R.layout.activity_customer_details, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static ActivityCustomerDetailsBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    missingId: {
      // title is checked first, so a missing include is reported before any missing TextView.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Wrapped here so the field gives access to the include's own views rather than its bare
      // root.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      TextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_route;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all eleven pieces were found.
      id = R.id.tv_unified_social_credit_identifier;
      TextView tvUnifiedSocialCreditIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (tvUnifiedSocialCreditIdentifier == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after every
      // lookup succeeded.
      return new ActivityCustomerDetailsBinding((LinearLayout) rootView, binding_title, tvAddress,
          tvArea, tvCompany, tvContact, tvContract, tvDelete, tvEdit, tvPhone, tvRoute,
          tvUnifiedSocialCreditIdentifier);
    }
    // Example: a root lacking tv_phone and tv_route fails with Missing required view with ID:
    // com.example.dangerouscargodriver:id/tv_phone, because tv_phone is checked before tv_route.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
