/*
 * Binds the batch-pay contract order item layout: a LinearLayout root with three ImageViews, a
 * project FlowLayout and nine TextViews. inflate builds R.layout.item_contract_order_batch_pay and
 * passes the root to bind. bind resolves the thirteen children one by one in alphabetical order of
 * their ids. It constructs the binding only when every lookup succeeded, and otherwise throws with
 * the name of the first id that failed.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.view.FlowLayout;

@SuppressWarnings("UnusedDeclaration")
public final class ItemContractOrderBatchPayBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivChick;

  @NonNull
  public final ImageView ivDangerousLevel;

  /**
   * Typed as the project's FlowLayout; the ll_tags view in the layout must be that class, or
   * assigning the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final FlowLayout llTags;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEndCity;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvPayState;

  @NonNull
  public final TextView tvStartCity;

  /**
   * Private; thirteen child parameters in the same order as the lookups in bind, all checked as
   * non-null before this is called.
   */
  private ItemContractOrderBatchPayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivChick,
      @NonNull ImageView ivDangerousLevel, @NonNull FlowLayout llTags,
      @NonNull TextView tvContact, @NonNull TextView tvCopy, @NonNull TextView tvDistance,
      @NonNull TextView tvEndCity, @NonNull TextView tvLoading, @NonNull TextView tvMoney,
      @NonNull TextView tvOrderState, @NonNull TextView tvPayState,
      @NonNull TextView tvStartCity) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivChick = ivChick;
    this.ivDangerousLevel = ivDangerousLevel;
    this.llTags = llTags;
    this.tvContact = tvContact;
    this.tvCopy = tvCopy;
    this.tvDistance = tvDistance;
    this.tvEndCity = tvEndCity;
    this.tvLoading = tvLoading;
    this.tvMoney = tvMoney;
    this.tvOrderState = tvOrderState;
    this.tvPayState = tvPayState;
    this.tvStartCity = tvStartCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractOrderBatchPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and attachment off; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractOrderBatchPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent only provides layout parameters here.
    View root = inflater.inflate(R.layout.item_contract_order_batch_pay, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a null parent in that case throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractOrderBatchPayBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // The first check is iv_arrow and the last is tv_start_city; each failure breaks out with id
      // still holding the lookup that failed.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_chick;
      ImageView ivChick = ViewBindings.findChildViewById(rootView, id);
      if (ivChick == null) {
        break missingId;
      }

      id = R.id.iv_dangerous_level;
      ImageView ivDangerousLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivDangerousLevel == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      FlowLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_end_city;
      TextView tvEndCity = ViewBindings.findChildViewById(rootView, id);
      if (tvEndCity == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_pay_state;
      TextView tvPayState = ViewBindings.findChildViewById(rootView, id);
      if (tvPayState == null) {
        break missingId;
      }

      id = R.id.tv_start_city;
      TextView tvStartCity = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCity == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so bind needs the root of this layout or another
      // LinearLayout.
      return new ItemContractOrderBatchPayBinding((LinearLayout) rootView, ivArrow, ivChick,
          ivDangerousLevel, llTags, tvContact, tvCopy, tvDistance, tvEndCity, tvLoading, tvMoney,
          tvOrderState, tvPayState, tvStartCity);
    }
    // Example: if ll_tags is absent while the three ImageViews were found, id is R.id.ll_tags here
    // and the exception message ends with that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
