/*
 * Binds the activity_enter_platform_company_step_one layout, exposing twenty typed child views
 * under a RelativeLayout root: text fields, labels, a MaxRecyclerView, a NestedScrollView and a
 * nested title binding. The two inflate overloads build the layout and always finish in bind. bind
 * is the single place that resolves ids, and it either returns a fully populated instance or
 * throws. The constructor stores whatever bind found and does no checks of its own, which is why
 * it stays private. Every field is final, so a layout that changes at runtime needs a new binding.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.example.dangerouscargodriver.base.help.MaxRecyclerView;

public final class ActivityEnterPlatformCompanyStepOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNextStep;

  @NonNull
  public final EditText etDetailedAddress;

  @NonNull
  public final EditText etEnterpriseName;

  @NonNull
  public final EditText etIntroduce;

  @NonNull
  public final EditText etLegalPersonName;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final LinearLayout linStorageScope;

  /**
   * The declared type is the custom MaxRecyclerView, so the view in the layout under rv_content
   * must be of that class or a subclass.
   */
  @NonNull
  public final MaxRecyclerView rvContent;

  @NonNull
  public final NestedScrollView sv;

  /**
   * Binding for the included title section; its inner views are reached through this object, not
   * as fields of this class.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  /**
   * This field and the tv_title_* fields below come from snake_case ids, while most other fields
   * match camelCase ids exactly; the id used in bind shows which form the layout uses.
   */
  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBusinessAddress;

  @NonNull
  public final TextView tvEnterpriseType;

  @NonNull
  public final TextView tvOperationCategory;

  @NonNull
  public final TextView tvOperationScope;

  @NonNull
  public final TextView tvStorageScope;

  @NonNull
  public final TextView tvTitleContact;

  @NonNull
  public final TextView tvTitleControls;

  @NonNull
  public final TextView tvTitleDefault;

  @NonNull
  public final TextView tvTitlePhone;

  private ActivityEnterPlatformCompanyStepOneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnNextStep, @NonNull EditText etDetailedAddress,
      @NonNull EditText etEnterpriseName, @NonNull EditText etIntroduce,
      @NonNull EditText etLegalPersonName, @NonNull ImageView ivAddress,
      @NonNull LinearLayout linStorageScope, @NonNull MaxRecyclerView rvContent,
      @NonNull NestedScrollView sv, @NonNull TitleEvaluationBinding title, @NonNull TextView tvAdd,
      @NonNull TextView tvBusinessAddress, @NonNull TextView tvEnterpriseType,
      @NonNull TextView tvOperationCategory, @NonNull TextView tvOperationScope,
      @NonNull TextView tvStorageScope, @NonNull TextView tvTitleContact,
      @NonNull TextView tvTitleControls, @NonNull TextView tvTitleDefault,
      @NonNull TextView tvTitlePhone) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.etDetailedAddress = etDetailedAddress;
    this.etEnterpriseName = etEnterpriseName;
    this.etIntroduce = etIntroduce;
    this.etLegalPersonName = etLegalPersonName;
    this.ivAddress = ivAddress;
    this.linStorageScope = linStorageScope;
    this.rvContent = rvContent;
    this.sv = sv;
    this.title = title;
    this.tvAdd = tvAdd;
    this.tvBusinessAddress = tvBusinessAddress;
    this.tvEnterpriseType = tvEnterpriseType;
    this.tvOperationCategory = tvOperationCategory;
    this.tvOperationScope = tvOperationScope;
    this.tvStorageScope = tvStorageScope;
    this.tvTitleContact = tvTitleContact;
    this.tvTitleControls = tvTitleControls;
    this.tvTitleDefault = tvTitleDefault;
    this.tvTitlePhone = tvTitlePhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterPlatformCompanyStepOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so its root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterPlatformCompanyStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout's own root, which bind needs,
    // rather than the parent. A non-null parent still shapes the layout params. Attaching happens
    // only through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_enter_platform_company_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterPlatformCompanyStepOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so when any lookup returns null, the break leaves id
    // pointing at that view. The order is fixed, so for a layout missing both tv_add and
    // tv_title_phone, tv_add is the one reported.
    missingId: {
      id = R.id.btnNextStep;
      TextView btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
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

      id = R.id.etIntroduce;
      EditText etIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (etIntroduce == null) {
        break missingId;
      }

      id = R.id.etLegalPersonName;
      EditText etLegalPersonName = ViewBindings.findChildViewById(rootView, id);
      if (etLegalPersonName == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.linStorageScope;
      LinearLayout linStorageScope = ViewBindings.findChildViewById(rootView, id);
      if (linStorageScope == null) {
        break missingId;
      }

      id = R.id.rv_content;
      // The lookup's generic result is cast to the declared type, so a view found under rv_content
      // that is not a MaxRecyclerView throws ClassCastException instead of producing null.
      MaxRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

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
      // The title binding is built as soon as its view is found, before the remaining lookups. If
      // a later view is missing, this binding is discarded along with everything else.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvBusinessAddress;
      TextView tvBusinessAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessAddress == null) {
        break missingId;
      }

      id = R.id.tvEnterpriseType;
      TextView tvEnterpriseType = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseType == null) {
        break missingId;
      }

      id = R.id.tvOperationCategory;
      TextView tvOperationCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationCategory == null) {
        break missingId;
      }

      id = R.id.tvOperationScope;
      TextView tvOperationScope = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationScope == null) {
        break missingId;
      }

      id = R.id.tvStorageScope;
      TextView tvStorageScope = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageScope == null) {
        break missingId;
      }

      id = R.id.tv_title_contact;
      TextView tvTitleContact = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContact == null) {
        break missingId;
      }

      id = R.id.tv_title_controls;
      TextView tvTitleControls = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleControls == null) {
        break missingId;
      }

      id = R.id.tv_title_default;
      TextView tvTitleDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDefault == null) {
        break missingId;
      }

      id = R.id.tv_title_phone;
      TextView tvTitlePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePhone == null) {
        break missingId;
      }

      // Construction happens only after all twenty lookups succeed. The cast needs a
      // RelativeLayout root, and any other root type throws ClassCastException at this point.
      return new ActivityEnterPlatformCompanyStepOneBinding((RelativeLayout) rootView, btnNextStep,
          etDetailedAddress, etEnterpriseName, etIntroduce, etLegalPersonName, ivAddress,
          linStorageScope, rvContent, sv, binding_title, tvAdd, tvBusinessAddress, tvEnterpriseType,
          tvOperationCategory, tvOperationScope, tvStorageScope, tvTitleContact, tvTitleControls,
          tvTitleDefault, tvTitlePhone);
    }
    // Reached only via break with id set to the failed lookup. getResourceName gives the
    // package:id/name form, so the NullPointerException names the layout entry to check rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
