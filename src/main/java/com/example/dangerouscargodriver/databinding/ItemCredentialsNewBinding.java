/*
 * Exposes the seventeen child views of the item_credentials_new layout as typed final fields under
 * a ConstraintLayout root. Either inflate overload produces the view tree and passes its root to
 * bind. bind fetches each child by ID in a fixed order and calls the private constructor only
 * after every lookup succeeds. A binding therefore never holds a null view; a missing view aborts
 * with a NullPointerException naming its ID.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemCredentialsNewBinding implements ViewBinding {
  /**
   * Private root; callers obtain it through getRoot, whose return type matches the cast done in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every field below, this is assigned once from bind's lookup and never reassigned.
   */
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etRemake;

  @NonNull
  public final FrameLayout flAddItem;

  @NonNull
  public final FrameLayout flUpProof;

  @NonNull
  public final LinearLayout llRemake;

  /**
   * rvProof is the only RecyclerView in this layout; the binding finds it but leaves its adapter
   * and layout manager to the caller.
   */
  @NonNull
  public final RecyclerView rvProof;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvMoneyWay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleMoney;

  @NonNull
  public final TextView tvTitleProof;

  @NonNull
  public final TextView tvTitleRemake;

  @NonNull
  public final TextView tvTitleType;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeWay;

  /**
   * The parameter order must match the argument order in bind exactly; many parameters share the
   * TextView type, so a swap would still compile but tie views to the wrong fields.
   */
  private ItemCredentialsNewBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etMoney,
      @NonNull EditText etRemake, @NonNull FrameLayout flAddItem, @NonNull FrameLayout flUpProof,
      @NonNull LinearLayout llRemake, @NonNull RecyclerView rvProof, @NonNull TextView tvCopy,
      @NonNull TextView tvDelete, @NonNull TextView tvLength, @NonNull TextView tvMoneyWay,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleMoney, @NonNull TextView tvTitleProof,
      @NonNull TextView tvTitleRemake, @NonNull TextView tvTitleType, @NonNull TextView tvType,
      @NonNull TextView tvTypeWay) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.etRemake = etRemake;
    this.flAddItem = flAddItem;
    this.flUpProof = flUpProof;
    this.llRemake = llRemake;
    this.rvProof = rvProof;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvLength = tvLength;
    this.tvMoneyWay = tvMoneyWay;
    this.tvTitle = tvTitle;
    this.tvTitleMoney = tvTitleMoney;
    this.tvTitleProof = tvTitleProof;
    this.tvTitleRemake = tvTitleRemake;
    this.tvTitleType = tvTitleType;
    this.tvType = tvType;
    this.tvTypeWay = tvTypeWay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCredentialsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not applied as layout params until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCredentialsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false yields parent-specific layout params and
    // still returns the layout root, which bind needs; the optional addView below requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_credentials_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCredentialsNewBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the code after the block can report which view
    // was not found.
    int id;
    // Each failed lookup breaks out of this block and skips the return; views are checked from
    // et_money down to tv_type_way, so only the first absent one is reported.
    missingId: {
      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_remake;
      EditText etRemake = ViewBindings.findChildViewById(rootView, id);
      if (etRemake == null) {
        break missingId;
      }

      id = R.id.fl_add_item;
      FrameLayout flAddItem = ViewBindings.findChildViewById(rootView, id);
      if (flAddItem == null) {
        break missingId;
      }

      id = R.id.fl_up_proof;
      FrameLayout flUpProof = ViewBindings.findChildViewById(rootView, id);
      if (flUpProof == null) {
        break missingId;
      }

      id = R.id.ll_remake;
      LinearLayout llRemake = ViewBindings.findChildViewById(rootView, id);
      if (llRemake == null) {
        break missingId;
      }

      id = R.id.rv_proof;
      RecyclerView rvProof = ViewBindings.findChildViewById(rootView, id);
      if (rvProof == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_money_way;
      TextView tvMoneyWay = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyWay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_money;
      TextView tvTitleMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMoney == null) {
        break missingId;
      }

      id = R.id.tv_title_proof;
      TextView tvTitleProof = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProof == null) {
        break missingId;
      }

      id = R.id.tv_title_remake;
      TextView tvTitleRemake = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRemake == null) {
        break missingId;
      }

      id = R.id.tv_title_type;
      TextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_way;
      TextView tvTypeWay = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeWay == null) {
        break missingId;
      }

      // Every local is non-null by this point; the ConstraintLayout cast fails with a
      // ClassCastException if the layout root has another type.
      return new ItemCredentialsNewBinding((ConstraintLayout) rootView, etMoney, etRemake,
          flAddItem, flUpProof, llRemake, rvProof, tvCopy, tvDelete, tvLength, tvMoneyWay, tvTitle,
          tvTitleMoney, tvTitleProof, tvTitleRemake, tvTitleType, tvType, tvTypeWay);
    }
    // Example: with tv_copy absent, id is still R.id.tv_copy, so the message ends with the
    // resource name for id/tv_copy, because getResourceName maps the int back to its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
