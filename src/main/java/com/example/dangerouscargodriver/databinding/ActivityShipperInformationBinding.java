/*
 * Binds the activity_shipper_information layout, whose root is a LinearLayout, to eighteen typed
 * fields. They are four EditTexts, nine TextViews, an ImageView, a LinearLayout, a RecyclerView, a
 * NestedScrollView and an included title held as a TitleEvaluationBinding. Both inflate overloads
 * inflate the layout and hand it to bind, which can also be called on an existing tree. bind runs
 * one lookup per field in a fixed order and builds the binding only after all succeed. Otherwise
 * it throws a NullPointerException that names the first id it could not find. The binding keeps no
 * other state beyond these final view references.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ActivityShipperInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNextStep;

  @NonNull
  public final EditText etConscientiousName;

  @NonNull
  public final EditText etConscientiousPhone;

  @NonNull
  public final EditText etDetailedAddress;

  @NonNull
  public final EditText etEnterpriseName;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvAddressBook;

  @NonNull
  public final TextView tvBusinessAddress;

  @NonNull
  public final TextView tvContactTitle;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEnterpriseTitle;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvShipperList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller. Every argument has already been checked for null there,
   * and the argument order must match the field list exactly.
   */
  private ActivityShipperInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNextStep, @NonNull EditText etConscientiousName,
      @NonNull EditText etConscientiousPhone, @NonNull EditText etDetailedAddress,
      @NonNull EditText etEnterpriseName, @NonNull ImageView ivAddress,
      @NonNull LinearLayout llCompany, @NonNull RecyclerView rvList, @NonNull NestedScrollView sv,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvAddressBook,
      @NonNull TextView tvBusinessAddress, @NonNull TextView tvContactTitle,
      @NonNull TextView tvEmpty, @NonNull TextView tvEnterpriseTitle,
      @NonNull TextView tvHistoryTitle, @NonNull TextView tvShipperList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.etConscientiousName = etConscientiousName;
    this.etConscientiousPhone = etConscientiousPhone;
    this.etDetailedAddress = etDetailedAddress;
    this.etEnterpriseName = etEnterpriseName;
    this.ivAddress = ivAddress;
    this.llCompany = llCompany;
    this.rvList = rvList;
    this.sv = sv;
    this.title = title;
    this.tvAddressBook = tvAddressBook;
    this.tvBusinessAddress = tvBusinessAddress;
    this.tvContactTitle = tvContactTitle;
    this.tvEmpty = tvEmpty;
    this.tvEnterpriseTitle = tvEnterpriseTitle;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvShipperList = tvShipperList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShipperInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller receives an unattached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipperInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout parameters. If attachToParent is
    // true with a null parent, the addView call below throws.
    View root = inflater.inflate(R.layout.activity_shipper_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShipperInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow the fields' alphabetical order, so btnNextStep is checked first. A layout
      // missing several views reports only the earliest in this sequence.
      id = R.id.btnNextStep;
      TextView btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.etConscientiousName;
      EditText etConscientiousName = ViewBindings.findChildViewById(rootView, id);
      if (etConscientiousName == null) {
        break missingId;
      }

      id = R.id.etConscientiousPhone;
      EditText etConscientiousPhone = ViewBindings.findChildViewById(rootView, id);
      if (etConscientiousPhone == null) {
        break missingId;
      }

      id = R.id.etDetailedAddress;
      EditText etDetailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDetailedAddress == null) {
        break missingId;
      }

      id = R.id.etEnterpriseName;
      EditText etEnterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (etEnterpriseName == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      // The constant is R.id.ll_company while the field is llCompany. Ids here mix snake_case and
      // camelCase, so a search by field name alone may miss the id.
      id = R.id.ll_company;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // sv is cast to NestedScrollView on assignment; an element of another class with this id
      // fails with ClassCastException instead of the missing-view message.
      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title field keeps this nested binding, so the title section's own views are reached
      // through it rather than through fields of this class.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_address_book;
      TextView tvAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressBook == null) {
        break missingId;
      }

      id = R.id.tvBusinessAddress;
      TextView tvBusinessAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessAddress == null) {
        break missingId;
      }

      id = R.id.tv_contact_title;
      TextView tvContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTitle == null) {
        break missingId;
      }

      // tvEmpty is required like the other views. The lookup has no visibility check, so a view
      // that is hidden in the layout is still found.
      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_title;
      TextView tvEnterpriseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseTitle == null) {
        break missingId;
      }

      id = R.id.tv_history_title;
      TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tvShipperList;
      TextView tvShipperList = ViewBindings.findChildViewById(rootView, id);
      if (tvShipperList == null) {
        break missingId;
      }

      // tv_title is a TextView separate from the included title section, and both must be present
      // for bind to succeed.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups passed. The cast requires the layout root to be a
      // LinearLayout, or ClassCastException is thrown.
      return new ActivityShipperInformationBinding((LinearLayout) rootView, btnNextStep,
          etConscientiousName, etConscientiousPhone, etDetailedAddress, etEnterpriseName, ivAddress,
          llCompany, rvList, sv, binding_title, tvAddressBook, tvBusinessAddress, tvContactTitle,
          tvEmpty, tvEnterpriseTitle, tvHistoryTitle, tvShipperList, tvTitle);
    }
    // id holds the failed lookup's constant. For example, if tvBusinessAddress is missing while
    // the eleven views before it exist, the message names tvBusinessAddress and the last six
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
