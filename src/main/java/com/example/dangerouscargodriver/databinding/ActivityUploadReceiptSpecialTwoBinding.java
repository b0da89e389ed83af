/*
 * Binds activity_upload_receipt_special_two, the largest of these layouts. inflate builds the tree
 * and passes its root to bind, which looks up 26 children in the same order as the fields and
 * returns them in one constructor call. The fields come in groups: FrameLayout, ImageView,
 * LinearLayout and plain View pairs suffixed WX and ZFB, further LinearLayout rows, twelve
 * TextViews and the included title, bound through TitleEvaluationBinding. The first id that cannot
 * be found stops bind with a NullPointerException naming it, so callers get every view or none.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Holds the views of activity_upload_receipt_special_two that have an id, and the bindings of its
 * includes. Every field is non-null once bind returns, because bind throws rather than build a
 * partial binding.
 */
public final class ActivityUploadReceiptSpecialTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of two parallel sets suffixed WX and ZFB; each set has a FrameLayout, an ImageView, a
   * LinearLayout and a plain View, and bind looks them up as pairs.
   */
  @NonNull
  public final FrameLayout flCollectionCodeWX;

  @NonNull
  public final FrameLayout flCollectionCodeZFB;

  @NonNull
  public final ImageView ivCollectionCodeWX;

  @NonNull
  public final ImageView ivCollectionCodeZFB;

  /**
   * Of the seven LinearLayout fields, linCollectionCodeTvWX and linCollectionCodeTvZFB belong to
   * the WX and ZFB sets; the other five stand alone.
   */
  @NonNull
  public final LinearLayout linAccountNumber;

  @NonNull
  public final LinearLayout linCollectionAccount;

  @NonNull
  public final LinearLayout linCollectionCode;

  @NonNull
  public final LinearLayout linCollectionCodeTvWX;

  @NonNull
  public final LinearLayout linCollectionCodeTvZFB;

  @NonNull
  public final LinearLayout linSetAccountingPeriod;

  @NonNull
  public final LinearLayout linSettlementMethod;

  /**
   * A nested binding, not a view, so the title's inner views are reached through this field's own
   * fields.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvATip;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAccountNumberName;

  @NonNull
  public final TextView tvBark;

  @NonNull
  public final TextView tvCollectionAccount;

  @NonNull
  public final TextView tvCollectionAccountName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExpectFreight;

  @NonNull
  public final TextView tvPayDay;

  @NonNull
  public final TextView tvPaymentForm;

  @NonNull
  public final TextView tvSetAccountingPeriod;

  @NonNull
  public final TextView tvSettlementMethod;

  /**
   * Typed as plain View, so only View methods are available here; code needing a subclass must
   * cast.
   */
  @NonNull
  public final View vCollectionCodeWX;

  @NonNull
  public final View vCollectionCodeZFB;

  /**
   * Private and reached only from bind, which passes its arguments in field order; keeping a new
   * view in this class needs a field, a parameter, an assignment and a lookup in bind together.
   */
  private ActivityUploadReceiptSpecialTwoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCollectionCodeWX, @NonNull FrameLayout flCollectionCodeZFB,
      @NonNull ImageView ivCollectionCodeWX, @NonNull ImageView ivCollectionCodeZFB,
      @NonNull LinearLayout linAccountNumber, @NonNull LinearLayout linCollectionAccount,
      @NonNull LinearLayout linCollectionCode, @NonNull LinearLayout linCollectionCodeTvWX,
      @NonNull LinearLayout linCollectionCodeTvZFB, @NonNull LinearLayout linSetAccountingPeriod,
      @NonNull LinearLayout linSettlementMethod, @NonNull TitleEvaluationBinding title,
      @NonNull TextView tvATip, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvAccountNumberName, @NonNull TextView tvBark,
      @NonNull TextView tvCollectionAccount, @NonNull TextView tvCollectionAccountName,
      @NonNull TextView tvConfirm, @NonNull TextView tvExpectFreight, @NonNull TextView tvPayDay,
      @NonNull TextView tvPaymentForm, @NonNull TextView tvSetAccountingPeriod,
      @NonNull TextView tvSettlementMethod, @NonNull View vCollectionCodeWX,
      @NonNull View vCollectionCodeZFB) {
    this.rootView = rootView;
    this.flCollectionCodeWX = flCollectionCodeWX;
    this.flCollectionCodeZFB = flCollectionCodeZFB;
    this.ivCollectionCodeWX = ivCollectionCodeWX;
    this.ivCollectionCodeZFB = ivCollectionCodeZFB;
    this.linAccountNumber = linAccountNumber;
    this.linCollectionAccount = linCollectionAccount;
    this.linCollectionCode = linCollectionCode;
    this.linCollectionCodeTvWX = linCollectionCodeTvWX;
    this.linCollectionCodeTvZFB = linCollectionCodeTvZFB;
    this.linSetAccountingPeriod = linSetAccountingPeriod;
    this.linSettlementMethod = linSettlementMethod;
    this.title = title;
    this.tvATip = tvATip;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountNumberName = tvAccountNumberName;
    this.tvBark = tvBark;
    this.tvCollectionAccount = tvCollectionAccount;
    this.tvCollectionAccountName = tvCollectionAccountName;
    this.tvConfirm = tvConfirm;
    this.tvExpectFreight = tvExpectFreight;
    this.tvPayDay = tvPayDay;
    this.tvPaymentForm = tvPaymentForm;
    this.tvSetAccountingPeriod = tvSetAccountingPeriod;
    this.tvSettlementMethod = tvSettlementMethod;
    this.vCollectionCodeWX = vCollectionCodeWX;
    this.vCollectionCodeZFB = vCollectionCodeZFB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadReceiptSpecialTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from the root's
    // layout_ attributes, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadReceiptSpecialTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout parameters; with attachToParent true the
    // root is added by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_upload_receipt_special_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static ActivityUploadReceiptSpecialTwoBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are missing the message names only the
      // earliest, for example flCollectionCodeWX before vCollectionCodeZFB.
      id = R.id.flCollectionCodeWX;
      // Each lookup searches the root's children and their descendants, not the root itself, and
      // takes the first match in child order when an id repeats.
      FrameLayout flCollectionCodeWX = ViewBindings.findChildViewById(rootView, id);
      if (flCollectionCodeWX == null) {
        break missingId;
      }

      id = R.id.flCollectionCodeZFB;
      FrameLayout flCollectionCodeZFB = ViewBindings.findChildViewById(rootView, id);
      if (flCollectionCodeZFB == null) {
        break missingId;
      }

      id = R.id.ivCollectionCodeWX;
      ImageView ivCollectionCodeWX = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectionCodeWX == null) {
        break missingId;
      }

      id = R.id.ivCollectionCodeZFB;
      ImageView ivCollectionCodeZFB = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectionCodeZFB == null) {
        break missingId;
      }

      // Ids here mix snake_case and camelCase: lin_account_number becomes field linAccountNumber
      // while linCollectionCodeTvWX keeps its spelling, so the R.id constant, not the field name,
      // must match the layout.
      id = R.id.lin_account_number;
      LinearLayout linAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (linAccountNumber == null) {
        break missingId;
      }

      id = R.id.lin_collection_account;
      LinearLayout linCollectionAccount = ViewBindings.findChildViewById(rootView, id);
      if (linCollectionAccount == null) {
        break missingId;
      }

      id = R.id.lin_collection_code;
      LinearLayout linCollectionCode = ViewBindings.findChildViewById(rootView, id);
      if (linCollectionCode == null) {
        break missingId;
      }

      id = R.id.linCollectionCodeTvWX;
      LinearLayout linCollectionCodeTvWX = ViewBindings.findChildViewById(rootView, id);
      if (linCollectionCodeTvWX == null) {
        break missingId;
      }

      id = R.id.linCollectionCodeTvZFB;
      LinearLayout linCollectionCodeTvZFB = ViewBindings.findChildViewById(rootView, id);
      if (linCollectionCodeTvZFB == null) {
        break missingId;
      }

      id = R.id.lin_set_accounting_period;
      LinearLayout linSetAccountingPeriod = ViewBindings.findChildViewById(rootView, id);
      if (linSetAccountingPeriod == null) {
        break missingId;
      }

      id = R.id.lin_settlement_method;
      LinearLayout linSettlementMethod = ViewBindings.findChildViewById(rootView, id);
      if (linSettlementMethod == null) {
        break missingId;
      }

      id = R.id.title;
      // Only the include's root is located here; the views inside it are left to
      // TitleEvaluationBinding.bind.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The include is bound in the middle of the sequence, after the eleven container lookups and
      // before the twelve TextView lookups.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tvATip;
      TextView tvATip = ViewBindings.findChildViewById(rootView, id);
      if (tvATip == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_account_number_name;
      TextView tvAccountNumberName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumberName == null) {
        break missingId;
      }

      id = R.id.tv_bark;
      TextView tvBark = ViewBindings.findChildViewById(rootView, id);
      if (tvBark == null) {
        break missingId;
      }

      id = R.id.tv_collection_account;
      TextView tvCollectionAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionAccount == null) {
        break missingId;
      }

      id = R.id.tv_collection_account_name;
      TextView tvCollectionAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionAccountName == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_expect_freight;
      TextView tvExpectFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectFreight == null) {
        break missingId;
      }

      id = R.id.tv_pay_day;
      TextView tvPayDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDay == null) {
        break missingId;
      }

      id = R.id.tvPaymentForm;
      TextView tvPaymentForm = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentForm == null) {
        break missingId;
      }

      // tvSetAccountingPeriod and linSetAccountingPeriod come from different ids,
      // tvSetAccountingPeriod and lin_set_accounting_period, so either can be renamed in the
      // layout without touching the other.
      id = R.id.tvSetAccountingPeriod;
      TextView tvSetAccountingPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvSetAccountingPeriod == null) {
        break missingId;
      }

      id = R.id.tv_settlement_method;
      TextView tvSettlementMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementMethod == null) {
        break missingId;
      }

      // The two plain View lookups come last; a missing vCollectionCodeZFB is reported only after
      // all 25 earlier lookups succeeded.
      id = R.id.vCollectionCodeWX;
      View vCollectionCodeWX = ViewBindings.findChildViewById(rootView, id);
      if (vCollectionCodeWX == null) {
        break missingId;
      }

      id = R.id.vCollectionCodeZFB;
      View vCollectionCodeZFB = ViewBindings.findChildViewById(rootView, id);
      if (vCollectionCodeZFB == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the root cast requires the view
      // passed to bind to be a LinearLayout, otherwise ClassCastException is thrown after every
      // lookup passed.
      return new ActivityUploadReceiptSpecialTwoBinding((LinearLayout) rootView, flCollectionCodeWX,
          flCollectionCodeZFB, ivCollectionCodeWX, ivCollectionCodeZFB, linAccountNumber,
          linCollectionAccount, linCollectionCode, linCollectionCodeTvWX, linCollectionCodeTvZFB,
          linSetAccountingPeriod, linSettlementMethod, binding_title, tvATip, tvAccountNumber,
          tvAccountNumberName, tvBark, tvCollectionAccount, tvCollectionAccountName, tvConfirm,
          tvExpectFreight, tvPayDay, tvPaymentForm, tvSetAccountingPeriod, tvSettlementMethod,
          vCollectionCodeWX, vCollectionCodeZFB);
    }
    // A failed lookup lands here with id still set, so a missing tv_confirm gives a message ending
    // in a name of the form package:id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
