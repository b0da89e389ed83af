/*
 * Binds the activity_edit_department layout, exposing an EditText, a LinearLayout, six TextViews
 * and the included title bar as typed fields. Both inflate overloads inflate the layout and then
 * call bind. bind resolves the children one by one in a fixed order. If any of the eight lookups
 * fails, bind throws a NullPointerException naming the missing ID, so a holder exists only when
 * the whole layout matches.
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

public final class ActivityEditDepartmentBinding implements ViewBinding {
  /**
   * This is the value getRoot returns. bind fills it by casting its argument to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etDepart;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDepartStaff;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStaff;

  @NonNull
  public final TextView tvTitleDepart;

  /**
   * Instances come only from bind. The parameter order here is the order bind must pass its
   * arguments in.
   */
  private ActivityEditDepartmentBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etDepart, @NonNull LinearLayout llSave,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvDelete,
      @NonNull TextView tvDepartStaff, @NonNull TextView tvSave, @NonNull TextView tvStaff,
      @NonNull TextView tvTitleDepart) {
    this.rootView = rootView;
    this.etDepart = etDepart;
    this.llSave = llSave;
    this.title = title;
    this.tvDelete = tvDelete;
    this.tvDepartStaff = tvDepartStaff;
    this.tvSave = tvSave;
    this.tvStaff = tvStaff;
    this.tvTitleDepart = tvTitleDepart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent is applied afterwards by addView, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_edit_department, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDepartmentBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each null result breaks out with id set to the ID just tried, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.et_depart;
      EditText etDepart = ViewBindings.findChildViewById(rootView, id);
      if (etDepart == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title binding is built before the later lookups. A failure further down simply
      // discards it when the exception is thrown.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_depart_staff;
      TextView tvDepartStaff = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartStaff == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_staff;
      TextView tvStaff = ViewBindings.findChildViewById(rootView, id);
      if (tvStaff == null) {
        break missingId;
      }

      id = R.id.tv_title_depart;
      TextView tvTitleDepart = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDepart == null) {
        break missingId;
      }

      // Six of these arguments are TextViews. Placing two in the wrong order would still compile
      // but would bind the wrong views, so the order must follow the constructor.
      return new ActivityEditDepartmentBinding((RelativeLayout) rootView, etDepart, llSave,
          binding_title, tvDelete, tvDepartStaff, tvSave, tvStaff, tvTitleDepart);
    }
    // Example: if everything through tv_save is found but tv_staff is missing, id holds
    // R.id.tv_staff here, and the message ends with its name in the form package:id/tv_staff.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
