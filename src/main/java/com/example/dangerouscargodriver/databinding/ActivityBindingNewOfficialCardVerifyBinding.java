/*
 * Wraps the activity_binding_new_official_card_verify layout, exposing an EditText, its
 * LinearLayout container, the title bar binding and three text views (tv_bank_numb, tv_close,
 * tv_confirm). Either inflate overload leads into bind, which resolves the six children in
 * declaration order and stops at the first one not found. Every public field is final and non-null
 * once an instance exists, so callers can use them without checks.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ActivityBindingNewOfficialCardVerifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvBankNumb;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvConfirm;

  private ActivityBindingNewOfficialCardVerifyBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etMoney, @NonNull LinearLayout llMoney,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvBankNumb,
      @NonNull TextView tvClose, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.llMoney = llMoney;
    this.title = title;
    this.tvBankNumb = tvBankNumb;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: the root then gets no layout params from a container
   * and is not attached anywhere.
   */
  @NonNull
  public static ActivityBindingNewOfficialCardVerifyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingNewOfficialCardVerifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view separately means the returned root is
    // always the inflated layout itself, not the parent, which bind needs as its search root.
    View root = inflater.inflate(R.layout.activity_binding_new_official_card_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingNewOfficialCardVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labelled block by break skips the constructor and falls through to the throw
    // below, with id still set to the lookup that failed.
    missingId: {
      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      // The title include is looked up as a plain View and then handed to
      // TitleEvaluationBinding.bind, which resolves the title bar's own children.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_bank_numb;
      TextView tvBankNumb = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNumb == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ActivityBindingNewOfficialCardVerifyBinding((RelativeLayout) rootView, etMoney,
          llMoney, binding_title, tvBankNumb, tvClose, tvConfirm);
    }
    // getResourceName turns the integer id into its full package:type/entry name so that the
    // message is readable. If tv_confirm were absent, it would read "Missing required view with
    // ID: <app package>:id/tv_confirm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
