/*
 * Holds direct references to the eight required child views of the
 * item_enter_affiliated_enterprise layout, under a ConstraintLayout root. A caller either
 * inflates, which builds the view tree and passes its root to bind, or calls bind on a view it
 * already has. bind looks up every child by id and either returns a filled binding or throws on
 * the first id it cannot find. So once an instance exists, every public field refers to a real
 * view inside the same tree that getRoot returns.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemEnterAffiliatedEnterpriseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContactNumber;

  @NonNull
  public final AutoCompleteTextView etCorporateName;

  @NonNull
  public final EditText etDetailedAddress;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvTitleCompanyAddress;

  @NonNull
  public final TextView tvTitleContactNumber;

  @NonNull
  public final TextView tvTitleCorporateName;

  @NonNull
  public final TextView tvTitleDetailedAddress;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; the arguments
   * must follow the same order as the fields they fill.
   */
  private ItemEnterAffiliatedEnterpriseBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContactNumber, @NonNull AutoCompleteTextView etCorporateName,
      @NonNull EditText etDetailedAddress, @NonNull TextView tvCompanyAddress,
      @NonNull TextView tvTitleCompanyAddress, @NonNull TextView tvTitleContactNumber,
      @NonNull TextView tvTitleCorporateName, @NonNull TextView tvTitleDetailedAddress) {
    this.rootView = rootView;
    this.etContactNumber = etContactNumber;
    this.etCorporateName = etCorporateName;
    this.etDetailedAddress = etDetailedAddress;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvTitleCompanyAddress = tvTitleCompanyAddress;
    this.tvTitleContactNumber = tvTitleContactNumber;
    this.tvTitleCorporateName = tvTitleCorporateName;
    this.tvTitleDetailedAddress = tvTitleDetailedAddress;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left unattached, so the
   * caller must add it somewhere itself.
   */
  @NonNull
  public static ItemEnterAffiliatedEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterAffiliatedEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root instead of parent, so bind
    // receives the view it expects to cast, while parent can still shape the layout params.
    View root = inflater.inflate(R.layout.item_enter_affiliated_enterprise, parent, false);
    // parent is used directly here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterAffiliatedEnterpriseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // one. For example, if et_detailed_address is absent, the first two lookups succeed, the third
    // breaks, and the message names et_detailed_address; the remaining five ids are never
    // searched.
    missingId: {
      id = R.id.et_contact_number;
      EditText etContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (etContactNumber == null) {
        break missingId;
      }

      id = R.id.et_corporate_name;
      AutoCompleteTextView etCorporateName = ViewBindings.findChildViewById(rootView, id);
      if (etCorporateName == null) {
        break missingId;
      }

      id = R.id.et_detailed_address;
      EditText etDetailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDetailedAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_address;
      TextView tvCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_title_company_address;
      TextView tvTitleCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_title_contact_number;
      TextView tvTitleContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContactNumber == null) {
        break missingId;
      }

      id = R.id.tv_title_corporate_name;
      TextView tvTitleCorporateName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCorporateName == null) {
        break missingId;
      }

      id = R.id.tv_title_detailed_address;
      TextView tvTitleDetailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetailedAddress == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view exception below.
      return new ItemEnterAffiliatedEnterpriseBinding((ConstraintLayout) rootView, etContactNumber,
          etCorporateName, etDetailedAddress, tvCompanyAddress, tvTitleCompanyAddress,
          tvTitleContactNumber, tvTitleCorporateName, tvTitleDetailedAddress);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // so the message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
