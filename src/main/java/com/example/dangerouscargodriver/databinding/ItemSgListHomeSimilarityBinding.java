/*
 * Binds the item_sg_list_home_similarity layout, whose ConstraintLayout root doubles as clMain.
 * Its other nine children, among them a CircleImageView from the app's view package, become final
 * fields. inflate builds the tree and hands its root to bind. bind casts the root, then resolves
 * the nine children by id in a fixed order and throws naming the first one absent. Only after all
 * of them are found does it build the object.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.view.CircleImageView;

public final class ItemSgListHomeSimilarityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned from the root in bind, so clMain and rootView are the same ConstraintLayout object.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CircleImageView ivPicture;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStartAddress;

  private ItemSgListHomeSimilarityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivCar, @NonNull ImageView ivIcon,
      @NonNull CircleImageView ivPicture, @NonNull LinearLayout llTime,
      @NonNull TextView tvEndAddress, @NonNull TextView tvMessage, @NonNull TextView tvMoney,
      @NonNull TextView tvPhone, @NonNull TextView tvStartAddress) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivCar = ivCar;
    this.ivIcon = ivIcon;
    this.ivPicture = ivPicture;
    this.llTime = llTime;
    this.tvEndAddress = tvEndAddress;
    this.tvMessage = tvMessage;
    this.tvMoney = tvMoney;
    this.tvPhone = tvPhone;
    this.tvStartAddress = tvStartAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSgListHomeSimilarityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSgListHomeSimilarityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root for bind; the parent, if given,
    // only supplies layout params, and attaching is left to addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_sg_list_home_similarity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSgListHomeSimilarityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root needs no id lookup. A root that is not a ConstraintLayout fails at this cast with
      // a ClassCastException before any child is checked.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // Nine lookups follow, from iv_car to tv_start_address; the earliest absent one in this
      // order is reported.
      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      // The view under iv_picture must be a CircleImageView, or the assignment fails with a
      // ClassCastException rather than the missing-view message.
      CircleImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clMain.
      return new ItemSgListHomeSimilarityBinding((ConstraintLayout) rootView, clMain, ivCar, ivIcon,
          ivPicture, llTime, tvEndAddress, tvMessage, tvMoney, tvPhone, tvStartAddress);
    }
    // If tv_phone were the first view missing, id holds R.id.tv_phone and the message ends with
    // com.example.dangerouscargodriver:id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
