/*
 * Wraps the item_company_contact layout, a LinearLayout with a single text view, tvContact. The
 * inflate methods create the views and delegate to bind. bind fails with NullPointerException
 * naming tv_contact if that child is absent.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemCompanyContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContact;

  private ItemCompanyContactBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContact) {
    this.rootView = rootView;
    this.tvContact = tvContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the LayoutParams come from parent here. Attaching is done by addView below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_company_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyContactBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, tv_contact is the only ID that can reach the error path.
    missingId: {
      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemCompanyContactBinding((LinearLayout) rootView, tvContact);
    }
    // getResourceName expands the ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
