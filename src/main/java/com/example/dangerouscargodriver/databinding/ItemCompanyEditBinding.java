/*
 * Exposes the views of the item_company_edit layout, a LinearLayout with three EditText fields and
 * four text views. The inflate overloads produce the view tree and delegate to bind. bind looks up
 * all seven children by ID in order and returns a holder only if each one is present. The layout's
 * IDs use the same camelCase spelling as the fields, so R.id.tvCancel binds tvCancel.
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

public final class ItemCompanyEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etConscientiousName;

  @NonNull
  public final EditText etConscientiousPhone;

  @NonNull
  public final EditText etIntroduce;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPreservation;

  @NonNull
  public final TextView tvRequirementsNum;

  @NonNull
  public final TextView tvWithdrawal;

  private ItemCompanyEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etConscientiousName, @NonNull EditText etConscientiousPhone,
      @NonNull EditText etIntroduce, @NonNull TextView tvCancel,
      @NonNull TextView tvPreservation, @NonNull TextView tvRequirementsNum,
      @NonNull TextView tvWithdrawal) {
    this.rootView = rootView;
    this.etConscientiousName = etConscientiousName;
    this.etConscientiousPhone = etConscientiousPhone;
    this.etIntroduce = etIntroduce;
    this.tvCancel = tvCancel;
    this.tvPreservation = tvPreservation;
    this.tvRequirementsNum = tvRequirementsNum;
    this.tvWithdrawal = tvWithdrawal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout attributes that need a parent's LayoutParams are not
   * applied.
   */
  @NonNull
  public static ItemCompanyEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent. If attachToParent is true, the root is added by addView, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_company_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyEditBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id on the failing child. If
    // etIntroduce is absent, the four text views after it are not searched and the message names
    // etIntroduce.
    missingId: {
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

      id = R.id.etIntroduce;
      EditText etIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (etIntroduce == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvPreservation;
      TextView tvPreservation = ViewBindings.findChildViewById(rootView, id);
      if (tvPreservation == null) {
        break missingId;
      }

      id = R.id.tvRequirementsNum;
      TextView tvRequirementsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirementsNum == null) {
        break missingId;
      }

      id = R.id.tvWithdrawal;
      TextView tvWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemCompanyEditBinding((LinearLayout) rootView, etConscientiousName,
          etConscientiousPhone, etIntroduce, tvCancel, tvPreservation, tvRequirementsNum,
          tvWithdrawal);
    }
    // The message shows the resource name of the failed ID rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
