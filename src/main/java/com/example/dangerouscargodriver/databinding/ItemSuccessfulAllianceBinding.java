/*
 * Binds the item_successful_alliance layout, a ConstraintLayout root with an ImageView icon and
 * two TextViews for a company's name and address. The one-argument inflate delegates to the
 * three-argument form, which inflates the layout, optionally adds it to the parent and then calls
 * bind. bind looks up the three children in order and returns a binding only when all exist; if
 * any is absent it throws with that id's resource name.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemSuccessfulAllianceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyName;

  /**
   * Only bind calls this, after confirming every child exists, which is what allows the fields to
   * be final and NonNull.
   */
  private ItemSuccessfulAllianceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvCompanyAddress,
      @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuccessfulAllianceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuccessfulAllianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false returns the layout's own root rather than
    // the parent, which bind needs in order to search it.
    View root = inflater.inflate(R.layout.item_successful_alliance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuccessfulAllianceBinding bind(@NonNull View rootView) {
    int id;
    // Order is iv_icon, tv_company_address, tv_company_name; if the icon exists but the address
    // view does not, the loop-free block stops there and the name view is never searched.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_company_address;
      TextView tvCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      return new ItemSuccessfulAllianceBinding((ConstraintLayout) rootView, ivIcon,
          tvCompanyAddress, tvCompanyName);
    }
    // id still names the view whose lookup failed, because each step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
