/*
 * Holds typed references to the views of the add-customer layout so callers can reach them without
 * repeated id lookups. Both inflate methods end in bind, or a caller can call bind directly on a
 * view that already holds this layout. bind finds every required child by id, turns the nested
 * title view into its own binding, and only then builds the object. As a result, an instance
 * exists only when every view was found. The layout's top view must be a RelativeLayout.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Every field is final and is set once, by the private constructor that only bind calls, so the
 * references never change after binding.
 */
public final class ActivityAddCustomerBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. bind casts it to RelativeLayout, so a
   * layout with another root type throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final EditText etUnifiedSocialCreditIdentifier;

  @NonNull
  public final ImageView ivAddress;

  /**
   * The nested title section, held as a binding of its own built by TitleEvaluationBinding.bind
   * rather than as the raw view.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvDetailedAddress;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitleAddress;

  @NonNull
  public final TextView tvTitleCompanyName;

  @NonNull
  public final TextView tvTitleContact;

  @NonNull
  public final TextView tvTitleContactPhone;

  @NonNull
  public final TextView tvTitleContract;

  @NonNull
  public final TextView tvTitleDetailedAddress;

  @NonNull
  public final TextView tvTitleRoute;

  @NonNull
  public final TextView tvTitleUnifiedSocialCreditIdentifier;

  /**
   * Private so instances come only from bind, after every argument has been checked non-null; it
   * stores them without further checks.
   */
  private ActivityAddCustomerBinding(@NonNull RelativeLayout rootView, @NonNull EditText etAddress,
      @NonNull EditText etCompanyName, @NonNull EditText etContact, @NonNull EditText etContactPhone,
      @NonNull EditText etUnifiedSocialCreditIdentifier, @NonNull ImageView ivAddress,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvContract,
      @NonNull TextView tvDetailedAddress, @NonNull TextView tvRoute, @NonNull TextView tvSave,
      @NonNull TextView tvTitleAddress, @NonNull TextView tvTitleCompanyName,
      @NonNull TextView tvTitleContact, @NonNull TextView tvTitleContactPhone,
      @NonNull TextView tvTitleContract, @NonNull TextView tvTitleDetailedAddress,
      @NonNull TextView tvTitleRoute, @NonNull TextView tvTitleUnifiedSocialCreditIdentifier) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etCompanyName = etCompanyName;
    this.etContact = etContact;
    this.etContactPhone = etContactPhone;
    this.etUnifiedSocialCreditIdentifier = etUnifiedSocialCreditIdentifier;
    this.ivAddress = ivAddress;
    this.title = title;
    this.tvContract = tvContract;
    this.tvDetailedAddress = tvDetailedAddress;
    this.tvRoute = tvRoute;
    this.tvSave = tvSave;
    this.tvTitleAddress = tvTitleAddress;
    this.tvTitleCompanyName = tvTitleCompanyName;
    this.tvTitleContact = tvTitleContact;
    this.tvTitleContactPhone = tvTitleContactPhone;
    this.tvTitleContract = tvTitleContract;
    this.tvTitleDetailedAddress = tvTitleDetailedAddress;
    this.tvTitleRoute = tvTitleRoute;
    this.tvTitleUnifiedSocialCreditIdentifier = tvTitleUnifiedSocialCreditIdentifier;
  }

  /**
   * Returns the layout's top view, the one to pass to setContentView or add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters and inflate returns the
    // layout's own top view rather than the parent. Attaching is done by the addView call below,
    // so passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCustomerBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    // Lookups run in a fixed order and the first missing one wins. If et_address exists but
    // et_company_name does not, id still holds R.id.et_company_name when the break leaves the
    // block, and the views after it are never searched.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_contact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_contact_phone;
      EditText etContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.et_unified_social_credit_identifier;
      EditText etUnifiedSocialCreditIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (etUnifiedSocialCreditIdentifier == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because only the nested binding needs its contents; the null
      // check comes first so TitleEvaluationBinding.bind is never handed null.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_contract;
      TextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_detailed_address;
      TextView tvDetailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailedAddress == null) {
        break missingId;
      }

      id = R.id.tv_route;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title_address;
      TextView tvTitleAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAddress == null) {
        break missingId;
      }

      id = R.id.tv_title_company_name;
      TextView tvTitleCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_title_contact;
      TextView tvTitleContact = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContact == null) {
        break missingId;
      }

      id = R.id.tv_title_contact_phone;
      TextView tvTitleContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_title_contract;
      TextView tvTitleContract = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContract == null) {
        break missingId;
      }

      id = R.id.tv_title_detailed_address;
      TextView tvTitleDetailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetailedAddress == null) {
        break missingId;
      }

      id = R.id.tv_title_route;
      TextView tvTitleRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRoute == null) {
        break missingId;
      }

      id = R.id.tv_title_unified_social_credit_identifier;
      TextView tvTitleUnifiedSocialCreditIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUnifiedSocialCreditIdentifier == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded, so every argument is non-null here.
      return new ActivityAddCustomerBinding((RelativeLayout) rootView, etAddress, etCompanyName,
          etContact, etContactPhone, etUnifiedSocialCreditIdentifier, ivAddress, binding_title,
          tvContract, tvDetailedAddress, tvRoute, tvSave, tvTitleAddress, tvTitleCompanyName,
          tvTitleContact, tvTitleContactPhone, tvTitleContract, tvTitleDetailedAddress,
          tvTitleRoute, tvTitleUnifiedSocialCreditIdentifier);
    }
    // Runs only after a break. getResourceName turns the stored numeric id into its full name, for
    // example one ending in id/et_company_name, so the message names the layout element instead of
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, means a layout that lacks one of these views is caught before
    // any field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
