/*
 * Gives typed access to the fourteen child views of the activity_bank_card_status layout,
 * including a SmartRefreshLayout from a third-party refresh library and an included title wrapped
 * in TitleEvaluationBinding. The inflate overloads build the view tree and pass it to bind. bind
 * looks up every ID in a fixed order and builds the holder only after all of them resolve. After
 * construction the holder only exposes final references and never changes them.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityBankCardStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout llMessage;

  /**
   * Typed as the library's SmartRefreshLayout, so the layout element with this ID must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout smrView;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvBackList;

  @NonNull
  public final TextView tvBackWork;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOneTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * The argument order must match the call at the end of bind exactly. Several parameters share a
   * type (four ImageViews, seven TextViews), so swapping two of them would still compile but would
   * wire the wrong views to the wrong fields.
   */
  private ActivityBankCardStatusBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivOne,
      @NonNull ImageView ivStatus, @NonNull ImageView ivThree, @NonNull ImageView ivTwo,
      @NonNull LinearLayout llMessage, @NonNull SmartRefreshLayout smrView,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvBackList,
      @NonNull TextView tvBackWork, @NonNull TextView tvOne, @NonNull TextView tvOneTime,
      @NonNull TextView tvStatus, @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.ivOne = ivOne;
    this.ivStatus = ivStatus;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.llMessage = llMessage;
    this.smrView = smrView;
    this.title = title;
    this.tvBackList = tvBackList;
    this.tvBackWork = tvBackWork;
    this.tvOne = tvOne;
    this.tvOneTime = tvOneTime;
    this.tvStatus = tvStatus;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankCardStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: there is no parent, so no container layout parameters are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCardStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always passed as false here so the call returns the layout's root; if
    // attachToParent is true, that root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_bank_card_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCardStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search. On the first miss, the break carries that value out of
    // the block, and none of the later views are searched.
    missingId: {
      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.smr_view;
      // findChildViewById returns a generic type that is inferred from the variable, so a view of
      // the wrong class fails with ClassCastException here rather than returning null.
      SmartRefreshLayout smrView = ViewBindings.findChildViewById(rootView, id);
      if (smrView == null) {
        break missingId;
      }

      // The included title is located as a plain View and wrapped in its own holder; the wrapping
      // happens before the remaining TextViews are looked up.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_back_list;
      TextView tvBackList = ViewBindings.findChildViewById(rootView, id);
      if (tvBackList == null) {
        break missingId;
      }

      id = R.id.tv_back_work;
      TextView tvBackWork = ViewBindings.findChildViewById(rootView, id);
      if (tvBackWork == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_one_time;
      TextView tvOneTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The root itself is not looked up by ID; it is cast directly, so a root that is not a
      // RelativeLayout throws ClassCastException.
      return new ActivityBankCardStatusBinding((RelativeLayout) rootView, ivOne, ivStatus, ivThree,
          ivTwo, llMessage, smrView, binding_title, tvBackList, tvBackWork, tvOne, tvOneTime,
          tvStatus, tvThree, tvTwo);
    }
    // For example, if tv_one_time is absent from the layout, every earlier lookup succeeds, id is
    // left at R.id.tv_one_time, and the message ends with its name in package:id/tv_one_time form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
