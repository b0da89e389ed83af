/*
 * Binds the single Captcha view, id capt_cha, of the dialog_verification_code layout. inflate
 * creates the layout and calls bind, which returns an instance only if that view is found under a
 * LinearLayout root.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.luozm.captcha.Captcha;

/**
 * Views of dialog_verification_code, each found once at bind time.
 */
public final class DialogVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the Captcha class from com.luozm.captcha, so the view under capt_cha must be of
   * that class for the lookup to succeed.
   */
  @NonNull
  public final Captcha captCha;

  private DialogVerificationCodeBinding(@NonNull LinearLayout rootView, @NonNull Captcha captCha) {
    this.rootView = rootView;
    this.captCha = captCha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching, when asked for, happens in the next
    // step so bind gets the layout root.
    View root = inflater.inflate(R.layout.dialog_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerificationCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.capt_cha;
      Captcha captCha = ViewBindings.findChildViewById(rootView, id);
      if (captCha == null) {
        break missingId;
      }

      return new DialogVerificationCodeBinding((LinearLayout) rootView, captCha);
    }
    // With just one lookup, id can only be R.id.capt_cha when this is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
