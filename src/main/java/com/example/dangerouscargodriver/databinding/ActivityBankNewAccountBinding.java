/*
 * Holds typed references to the views of the activity_bank_new_account layout, whose root is a
 * ScrollView. Callers get an instance from inflate, which builds the view tree and passes it to
 * bind, or they call bind on a tree that is already inflated. bind looks up each required child by
 * id in a fixed order and fails on the first one that is absent, so a returned instance holds no
 * null view. The included title section is wrapped in its own TitleEvaluationBinding instead of
 * being held as a raw view. All fields are final, so an instance never changes after construction.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.base.help.MaxRecyclerView;

public final class ActivityBankNewAccountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout flBindingBank;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivEyeList;

  @NonNull
  public final View lin;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final MaxRecyclerView rvWallet;

  @NonNull
  public final MaxRecyclerView rvWalletCopy;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvAmountAvailable;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayable;

  @NonNull
  public final TextView tvReceivable;

  @NonNull
  public final TextView tvRestrictedAmount;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitlePayable;

  @NonNull
  public final TextView tvTitleReceivable;

  /**
   * Private, so bind is the only way to build one and each argument has already been found; the
   * constructor only stores references and checks nothing.
   */
  private ActivityBankNewAccountBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout flBindingBank, @NonNull ImageView ivEye, @NonNull ImageView ivEyeList,
      @NonNull View lin, @NonNull LinearLayout llMoney, @NonNull MaxRecyclerView rvWallet,
      @NonNull MaxRecyclerView rvWalletCopy, @NonNull TitleEvaluationBinding title,
      @NonNull TextView tvAmountAvailable, @NonNull TextView tvHint, @NonNull TextView tvHint1,
      @NonNull TextView tvMoney, @NonNull TextView tvPayable, @NonNull TextView tvReceivable,
      @NonNull TextView tvRestrictedAmount, @NonNull TextView tvRule, @NonNull TextView tvSum,
      @NonNull TextView tvTitle, @NonNull TextView tvTitlePayable,
      @NonNull TextView tvTitleReceivable) {
    this.rootView = rootView;
    this.flBindingBank = flBindingBank;
    this.ivEye = ivEye;
    this.ivEyeList = ivEyeList;
    this.lin = lin;
    this.llMoney = llMoney;
    this.rvWallet = rvWallet;
    this.rvWalletCopy = rvWalletCopy;
    this.title = title;
    this.tvAmountAvailable = tvAmountAvailable;
    this.tvHint = tvHint;
    this.tvHint1 = tvHint1;
    this.tvMoney = tvMoney;
    this.tvPayable = tvPayable;
    this.tvReceivable = tvReceivable;
    this.tvRestrictedAmount = tvRestrictedAmount;
    this.tvRule = tvRule;
    this.tvSum = tvSum;
    this.tvTitle = tvTitle;
    this.tvTitlePayable = tvTitlePayable;
    this.tvTitleReceivable = tvTitleReceivable;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that bind received, typed precisely instead of as a plain View.
    return rootView;
  }

  @NonNull
  public static ActivityBankNewAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the XML root are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankNewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters, and
    // attaching is always false. Attachment is done by hand below, so bind receives the layout's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.activity_bank_new_account, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. The view is added after inflation
      // and before binding.
      parent.addView(root);
    }
    // Binding runs whether or not the view was attached, so the lookups always search the same
    // tree.
    return bind(root);
  }

  @NonNull
  public static ActivityBankNewAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in field order, and only the first failure is reported: if tv_hint and tv_sum
    // were both absent, the error names tv_hint.
    missingId: {
      id = R.id.fl_binding_bank;
      FrameLayout flBindingBank = ViewBindings.findChildViewById(rootView, id);
      if (flBindingBank == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_eye_list;
      ImageView ivEyeList = ViewBindings.findChildViewById(rootView, id);
      if (ivEyeList == null) {
        break missingId;
      }

      id = R.id.lin;
      View lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.rv_wallet;
      MaxRecyclerView rvWallet = ViewBindings.findChildViewById(rootView, id);
      if (rvWallet == null) {
        break missingId;
      }

      id = R.id.rv_wallet_copy;
      MaxRecyclerView rvWalletCopy = ViewBindings.findChildViewById(rootView, id);
      if (rvWalletCopy == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because only its contents matter here;
      // TitleEvaluationBinding.bind then gives typed access to them.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Built before the remaining ids are checked, so this nested binding is still created and
      // then discarded when a later view is missing and the outer bind throws.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_amount_available;
      TextView tvAmountAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountAvailable == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_payable;
      TextView tvPayable = ViewBindings.findChildViewById(rootView, id);
      if (tvPayable == null) {
        break missingId;
      }

      id = R.id.tv_receivable;
      TextView tvReceivable = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivable == null) {
        break missingId;
      }

      id = R.id.tv_restricted_amount;
      TextView tvRestrictedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRestrictedAmount == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_payable;
      TextView tvTitlePayable = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePayable == null) {
        break missingId;
      }

      id = R.id.tv_title_receivable;
      TextView tvTitleReceivable = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReceivable == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView. Any other root type fails here
      // with a ClassCastException instead of the missing-view message.
      return new ActivityBankNewAccountBinding((ScrollView) rootView, flBindingBank, ivEye,
          ivEyeList, lin, llMoney, rvWallet, rvWalletCopy, binding_title, tvAmountAvailable,
          tvHint, tvHint1, tvMoney, tvPayable, tvReceivable, tvRestrictedAmount, tvRule, tvSum,
          tvTitle, tvTitlePayable, tvTitleReceivable);
    }
    // Reached only through a break. It turns the numeric id into its resource name, of the form
    // package:id/entry, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent view is reported to callers of bind as this NullPointerException, whichever id
    // it was.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
