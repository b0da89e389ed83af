/*
 * Wraps the item_bank_yes layout, giving typed access to its ConstraintLayout root and three text
 * views. The inflate overloads build the tree and pass it to bind, which looks up each text view
 * by id and throws if one is absent. Only then does the private constructor run.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemBankYesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bankYes;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvName;

  /**
   * bankYes and rootView receive the same object from bind, so both fields refer to the root.
   */
  private ItemBankYesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bankYes, @NonNull TextView tvBankName,
      @NonNull TextView tvCardNo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bankYes = bankYes;
    this.tvBankName = tvBankName;
    this.tvCardNo = tvCardNo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankYesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root and not parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bank_yes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankYesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // bankYes is the root view itself and not a looked-up child. Because this cast runs before
      // any lookup, a root of the wrong type fails with ClassCastException before missing text
      // views are checked.
      ConstraintLayout bankYes = (ConstraintLayout) rootView;

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvCardNo;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the same cast has already succeeded
      // above.
      return new ItemBankYesBinding((ConstraintLayout) rootView, bankYes, tvBankName,
          tvCardNo, tvName);
    }
    // Reached only through a break, so id names the first of tvBankName, tvCardNo or tvName that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
