/*
 * Gives callers typed access to the twelve views of the dialog_cancel_order layout through final
 * fields, so each view is looked up once rather than on every use. Both inflate overloads build
 * the view tree and pass its top view to bind. bind checks each id in turn and returns a binding
 * only when all twelve are found; the first absent one aborts with a NullPointerException naming
 * it. The binding keeps no state besides these references, and getRoot returns the LinearLayout at
 * the top of the tree.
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

/**
 * Views of dialog_cancel_order, each found once at bind time.
 */
public final class DialogCancelOrderBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it is given to LinearLayout, so a layout with
   * another root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPayMoney;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llSelectMoney;

  @NonNull
  public final RecyclerView rvDsl;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoMoney;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so a binding only comes from bind after every lookup has succeeded.
   */
  private DialogCancelOrderBinding(@NonNull LinearLayout rootView, @NonNull EditText etPayMoney, @NonNull ImageView ivService, @NonNull LinearLayout llContent, @NonNull LinearLayout llMoney, @NonNull LinearLayout llSelectMoney, @NonNull RecyclerView rvDsl, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvNoMoney, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.etPayMoney = etPayMoney;
    this.ivService = ivService;
    this.llContent = llContent;
    this.llMoney = llMoney;
    this.llSelectMoney = llSelectMoney;
    this.rvDsl = rvDsl;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNoMoney = tvNoMoney;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): nothing is attached, and with no parent the root's XML
   * layout parameters are not resolved against any container.
   */
  @NonNull
  public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters for
    // the root from the parent, while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.dialog_cancel_order, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup must succeed. On success the root is the same View passed in, now held as a
   * LinearLayout.
   */
  @NonNull
  public static DialogCancelOrderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a break, so id always holds the id of the
    // view not found when control reaches the code after the block.
    missingId: {
      id = R.id.et_pay_money;
      // The generic result is cast to EditText at this assignment, so a view of another type under
      // et_pay_money throws ClassCastException here rather than breaking out.
      EditText etPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (etPayMoney == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_select_money;
      LinearLayout llSelectMoney = ViewBindings.findChildViewById(rootView, id);
      if (llSelectMoney == null) {
        break missingId;
      }

      id = R.id.rv_dsl;
      RecyclerView rvDsl = ViewBindings.findChildViewById(rootView, id);
      if (rvDsl == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_money;
      TextView tvNoMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMoney == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new DialogCancelOrderBinding((LinearLayout) rootView, etPayMoney, ivService, llContent, llMoney, llSelectMoney, rvDsl, tvCancel, tvConfirm, tvMoney, tvName, tvNoMoney, tvPhone);
    }
    // getResourceName gives the full name in package:type/entry form, ending in id/tv_phone when
    // tv_phone is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a missing view fails at bind time instead of later as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
