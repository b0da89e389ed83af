/*
 * Binds the activity_pound_list_upload layout, exposing an EditText, an ImageView, a RecyclerView,
 * the nested title binding and eight text views as final fields. Both inflate overloads produce
 * the tree and pass it to bind. bind resolves each id in a fixed sequence and constructs the
 * object only after the last one is found. Any absent view stops the sequence and raises a
 * NullPointerException naming that view's id, so callers never receive a binding with a null
 * field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ActivityPoundListUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only EditText in this binding; user input is read from it directly, without any further
   * lookup.
   */
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RecyclerView rvDsl;

  /**
   * Holds the included title layout's own binding, created in bind once the title view is found.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitleFreight;

  @NonNull
  public final TextView tvTitleMoney;

  @NonNull
  public final TextView tvTitleWeight;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView tvWeight;

  /**
   * bind supplies these positionally in lookup order. Because eight of them are TextViews,
   * reordering parameters without updating the call in bind would still compile but would bind the
   * wrong views.
   */
  private ActivityPoundListUploadBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMoney, @NonNull ImageView ivEdit, @NonNull RecyclerView rvDsl,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvCancel,
      @NonNull TextView tvFreight, @NonNull TextView tvMoney, @NonNull TextView tvTitleFreight,
      @NonNull TextView tvTitleMoney, @NonNull TextView tvTitleWeight, @NonNull TextView tvUp,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.ivEdit = ivEdit;
    this.rvDsl = rvDsl;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvFreight = tvFreight;
    this.tvMoney = tvMoney;
    this.tvTitleFreight = tvTitleFreight;
    this.tvTitleMoney = tvTitleMoney;
    this.tvTitleWeight = tvTitleWeight;
    this.tvUp = tvUp;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoundListUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, no container layout params are applied, and the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoundListUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment happens explicitly below. attachToParent true
    // requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_pound_list_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoundListUploadBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.et_money;
      // The type is inferred from the variable, so a view with id et_money of a non-EditText class
      // throws a ClassCastException here.
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.rv_dsl;
      RecyclerView rvDsl = ViewBindings.findChildViewById(rootView, id);
      if (rvDsl == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Created before tv_cancel and the later ids are looked up, so any exception from
      // TitleEvaluationBinding.bind surfaces first.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title_freight;
      TextView tvTitleFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFreight == null) {
        break missingId;
      }

      id = R.id.tv_title_money;
      TextView tvTitleMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMoney == null) {
        break missingId;
      }

      id = R.id.tv_title_weight;
      TextView tvTitleWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWeight == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast fails unless the layout's root element is a LinearLayout.
      return new ActivityPoundListUploadBinding((LinearLayout) rootView, etMoney, ivEdit, rvDsl,
          binding_title, tvCancel, tvFreight, tvMoney, tvTitleFreight, tvTitleMoney, tvTitleWeight,
          tvUp, tvWeight);
    }
    // For example, if tv_freight and tv_weight are both missing, the loop breaks at tv_freight
    // because it is checked first. id then holds R.id.tv_freight, and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
