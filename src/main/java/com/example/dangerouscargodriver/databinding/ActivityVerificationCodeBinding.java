/*
 * Wraps the activity_verification_code layout, exposing an edit field, four text views and a
 * nested binding for the included title. Both inflate overloads end in bind, which searches below
 * the root for each id in a fixed order. Each field is final and assigned once, so a binding
 * describes exactly one inflated view tree.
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

/**
 * Holds the views of activity_verification_code that have an id, and the bindings of its includes.
 * Every field is non-null once bind returns, because bind throws rather than build a partial
 * binding.
 */
public final class ActivityVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVerificationCode;

  private ActivityVerificationCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvNext, @NonNull TextView tvPhone,
      @NonNull TextView tvTips, @NonNull TextView tvVerificationCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.title = title;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
    this.tvTips = tvTips;
    this.tvVerificationCode = tvVerificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root has no container from which to build its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while the call
    // still returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_verification_code, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static ActivityVerificationCodeBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's children rather than the root itself.
      // The first id tried wins the error message: with et_code and tv_tips both absent, the
      // exception names et_code.
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_verification_code;
      TextView tvVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      // This is reached only after all six ids have resolved; the cast to LinearLayout is the last
      // check that can fail.
      return new ActivityVerificationCodeBinding((LinearLayout) rootView, etCode, binding_title,
          tvNext, tvPhone, tvTips, tvVerificationCode);
    }
    // getResourceName turns the int id into a package:type/entry name; when tv_phone is missing,
    // for example, the name ends in id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
