/*
 * Binds the contract-name item layout: a ConstraintLayout root holding a ProgressBar and nine
 * TextViews. inflate builds R.layout.item_contract_name and hands the root to bind. bind looks up
 * all ten children by id in alphabetical order of their names. It passes them to the private
 * constructor in that same order, or throws on the first missing one. Because every field is final
 * and checked as non-null, a binding either exposes the full set of views or is never created.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

@SuppressWarnings("UnusedDeclaration")
public final class ItemContractNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The id pb_progress is shared with item_contract, but the lookup is scoped to this root, so
   * only the bar inside this layout is bound.
   */
  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleContractName;

  @NonNull
  public final TextView tvTitleEndTime;

  @NonNull
  public final TextView tvTitleProductName;

  @NonNull
  public final TextView tvTitleTime;

  @NonNull
  public final TextView tvWeight;

  /**
   * Parameter order matches the lookup order in bind; adding a view means adding it to both
   * places, in the same position.
   */
  private ItemContractNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvContractName,
      @NonNull TextView tvEndTime, @NonNull TextView tvProductName, @NonNull TextView tvTime,
      @NonNull TextView tvTitleContractName, @NonNull TextView tvTitleEndTime,
      @NonNull TextView tvTitleProductName, @NonNull TextView tvTitleTime,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.pbProgress = pbProgress;
    this.tvContractName = tvContractName;
    this.tvEndTime = tvEndTime;
    this.tvProductName = tvProductName;
    this.tvTime = tvTime;
    this.tvTitleContractName = tvTitleContractName;
    this.tvTitleEndTime = tvTitleEndTime;
    this.tvTitleProductName = tvTitleProductName;
    this.tvTitleTime = tvTitleTime;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied and the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. With attachToParent true the view is added by hand
   * afterwards, so parent must then be non-null.
   */
  @NonNull
  public static ItemContractNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contract_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractNameBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // Order is alphabetical by id name rather than position in the layout, so tv_title_time is
      // checked before tv_weight.
      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_contract_name;
      TextView tvTitleContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContractName == null) {
        break missingId;
      }

      id = R.id.tv_title_end_time;
      TextView tvTitleEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEndTime == null) {
        break missingId;
      }

      id = R.id.tv_title_product_name;
      TextView tvTitleProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProductName == null) {
        break missingId;
      }

      id = R.id.tv_title_time;
      TextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; other root types throw
      // ClassCastException.
      return new ItemContractNameBinding((ConstraintLayout) rootView, pbProgress, tvContractName,
          tvEndTime, tvProductName, tvTime, tvTitleContractName, tvTitleEndTime, tvTitleProductName,
          tvTitleTime, tvWeight);
    }
    // Only the first failed lookup is reported. If tv_time and tv_weight are both missing, the
    // message names R.id.tv_time, because the break happens before tv_weight is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
