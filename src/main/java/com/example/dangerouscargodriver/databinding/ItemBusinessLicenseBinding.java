/*
 * Binds the item_business_license layout, a ConstraintLayout root, to a CheckBox cbPermanent and
 * to four TextViews: two for the commencement and expiration values and two for their titles.
 * Either inflate overload creates the tree and calls bind, which resolves the five ids in order.
 * If all are found, the result is one binding holding all five views; the first absent id aborts
 * with an exception naming it.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemBusinessLicenseBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbPermanent;

  @NonNull
  public final TextView tvCommencementTime;

  @NonNull
  public final TextView tvExpirationDate;

  @NonNull
  public final TextView tvTitleCommencementTime;

  @NonNull
  public final TextView tvTitleExpirationDate;

  /**
   * Stores the references as given; nothing here checks for null, so the non-null guarantee comes
   * from the checks in bind.
   */
  private ItemBusinessLicenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbPermanent, @NonNull TextView tvCommencementTime,
      @NonNull TextView tvExpirationDate, @NonNull TextView tvTitleCommencementTime,
      @NonNull TextView tvTitleExpirationDate) {
    this.rootView = rootView;
    this.cbPermanent = cbPermanent;
    this.tvCommencementTime = tvCommencementTime;
    this.tvExpirationDate = tvExpirationDate;
    this.tvTitleCommencementTime = tvTitleCommencementTime;
    this.tvTitleExpirationDate = tvTitleExpirationDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToParent is always false here, the inflater returns the layout's own root
    // rather than the parent, which is what bind must receive; addView then does any attaching.
    View root = inflater.inflate(R.layout.item_business_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessLicenseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id cb_permanent becomes the field cbPermanent; the other ids follow the same
      // underscore-to-camelCase rule.
      id = R.id.cb_permanent;
      CheckBox cbPermanent = ViewBindings.findChildViewById(rootView, id);
      if (cbPermanent == null) {
        break missingId;
      }

      id = R.id.tv_commencement_time;
      TextView tvCommencementTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommencementTime == null) {
        break missingId;
      }

      id = R.id.tv_expiration_date;
      TextView tvExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationDate == null) {
        break missingId;
      }

      id = R.id.tv_title_commencement_time;
      TextView tvTitleCommencementTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCommencementTime == null) {
        break missingId;
      }

      // All five lookups must succeed. For example, a layout lacking only tv_title_expiration_date
      // passes four checks and breaks here with id set to that id.
      id = R.id.tv_title_expiration_date;
      TextView tvTitleExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleExpirationDate == null) {
        break missingId;
      }

      return new ItemBusinessLicenseBinding((ConstraintLayout) rootView, cbPermanent,
          tvCommencementTime, tvExpirationDate, tvTitleCommencementTime, tvTitleExpirationDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
