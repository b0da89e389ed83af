/*
 * Binds the activity_order_now layout. Its RelativeLayout root holds one TextView, two CheckBoxes,
 * five EditTexts, three LinearLayouts and an included title section wrapped in
 * TitleEvaluationBinding. The inflate overloads create the tree and pass it to bind. bind finds
 * all twelve children by id in declaration order and only then calls the private constructor, so
 * every public field is non-null in a returned object. The fields are final and tied to that one
 * tree.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ActivityOrderNowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNextStep;

  /**
   * cbLady and cbSir are two independent CheckBox references; nothing in this class links them, so
   * any rule between their checked states must be kept by the caller.
   */
  @NonNull
  public final CheckBox cbLady;

  @NonNull
  public final CheckBox cbSir;

  @NonNull
  public final EditText etAlipayAccount;

  @NonNull
  public final EditText etAlipayName;

  @NonNull
  public final EditText etConscientiousName;

  @NonNull
  public final EditText etConscientiousPhone;

  @NonNull
  public final EditText etRemarks;

  /**
   * Typed as LinearLayout, so the view with this id must be a LinearLayout or subclass; otherwise
   * the assignment in bind throws ClassCastException. The same holds for llAlipayName and llHit.
   */
  @NonNull
  public final LinearLayout llAlipayAccount;

  @NonNull
  public final LinearLayout llAlipayName;

  @NonNull
  public final LinearLayout llHit;

  /**
   * Nested binding for the included title; its inner views are reached through it.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  /**
   * Private, so instances exist only after bind has checked all twelve views.
   */
  private ActivityOrderNowBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNextStep,
      @NonNull CheckBox cbLady, @NonNull CheckBox cbSir, @NonNull EditText etAlipayAccount,
      @NonNull EditText etAlipayName, @NonNull EditText etConscientiousName,
      @NonNull EditText etConscientiousPhone, @NonNull EditText etRemarks,
      @NonNull LinearLayout llAlipayAccount, @NonNull LinearLayout llAlipayName,
      @NonNull LinearLayout llHit, @NonNull TitleEvaluationBinding title) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.cbLady = cbLady;
    this.cbSir = cbSir;
    this.etAlipayAccount = etAlipayAccount;
    this.etAlipayName = etAlipayName;
    this.etConscientiousName = etConscientiousName;
    this.etConscientiousPhone = etConscientiousPhone;
    this.etRemarks = etRemarks;
    this.llAlipayAccount = llAlipayAccount;
    this.llAlipayName = llAlipayName;
    this.llHit = llHit;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderNowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the root then has no layout
    // parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and is done by hand below. With attachToParent true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_order_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderNowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so a null result leaves id naming the missing view. For
    // example, if ll_hit were absent, the first ten checks would pass and the break would happen
    // with id set to R.id.ll_hit. The message would name that entry, and title would never be
    // checked.
    missingId: {
      id = R.id.btnNextStep;
      TextView btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.cbLady;
      CheckBox cbLady = ViewBindings.findChildViewById(rootView, id);
      if (cbLady == null) {
        break missingId;
      }

      id = R.id.cbSir;
      CheckBox cbSir = ViewBindings.findChildViewById(rootView, id);
      if (cbSir == null) {
        break missingId;
      }

      id = R.id.et_alipay_account;
      EditText etAlipayAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAlipayAccount == null) {
        break missingId;
      }

      id = R.id.et_alipay_name;
      EditText etAlipayName = ViewBindings.findChildViewById(rootView, id);
      if (etAlipayName == null) {
        break missingId;
      }

      id = R.id.etConscientiousName;
      EditText etConscientiousName = ViewBindings.findChildViewById(rootView, id);
      if (etConscientiousName == null) {
        break missingId;
      }

      id = R.id.etConscientiousPhone;
      EditText etConscientiousPhone = ViewBindings.findChildViewById(rootView, id);
      if (etConscientiousPhone == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.ll_alipay_account;
      LinearLayout llAlipayAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAlipayAccount == null) {
        break missingId;
      }

      id = R.id.ll_alipay_name;
      LinearLayout llAlipayName = ViewBindings.findChildViewById(rootView, id);
      if (llAlipayName == null) {
        break missingId;
      }

      id = R.id.ll_hit;
      LinearLayout llHit = ViewBindings.findChildViewById(rootView, id);
      if (llHit == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title wrapper is built last, just before the constructor, and only once its View was
      // found.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      // The cast requires a RelativeLayout root; any other type throws ClassCastException.
      return new ActivityOrderNowBinding((RelativeLayout) rootView, btnNextStep, cbLady, cbSir,
          etAlipayAccount, etAlipayName, etConscientiousName, etConscientiousPhone, etRemarks,
          llAlipayAccount, llAlipayName, llHit, binding_title);
    }
    // Reached only through a break. getResourceName turns the stored id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
