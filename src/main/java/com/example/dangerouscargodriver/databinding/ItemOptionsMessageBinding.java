/*
 * Binds the item_options_message layout: one EditText, two RadioButton fields, one RadioGroup and
 * three TextView fields under a LinearLayout root. Each inflate overload inflates the layout and
 * routes the result through bind, which checks all seven ids in turn and returns a fully filled
 * instance or throws on the first id not present.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemOptionsMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFreight;

  @NonNull
  public final RadioButton rbUnit;

  /**
   * A separate field from rbUnit, bound to its own id rb_unit1; bind requires both to be present.
   */
  @NonNull
  public final RadioButton rbUnit1;

  @NonNull
  public final RadioGroup rgChick;

  @NonNull
  public final TextView tvPermanent;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvTimeTitle;

  private ItemOptionsMessageBinding(@NonNull LinearLayout rootView, @NonNull EditText etFreight,
      @NonNull RadioButton rbUnit, @NonNull RadioButton rbUnit1, @NonNull RadioGroup rgChick,
      @NonNull TextView tvPermanent, @NonNull TextView tvSelectTime, @NonNull TextView tvTimeTitle) {
    this.rootView = rootView;
    this.etFreight = etFreight;
    this.rbUnit = rbUnit;
    this.rbUnit1 = rbUnit1;
    this.rgChick = rgChick;
    this.tvPermanent = tvPermanent;
    this.tvSelectTime = tvSelectTime;
    this.tvTimeTitle = tvTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionsMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent only controls the manual addView below; the inflater itself is always called
   * with attach false. A null parent is allowed only when attachToParent is false.
   */
  @NonNull
  public static ItemOptionsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_options_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionsMessageBinding bind(@NonNull View rootView) {
    int id;
    // If several views are missing, only the first in this sequence is reported, so fixing it can
    // expose the next one on the following bind.
    missingId: {
      id = R.id.et_freight;
      EditText etFreight = ViewBindings.findChildViewById(rootView, id);
      if (etFreight == null) {
        break missingId;
      }

      id = R.id.rb_unit;
      RadioButton rbUnit = ViewBindings.findChildViewById(rootView, id);
      if (rbUnit == null) {
        break missingId;
      }

      id = R.id.rb_unit1;
      RadioButton rbUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (rbUnit1 == null) {
        break missingId;
      }

      id = R.id.rg_chick;
      RadioGroup rgChick = ViewBindings.findChildViewById(rootView, id);
      if (rgChick == null) {
        break missingId;
      }

      id = R.id.tv_permanent;
      TextView tvPermanent = ViewBindings.findChildViewById(rootView, id);
      if (tvPermanent == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      return new ItemOptionsMessageBinding((LinearLayout) rootView, etFreight, rbUnit, rbUnit1,
          rgChick, tvPermanent, tvSelectTime, tvTimeTitle);
    }
    // Reached only by a break; for a missing tv_select_time the exception text ends with its full
    // resource name, ending in id/tv_select_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
