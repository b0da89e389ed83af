/*
 * Binds the item_edit_intelligence_address layout, a ConstraintLayout root with four TextViews, to
 * typed fields. The inflate overloads build the view tree and pass its root to bind, which
 * resolves the four children in order and only then constructs the binding.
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

public final class ItemEditIntelligenceAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFromAddress;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvToAddress;

  private ItemEditIntelligenceAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFromAddress, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvToAddress) {
    this.rootView = rootView;
    this.tvFromAddress = tvFromAddress;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvToAddress = tvToAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditIntelligenceAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditIntelligenceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edit_intelligence_address, parent, false);
    if (attachToParent) {
      // Attaching here rather than inside inflate keeps root pointing at the inflated view;
      // inflate with attach true would return parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditIntelligenceAddressBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.tv_from_address;
      TextView tvFromAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAddress == null) {
        break missingId;
      }

      // tv_title_1 and tv_title_2 are resolved only under this rootView, so other layouts that use
      // the same ids do not affect this lookup.
      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_to_address;
      TextView tvToAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvToAddress == null) {
        break missingId;
      }

      return new ItemEditIntelligenceAddressBinding((ConstraintLayout) rootView, tvFromAddress,
          tvTitle1, tvTitle2, tvToAddress);
    }
    // Example: a root holding tv_from_address but no tv_title_1 leaves id at R.id.tv_title_1, and
    // the thrown message ends in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
