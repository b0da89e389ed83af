/*
 * Binds the item_collection_message layout: a LinearLayout root containing an editable pay-account
 * field, five LinearLayout groups, six text views and one ImageViewUpLinLayout from the app's own
 * view package. inflate builds the tree, and bind checks the thirteen children in the order their
 * fields are declared. bind returns a complete binding or throws on the first id it cannot find.
 * The binding holds only view references and does not read or write their contents.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.view.ImageViewUpLinLayout;

public final class ItemCollectionMessageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPayAccount;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llCardNo;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llPaymentCode;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvApprovalType;

  @NonNull
  public final TextView tvAssociatedOrder;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvExpenseType;

  @NonNull
  public final TextView tvPayType;

  /**
   * Custom view type; bind looks it up with this type, so a different kind of view under the same
   * id fails the cast there rather than being reported as missing.
   */
  @NonNull
  public final ImageViewUpLinLayout viewImage;

  /**
   * Private. Its fourteen parameters must come in the same order in which bind finds the views,
   * and several neighbouring parameters share a type, so an ordering slip would still compile.
   */
  private ItemCollectionMessageBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPayAccount, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llCardNo, @NonNull LinearLayout llOrder,
      @NonNull LinearLayout llPaymentCode, @NonNull LinearLayout llType,
      @NonNull TextView tvAccount, @NonNull TextView tvApprovalType,
      @NonNull TextView tvAssociatedOrder, @NonNull TextView tvCardNo,
      @NonNull TextView tvExpenseType, @NonNull TextView tvPayType,
      @NonNull ImageViewUpLinLayout viewImage) {
    this.rootView = rootView;
    this.etPayAccount = etPayAccount;
    this.llAccount = llAccount;
    this.llCardNo = llCardNo;
    this.llOrder = llOrder;
    this.llPaymentCode = llPaymentCode;
    this.llType = llType;
    this.tvAccount = tvAccount;
    this.tvApprovalType = tvApprovalType;
    this.tvAssociatedOrder = tvAssociatedOrder;
    this.tvCardNo = tvCardNo;
    this.tvExpenseType = tvExpenseType;
    this.tvPayType = tvPayType;
    this.viewImage = viewImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent controls only the addView call. Inflation itself always passes false, because
   * attaching in the inflater as well would make addView throw, the root already having a parent.
   */
  @NonNull
  public static ItemCollectionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collection_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionMessageBinding bind(@NonNull View rootView) {
    // Holds the most recently attempted id; when a lookup breaks out, this value is the one
    // reported.
    int id;
    missingId: {
      // Lookup order is et_pay_account, then the ll_ groups, then the tv_ views, then view_image.
      // If, say, ll_order and view_image are both missing, only ll_order is named.
      id = R.id.et_pay_account;
      EditText etPayAccount = ViewBindings.findChildViewById(rootView, id);
      if (etPayAccount == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_card_no;
      LinearLayout llCardNo = ViewBindings.findChildViewById(rootView, id);
      if (llCardNo == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_payment_code;
      LinearLayout llPaymentCode = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentCode == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_approval_type;
      TextView tvApprovalType = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalType == null) {
        break missingId;
      }

      id = R.id.tv_associated_order;
      TextView tvAssociatedOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAssociatedOrder == null) {
        break missingId;
      }

      id = R.id.tv_card_no;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_expense_type;
      TextView tvExpenseType = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseType == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      // Last check; if it passes, all thirteen children were found.
      id = R.id.view_image;
      ImageViewUpLinLayout viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      // Because the root is cast here, a root of the wrong type is detected only after all
      // thirteen lookups have run.
      return new ItemCollectionMessageBinding((LinearLayout) rootView, etPayAccount, llAccount,
          llCardNo, llOrder, llPaymentCode, llType, tvAccount, tvApprovalType, tvAssociatedOrder,
          tvCardNo, tvExpenseType, tvPayType, viewImage);
    }
    // The name comes from rootView's resources, giving a readable id such as one ending in
    // id/view_image instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: callers either get all references or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
