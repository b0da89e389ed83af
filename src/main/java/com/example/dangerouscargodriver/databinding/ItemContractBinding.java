/*
 * Binds the contract item layout, whose root is a RelativeLayout with an ImageView, a ProgressBar
 * and three TextViews. inflate builds R.layout.item_contract and delegates to bind. bind looks up
 * iv_settled, pb_progress, tv_goods_name, tv_name and tv_progress in turn. It returns a binding
 * only when all five exist, and otherwise throws, naming the first missing id.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

@SuppressWarnings("UnusedDeclaration")
public final class ItemContractBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSettled;

  /**
   * The id pb_progress is also used by item_contract_name; the lookup here searches only under
   * this binding's root, so the two layouts do not interfere.
   */
  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private; instances come only from bind once all five children are found.
   */
  private ItemContractBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSettled,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvGoodsName, @NonNull TextView tvName,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.ivSettled = ivSettled;
    this.pbProgress = pbProgress;
    this.tvGoodsName = tvGoodsName;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; it happens by the addView call below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.iv_settled;
      ImageView ivSettled = ViewBindings.findChildViewById(rootView, id);
      if (ivSettled == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a RelativeLayout.
      return new ItemContractBinding((RelativeLayout) rootView, ivSettled, pbProgress, tvGoodsName,
          tvName, tvProgress);
    }
    // For example, a layout lacking tv_name but holding the three views checked before it ends
    // here with id equal to R.id.tv_name, and the message includes that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
