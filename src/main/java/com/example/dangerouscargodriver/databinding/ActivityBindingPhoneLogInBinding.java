/*
 * Holds the views of the activity_binding_phone_log_in layout: a btnLogin text view, two edit
 * fields, a LinearLayout, a yellow title bar and a tvCode text view. The two inflate overloads and
 * bind form one path. inflate builds the tree, and bind finds each child under the root and
 * constructs the holder, or throws a NullPointerException naming the first absent id. The title is
 * wrapped by TitleEvaluationYellowBinding, so its included layout must satisfy that binding's own
 * lookups.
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

public final class ActivityBindingPhoneLogInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so the layout element with id btnLogin must be a TextView or a subclass
   * such as Button. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etUserId;

  @NonNull
  public final LinearLayout linIcon;

  @NonNull
  public final TitleEvaluationYellowBinding title;

  @NonNull
  public final TextView tvCode;

  private ActivityBindingPhoneLogInBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnLogin, @NonNull EditText etCode, @NonNull EditText etUserId,
      @NonNull LinearLayout linIcon, @NonNull TitleEvaluationYellowBinding title,
      @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etUserId = etUserId;
    this.linIcon = linIcon;
    this.title = title;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingPhoneLogInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling inflate(inflater, container, true) inflates against container for layout params, adds
   * the root to it, then binds. Passing false returns an unattached root.
   */
  @NonNull
  public static ActivityBindingPhoneLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_binding_phone_log_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingPhoneLogInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each search starts at rootView, so a view with a matching id elsewhere in the window but
    // outside this tree is not found and counts as missing.
    missingId: {
      id = R.id.btnLogin;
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

      id = R.id.lin_icon;
      LinearLayout linIcon = ViewBindings.findChildViewById(rootView, id);
      if (linIcon == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The included title view is handed to TitleEvaluationYellowBinding.bind, which resolves
      // that layout's own children.
      TitleEvaluationYellowBinding binding_title = TitleEvaluationYellowBinding.bind(title);

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      return new ActivityBindingPhoneLogInBinding((RelativeLayout) rootView, btnLogin, etCode,
          etUserId, linIcon, binding_title, tvCode);
    }
    // Reached only through a break. For example, if etCode exists but etUserId does not, the
    // lookups stop at the third step and the message ends in id/etUserId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
