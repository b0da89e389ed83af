/*
 * Exposes the item_publish_resource_form layout as final fields: two EditTexts and three TextViews
 * under a LinearLayout root. Inflation always ends in bind, which checks the five children in
 * order. It creates a binding only when every one is found, so callers can use these fields
 * without null checks.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemPublishResourceFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is an EditText rather than a TextView, as is etSgWeight, so callers can read typed input
   * from both.
   */
  @NonNull
  public final EditText etSgName;

  @NonNull
  public final EditText etSgWeight;

  @NonNull
  public final TextView tvCarClass;

  @NonNull
  public final TextView tvSgClass;

  @NonNull
  public final TextView tvTime;

  private ItemPublishResourceFormBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSgName, @NonNull EditText etSgWeight, @NonNull TextView tvCarClass,
      @NonNull TextView tvSgClass, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etSgName = etSgName;
    this.etSgWeight = etSgWeight;
    this.tvCarClass = tvCarClass;
    this.tvSgClass = tvSgClass;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishResourceFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached, with no parent to size the root against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishResourceFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not forwarded to the inflater; addView below adds the root only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_publish_resource_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishResourceFormBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Each lookup sets id first, so a break leaves id on the missing view; for example, if
    // etSgName and etSgWeight are found but tv_car_class is absent, the message names
    // tv_car_class.
    missingId: {
      id = R.id.et_sg_name;
      EditText etSgName = ViewBindings.findChildViewById(rootView, id);
      if (etSgName == null) {
        break missingId;
      }

      id = R.id.et_sg_weight;
      EditText etSgWeight = ViewBindings.findChildViewById(rootView, id);
      if (etSgWeight == null) {
        break missingId;
      }

      id = R.id.tv_car_class;
      TextView tvCarClass = ViewBindings.findChildViewById(rootView, id);
      if (tvCarClass == null) {
        break missingId;
      }

      id = R.id.tv_sg_class;
      TextView tvSgClass = ViewBindings.findChildViewById(rootView, id);
      if (tvSgClass == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws if the root is not a
      // LinearLayout.
      return new ItemPublishResourceFormBinding((LinearLayout) rootView, etSgName, etSgWeight,
          tvCarClass, tvSgClass, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
