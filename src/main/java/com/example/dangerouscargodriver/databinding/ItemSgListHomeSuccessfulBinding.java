/*
 * Binds the item_sg_list_home_successful layout, whose ConstraintLayout root also serves as
 * clMain. Seven children, including a FlowLayout from the app's view package, become final fields.
 * inflate builds the tree and delegates to bind. bind casts the root, resolves the children by id
 * in a fixed order, and throws naming the first one absent. The binding keeps only these
 * references.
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
import com.example.dangerouscargodriver.view.FlowLayout;

public final class ItemSgListHomeSuccessfulBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root itself in bind, so clMain and rootView always refer to one object.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final FlowLayout llTags;

  @NonNull
  public final TextView tvChick;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvTime;

  private ItemSgListHomeSuccessfulBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivCar, @NonNull FlowLayout llTags,
      @NonNull TextView tvChick, @NonNull TextView tvEndAddress, @NonNull TextView tvMoney,
      @NonNull TextView tvStartAddress, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivCar = ivCar;
    this.llTags = llTags;
    this.tvChick = tvChick;
    this.tvEndAddress = tvEndAddress;
    this.tvMoney = tvMoney;
    this.tvStartAddress = tvStartAddress;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSgListHomeSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSgListHomeSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root for bind, while the parent still
    // provides layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sg_list_home_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSgListHomeSuccessfulBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // No id lookup is made for the root. A root of another class fails at this cast with a
      // ClassCastException before any child is checked.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // Seven lookups follow, from iv_car to tv_time; when several are missing, the first in this
      // order is named.
      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      // ll_tags must resolve to a FlowLayout; a view of an unrelated class fails with a
      // ClassCastException instead of the missing-view message.
      FlowLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.tv_chick;
      TextView tvChick = ViewBindings.findChildViewById(rootView, id);
      if (tvChick == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemSgListHomeSuccessfulBinding((ConstraintLayout) rootView, clMain, ivCar, llTags,
          tvChick, tvEndAddress, tvMoney, tvStartAddress, tvTime);
    }
    // id still holds the failed lookup. If tv_chick were the first absent view, the message would
    // end with com.example.dangerouscargodriver:id/tv_chick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
