/*
 * Binds the contact-person item layout, a ConstraintLayout root with two EditTexts and two
 * TextViews. inflate builds R.layout.item_contact_person and passes the root to bind. bind fetches
 * each child by id in alphabetical order: et_contact, et_contact_phone, tv_title_contact,
 * tv_title_contact_phone. It then builds the binding, or throws as soon as one lookup returns
 * null.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

@SuppressWarnings("UnusedDeclaration")
public final class ItemContactPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final TextView tvTitleContact;

  @NonNull
  public final TextView tvTitleContactPhone;

  /**
   * Private; bind is the only caller, and it supplies views that have all been found under the
   * same root.
   */
  private ItemContactPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContact, @NonNull EditText etContactPhone,
      @NonNull TextView tvTitleContact, @NonNull TextView tvTitleContactPhone) {
    this.rootView = rootView;
    this.etContact = etContact;
    this.etContactPhone = etContactPhone;
    this.tvTitleContact = tvTitleContact;
    this.tvTitleContactPhone = tvTitleContactPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachment off, so the root has no container layout parameters and
    // is not added anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can build matching layout parameters; attaching
   * happens by hand, and only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemContactPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactPersonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.et_contact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_contact_phone;
      EditText etContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_title_contact;
      TextView tvTitleContact = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContact == null) {
        break missingId;
      }

      id = R.id.tv_title_contact_phone;
      TextView tvTitleContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContactPhone == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemContactPersonBinding((ConstraintLayout) rootView, etContact, etContactPhone,
          tvTitleContact, tvTitleContactPhone);
    }
    // Example: if both EditTexts are found but tv_title_contact is not, id still holds
    // R.id.tv_title_contact, and that is the name in the message even if tv_title_contact_phone is
    // also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
