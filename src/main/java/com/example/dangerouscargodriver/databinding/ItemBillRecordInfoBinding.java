/*
 * Binds the views of the item_bill_record_info layout to typed fields, so callers reach them
 * without doing their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind resolves the ten required child ids in a fixed order and fills one instance. The
 * first lookup that returns null ends the search and throws, so a returned binding always holds
 * every view.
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

public final class ItemBillRecordInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it receives to LinearLayout
   * before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llPersonnel;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final TextView tvBillNo;

  @NonNull
  public final TextView tvBillNoCopy;

  @NonNull
  public final TextView tvBillTime;

  @NonNull
  public final TextView tvBillTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReadChargeRecord;

  @NonNull
  public final TextView tvRolePhone;

  /**
   * Private, so instances come only from bind, which calls this only after all ten lookups
   * returned non-null views.
   */
  private ItemBillRecordInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOrder,
      @NonNull LinearLayout llPersonnel, @NonNull TextView tvBillAmount, @NonNull TextView tvBillNo,
      @NonNull TextView tvBillNoCopy, @NonNull TextView tvBillTime, @NonNull TextView tvBillTitle,
      @NonNull TextView tvPhone, @NonNull TextView tvReadChargeRecord,
      @NonNull TextView tvRolePhone) {
    this.rootView = rootView;
    this.llOrder = llOrder;
    this.llPersonnel = llPersonnel;
    this.tvBillAmount = tvBillAmount;
    this.tvBillNo = tvBillNo;
    this.tvBillNoCopy = tvBillNoCopy;
    this.tvBillTime = tvBillTime;
    this.tvBillTitle = tvBillTitle;
    this.tvPhone = tvPhone;
    this.tvReadChargeRecord = tvReadChargeRecord;
    this.tvRolePhone = tvRolePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillRecordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is inflated without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent only supplies layout params,
    // and any attaching happens on the next lines, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.item_bill_record_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillRecordInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block and skips the return. id still holds the id whose lookup
    // failed, and the code after the block reports it.
    missingId: {
      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_personnel;
      LinearLayout llPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (llPersonnel == null) {
        break missingId;
      }

      id = R.id.tvBillAmount;
      TextView tvBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBillAmount == null) {
        break missingId;
      }

      id = R.id.tvBillNo;
      TextView tvBillNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBillNo == null) {
        break missingId;
      }

      id = R.id.tvBillNoCopy;
      TextView tvBillNoCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvBillNoCopy == null) {
        break missingId;
      }

      id = R.id.tvBillTime;
      TextView tvBillTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTime == null) {
        break missingId;
      }

      id = R.id.tvBillTitle;
      TextView tvBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTitle == null) {
        break missingId;
      }

      // The id tv_phone fills the field tvPhone, while ids already written like tvBillNo keep the
      // same spelling in their field.
      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvReadChargeRecord;
      TextView tvReadChargeRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvReadChargeRecord == null) {
        break missingId;
      }

      id = R.id.tvRolePhone;
      TextView tvRolePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRolePhone == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemBillRecordInfoBinding((LinearLayout) rootView, llOrder, llPersonnel,
          tvBillAmount, tvBillNo, tvBillNoCopy, tvBillTime, tvBillTitle, tvPhone,
          tvReadChargeRecord, tvRolePhone);
    }
    // getResourceName gives the package:type/entry form. For example, if ll_order is found but
    // ll_personnel is missing, the message reads "Missing required view with ID:
    // <package>:id/ll_personnel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
