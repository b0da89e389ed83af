/*
 * Binds the activity_security_verification layout, which holds a code input, the included title
 * and five text views. inflate creates the tree and passes it to bind. bind finds each id in turn
 * and wraps the include in its own binding. It then returns a holder whose public final fields
 * give callers direct access, or it throws a NullPointerException naming the first id it could not
 * find.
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
 * Every field is non-null once bind returns, because bind throws instead of building a partial
 * instance.
 */
public final class ActivitySecurityVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvIdentificationCode;

  @NonNull
  public final TextView tvPhone;

  /**
   * The constructor is private, so bind is the only route to an instance and the non-null fields
   * hold.
   */
  private ActivitySecurityVerificationBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode, @NonNull TitleEvaluationBinding title, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvGetCode, @NonNull TextView tvIdentificationCode, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvGetCode = tvGetCode;
    this.tvIdentificationCode = tvIdentificationCode;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attachment; the returned root
    // carries no layout params until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_security_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityVerificationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code with id set to the
    // view that was missing. Control can never fall off the end of the block, because its last
    // statement returns.
    missingId: {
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

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_identification_code;
      TextView tvIdentificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentificationCode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reaching here means et_code, title and all five text views resolved; the cast needs the
      // layout root to be a LinearLayout.
      return new ActivitySecurityVerificationBinding((LinearLayout) rootView, etCode, binding_title, tvCancel, tvConfirm, tvGetCode, tvIdentificationCode, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
