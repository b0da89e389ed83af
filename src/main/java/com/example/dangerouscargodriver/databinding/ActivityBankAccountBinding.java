/*
 * Gives typed access to the activity_bank_account layout, which holds two TextViews and three
 * included layouts, each wrapped in its own nested binding (ItemBankNoBinding, ItemBankYesBinding
 * and TitleEvaluationBinding). The inflate overloads build the tree and call bind. bind resolves
 * each ID in order, turns each included view into its nested holder, and returns only when every
 * one of them is present. Both bankNo and bankYes are required, so the layout must contain both
 * IDs even if only one is shown at a time.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ActivityBankAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested holder built from the included view with ID bankNo; its inner views are reached through
   * it.
   */
  @NonNull
  public final ItemBankNoBinding bankNo;

  @NonNull
  public final ItemBankYesBinding bankYes;

  @NonNull
  public final TextView btnCancellationCardInfo;

  @NonNull
  public final TextView btnChangeCardInfo;

  @NonNull
  public final TitleEvaluationBinding title;

  private ActivityBankAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemBankNoBinding bankNo, @NonNull ItemBankYesBinding bankYes,
      @NonNull TextView btnCancellationCardInfo, @NonNull TextView btnChangeCardInfo,
      @NonNull TitleEvaluationBinding title) {
    this.rootView = rootView;
    this.bankNo = bankNo;
    this.bankYes = bankYes;
    this.btnCancellationCardInfo = btnCancellationCardInfo;
    this.btnChangeCardInfo = btnChangeCardInfo;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and no attach, so the caller must put getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as this layout's root; the manual
    // addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to that view's ID, and the views after it are
    // never searched.
    missingId: {
      id = R.id.bankNo;
      View bankNo = ViewBindings.findChildViewById(rootView, id);
      if (bankNo == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, so a fault inside that included layout
      // surfaces before bankYes is even looked up.
      ItemBankNoBinding binding_bankNo = ItemBankNoBinding.bind(bankNo);

      id = R.id.bankYes;
      View bankYes = ViewBindings.findChildViewById(rootView, id);
      if (bankYes == null) {
        break missingId;
      }
      ItemBankYesBinding binding_bankYes = ItemBankYesBinding.bind(bankYes);

      // Layout IDs written in snake_case, such as btn_cancellation_card_info, map to camelCase
      // fields, so renaming an ID in the layout changes both the R constant and the field name.
      id = R.id.btn_cancellation_card_info;
      TextView btnCancellationCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnCancellationCardInfo == null) {
        break missingId;
      }

      id = R.id.btn_change_card_info;
      TextView btnChangeCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCardInfo == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ActivityBankAccountBinding((RelativeLayout) rootView, binding_bankNo,
          binding_bankYes, btnCancellationCardInfo, btnChangeCardInfo, binding_title);
    }
    // Only a break reaches this line. The numeric ID is turned into its readable resource name so
    // the NullPointerException points to the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
