/*
 * Binds the item_user_information layout to typed fields, so callers can reach its account,
 * identity and name inputs, its role image and its label texts without doing their own view
 * lookups. Each inflate overload creates the view tree and hands its root to bind. bind resolves
 * each child by ID in a fixed order, then either builds an instance holding every view or throws,
 * naming the first ID it could not find. Fields never change after construction, and getRoot
 * returns the layout the fields were found in.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemUserInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etIdentity;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivRole;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvTitleAccount;

  @NonNull
  public final TextView tvTitleDepartment;

  @NonNull
  public final TextView tvTitleIdentity;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitleRole;

  private ItemUserInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAccount, @NonNull EditText etIdentity, @NonNull EditText etName,
      @NonNull ImageView ivRole, @NonNull TextView tvDepartment, @NonNull TextView tvRole,
      @NonNull TextView tvTitleAccount, @NonNull TextView tvTitleDepartment,
      @NonNull TextView tvTitleIdentity, @NonNull TextView tvTitleName,
      @NonNull TextView tvTitleRole) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etIdentity = etIdentity;
    this.etName = etName;
    this.ivRole = ivRole;
    this.tvDepartment = tvDepartment;
    this.tvRole = tvRole;
    this.tvTitleAccount = tvTitleAccount;
    this.tvTitleDepartment = tvTitleDepartment;
    this.tvTitleIdentity = tvTitleIdentity;
    this.tvTitleName = tvTitleName;
    this.tvTitleRole = tvTitleRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container. Use the
    // three-argument overload when the view will be placed inside one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
    // from parent while still returning the layout's own root, which is the view bind needs. When
    // attachToParent is true, parent must not be null, because it is used directly for addView.
    View root = inflater.inflate(R.layout.item_user_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the missing
    // view. For example, if et_account and et_identity resolve but et_name does not, the block
    // exits with id equal to R.id.et_name, and the later views are never searched.
    missingId: {
      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_identity;
      EditText etIdentity = ViewBindings.findChildViewById(rootView, id);
      if (etIdentity == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_role;
      ImageView ivRole = ViewBindings.findChildViewById(rootView, id);
      if (ivRole == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_title_account;
      TextView tvTitleAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAccount == null) {
        break missingId;
      }

      id = R.id.tv_title_department;
      TextView tvTitleDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDepartment == null) {
        break missingId;
      }

      id = R.id.tv_title_identity;
      TextView tvTitleIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIdentity == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_title_role;
      TextView tvTitleRole = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRole == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ItemUserInformationBinding((ConstraintLayout) rootView, etAccount, etIdentity,
          etName, ivRole, tvDepartment, tvRole, tvTitleAccount, tvTitleDepartment, tvTitleIdentity,
          tvTitleName, tvTitleRole);
    }
    // Converts the integer ID into its resource name, so the thrown message identifies the missing
    // view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
