/*
 * Holds typed references to the views of the item_contract_resource_address layout so callers can
 * reach them without repeated lookups. Either inflate overload creates the layout and hands its
 * root to bind, which finds all eight required children and passes them with the root to the
 * private constructor. bind can also be called directly on a root view inflated elsewhere. Once
 * built, an instance never changes its references, and getRoot returns the LinearLayout that holds
 * them.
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

public final class ItemContractResourceAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a LinearLayout rather
   * than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set once by the constructor; bind builds an instance only
   * after each lookup succeeds, so none of them is null in a built binding.
   */
  @NonNull
  public final LinearLayout llPlaceOfDischarge;

  @NonNull
  public final LinearLayout llPlaceOfLoading;

  @NonNull
  public final TextView tvFoAddress;

  @NonNull
  public final TextView tvFoCity;

  @NonNull
  public final TextView tvFoName;

  @NonNull
  public final TextView tvToAddress;

  @NonNull
  public final TextView tvToCity;

  @NonNull
  public final TextView tvToName;

  /**
   * Private, so the only way to get an instance is through bind, which checks every view first.
   */
  private ItemContractResourceAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPlaceOfDischarge, @NonNull LinearLayout llPlaceOfLoading,
      @NonNull TextView tvFoAddress, @NonNull TextView tvFoCity, @NonNull TextView tvFoName,
      @NonNull TextView tvToAddress, @NonNull TextView tvToCity, @NonNull TextView tvToName) {
    this.rootView = rootView;
    this.llPlaceOfDischarge = llPlaceOfDischarge;
    this.llPlaceOfLoading = llPlaceOfLoading;
    this.tvFoAddress = tvFoAddress;
    this.tvFoCity = tvFoCity;
    this.tvFoName = tvFoName;
    this.tvToAddress = tvToAddress;
    this.tvToCity = tvToCity;
    this.tvToName = tvToName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractResourceAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractResourceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attachToParent is true: the parent still supplies layout
    // params, and the inflater returns the new root instead of the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.item_contract_resource_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractResourceAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // id always holds the id of the most recent lookup, so when any check breaks out of this block
    // it names exactly the view that was absent.
    missingId: {
      // Lookups run in alphabetical order of id; if both tv_fo_city and tv_to_name were absent,
      // the error would name tv_fo_city only.
      id = R.id.ll_place_of_discharge;
      // findChildViewById is generic, so the result is cast to LinearLayout on assignment; a view
      // with this id of another type throws ClassCastException.
      LinearLayout llPlaceOfDischarge = ViewBindings.findChildViewById(rootView, id);
      if (llPlaceOfDischarge == null) {
        break missingId;
      }

      id = R.id.ll_place_of_loading;
      LinearLayout llPlaceOfLoading = ViewBindings.findChildViewById(rootView, id);
      if (llPlaceOfLoading == null) {
        break missingId;
      }

      id = R.id.tv_fo_address;
      TextView tvFoAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFoAddress == null) {
        break missingId;
      }

      id = R.id.tv_fo_city;
      TextView tvFoCity = ViewBindings.findChildViewById(rootView, id);
      if (tvFoCity == null) {
        break missingId;
      }

      id = R.id.tv_fo_name;
      TextView tvFoName = ViewBindings.findChildViewById(rootView, id);
      if (tvFoName == null) {
        break missingId;
      }

      id = R.id.tv_to_address;
      TextView tvToAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvToAddress == null) {
        break missingId;
      }

      id = R.id.tv_to_city;
      TextView tvToCity = ViewBindings.findChildViewById(rootView, id);
      if (tvToCity == null) {
        break missingId;
      }

      id = R.id.tv_to_name;
      TextView tvToName = ViewBindings.findChildViewById(rootView, id);
      if (tvToName == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is given a root of
      // another type.
      return new ItemContractResourceAddressBinding((LinearLayout) rootView, llPlaceOfDischarge,
          llPlaceOfLoading, tvFoAddress, tvFoCity, tvFoName, tvToAddress, tvToCity, tvToName);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in id/ll_place_of_loading rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
