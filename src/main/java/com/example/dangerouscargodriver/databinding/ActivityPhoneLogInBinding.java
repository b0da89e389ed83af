/*
 * Binds the phone login screen under a RelativeLayout root: inflate builds
 * R.layout.activity_phone_log_in, and bind finds nine child views by id, namely two EditText
 * inputs, two ImageViews, a LinearLayout and four TextViews. The login control btnLogin is bound
 * as a TextView, so callers get TextView methods only. bind either returns a binding with every
 * field set or throws a NullPointerException naming the first id it could not find.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ActivityPhoneLogInBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; unlike the child views, it is not a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etUserId;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText1;

  /**
   * Private, so instances come only from bind once all nine views are found.
   */
  private ActivityPhoneLogInBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLogin,
      @NonNull EditText etCode, @NonNull EditText etUserId, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull LinearLayout llPassword, @NonNull TextView tvCode,
      @NonNull TextView tvText, @NonNull TextView tvText1) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etUserId = etUserId;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.llPassword = llPassword;
    this.tvCode = tvCode;
    this.tvText = tvText;
    this.tvText1 = tvText1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLogInBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root stays unattached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a true attachToParent then requires a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_phone_log_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLogInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it identifies the failing view; the order
    // runs from btnLogin to tv_text_1.
    missingId: {
      id = R.id.btnLogin;
      // The generic result is assigned to a TextView, so a view of another class with this id
      // throws ClassCastException here instead of taking the missing-id path.
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etUserId;
      EditText etUserId = ViewBindings.findChildViewById(rootView, id);
      if (etUserId == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The resource name tv_text_1 differs in form from the field name tvText1; a mismatch
      // between these ids and the layout shows up only at runtime, through the throw below.
      id = R.id.tv_text_1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or ClassCastException is thrown.
      return new ActivityPhoneLogInBinding((RelativeLayout) rootView, btnLogin, etCode, etUserId,
          ivBack, ivBg, llPassword, tvCode, tvText, tvText1);
    }
    // If etCode is absent, id holds R.id.etCode and the thrown message ends with the full name of
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
