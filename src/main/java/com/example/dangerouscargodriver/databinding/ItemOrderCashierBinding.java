/*
 * Binds the item_order_cashier layout to typed fields. inflate turns the layout into a view tree
 * and hands its root to bind, which looks up seven child views by id under that root and passes
 * them, with the root, to the private constructor. Once built, the object holds only final
 * references, so callers use fields such as tvFreight or tvTotalPrice directly and place the view
 * from getRoot() on screen. If the layout lacks any of those ids, bind throws instead of returning
 * a partial binding.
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

public final class ItemOrderCashierBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to ConstraintLayout, so a root of
   * any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View because bind asks ViewBindings for a View under R.id.lin and nothing
   * narrower.
   */
  @NonNull
  public final View lin;

  @NonNull
  public final TextView tvExemptionFromPostage;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvTitleFreight;

  @NonNull
  public final TextView tvTitleTotalPrice;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemOrderCashierBinding(@NonNull ConstraintLayout rootView, @NonNull View lin,
      @NonNull TextView tvExemptionFromPostage, @NonNull TextView tvFreight,
      @NonNull TextView tvTitleFreight, @NonNull TextView tvTitleTotalPrice,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.lin = lin;
    this.tvExemptionFromPostage = tvExemptionFromPostage;
    this.tvFreight = tvFreight;
    this.tvTitleFreight = tvTitleFreight;
    this.tvTitleTotalPrice = tvTitleTotalPrice;
    this.tvTotal = tvTotal;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCashierBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent supplies layout params
    // while the add below stays under this method's control. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_order_cashier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the new tree, so a layout missing any listed id throws here before the caller
    // gets a binding.
    return bind(root);
  }

  @NonNull
  public static ItemOrderCashierBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so on a break id names exactly the view that was not
    // found. The step order decides which id is reported when several are missing: if both
    // tv_freight and tv_total are absent, the message names tv_freight.
    missingId: {
      id = R.id.lin;
      View lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.tv_exemption_from_postage;
      TextView tvExemptionFromPostage = ViewBindings.findChildViewById(rootView, id);
      if (tvExemptionFromPostage == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_title_freight;
      TextView tvTitleFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFreight == null) {
        break missingId;
      }

      id = R.id.tv_title_total_price;
      TextView tvTitleTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new ItemOrderCashierBinding((ConstraintLayout) rootView, lin, tvExemptionFromPostage,
          tvFreight, tvTitleFreight, tvTitleTotalPrice, tvTotal, tvTotalPrice);
    }
    // Turns the numeric id into its full resource name, in the form package:id/name, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never receive a binding
    // with absent fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
