/*
 * Binds the item_money_charge_detail layout, a LinearLayout root holding nine TextViews, to typed
 * fields. Both inflate overloads inflate the layout and end in bind. bind looks up the nine text
 * views by id in a fixed order and throws naming the first absent one, so a returned binding has
 * every field set.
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

public final class ItemMoneyChargeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the ids: camelCase ids such as tvChargeRecordAmount keep their form, while
   * snake_case ids such as tv_title1 become tvTitle1.
   */
  @NonNull
  public final TextView tvChargeRecordAmount;

  @NonNull
  public final TextView tvChargeRecordNo;

  @NonNull
  public final TextView tvChargeRecordStatus;

  @NonNull
  public final TextView tvChargeRecordTime;

  @NonNull
  public final TextView tvReadChargeRecord;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  private ItemMoneyChargeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChargeRecordAmount, @NonNull TextView tvChargeRecordNo,
      @NonNull TextView tvChargeRecordStatus, @NonNull TextView tvChargeRecordTime,
      @NonNull TextView tvReadChargeRecord, @NonNull TextView tvTitle, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.tvChargeRecordAmount = tvChargeRecordAmount;
    this.tvChargeRecordNo = tvChargeRecordNo;
    this.tvChargeRecordStatus = tvChargeRecordStatus;
    this.tvChargeRecordTime = tvChargeRecordTime;
    this.tvReadChargeRecord = tvReadChargeRecord;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneyChargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyChargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a given parent only supplies layout params; adding to it happens only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_money_charge_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; the one-argument inflate passes null with false and skips
      // this.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyChargeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id holding the id it was looking for.
    missingId: {
      // The lookup order is the four tvChargeRecord ids, then tvReadChargeRecord, then tv_title
      // through tv_title3; if only tv_title2 is absent, the first seven lookups succeed and the
      // message names tv_title2.
      id = R.id.tvChargeRecordAmount;
      TextView tvChargeRecordAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeRecordAmount == null) {
        break missingId;
      }

      id = R.id.tvChargeRecordNo;
      TextView tvChargeRecordNo = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeRecordNo == null) {
        break missingId;
      }

      id = R.id.tvChargeRecordStatus;
      TextView tvChargeRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeRecordStatus == null) {
        break missingId;
      }

      id = R.id.tvChargeRecordTime;
      TextView tvChargeRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeRecordTime == null) {
        break missingId;
      }

      id = R.id.tvReadChargeRecord;
      TextView tvReadChargeRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvReadChargeRecord == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is of
      // another type.
      return new ItemMoneyChargeDetailBinding((LinearLayout) rootView, tvChargeRecordAmount,
          tvChargeRecordNo, tvChargeRecordStatus, tvChargeRecordTime, tvReadChargeRecord, tvTitle,
          tvTitle1, tvTitle2, tvTitle3);
    }
    // Reached only after a break, so id is the first missing view's id, which getResourceName
    // turns into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
