/*
 * Binds the activity_pound_edit layout, exposing a ConstraintLayout, a RecyclerView, the nested
 * title binding and eleven text views as final fields. The inflate overloads build the tree and
 * defer to bind. bind walks the ids in a fixed order, and each lookup must succeed before the next
 * runs. Only when every view is found does it call the private constructor, so all fields are set
 * together and never change afterwards. The first missing view ends the walk with a
 * NullPointerException that carries its resource name.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ActivityPoundEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ConstraintLayout, so the view with id cl_message must be that class or a subclass.
   */
  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final RecyclerView rvDsl;

  /**
   * Separate binding over the included title layout; its children are reached through this object.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLoadWeight;

  @NonNull
  public final TextView tvLoadWeightEnd;

  @NonNull
  public final TextView tvTitleLoadWeight;

  @NonNull
  public final TextView tvTitleMoney;

  @NonNull
  public final TextView tvTitleUnWeight;

  @NonNull
  public final TextView tvUnWeight;

  @NonNull
  public final TextView tvUnWeightEnd;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightNum;

  /**
   * Arguments arrive positionally from bind in the same order as the lookups. Because eleven of
   * them are TextViews, swapping two at the call site would still compile but would wire the wrong
   * views to the fields.
   */
  private ActivityPoundEditBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMessage, @NonNull RecyclerView rvDsl,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvCancel,
      @NonNull TextView tvLoadWeight, @NonNull TextView tvLoadWeightEnd,
      @NonNull TextView tvTitleLoadWeight, @NonNull TextView tvTitleMoney,
      @NonNull TextView tvTitleUnWeight, @NonNull TextView tvUnWeight,
      @NonNull TextView tvUnWeightEnd, @NonNull TextView tvUp, @NonNull TextView tvWeight,
      @NonNull TextView tvWeightNum) {
    this.rootView = rootView;
    this.clMessage = clMessage;
    this.rvDsl = rvDsl;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvLoadWeight = tvLoadWeight;
    this.tvLoadWeightEnd = tvLoadWeightEnd;
    this.tvTitleLoadWeight = tvTitleLoadWeight;
    this.tvTitleMoney = tvTitleMoney;
    this.tvTitleUnWeight = tvTitleUnWeight;
    this.tvUnWeight = tvUnWeight;
    this.tvUnWeightEnd = tvUnWeightEnd;
    this.tvUp = tvUp;
    this.tvWeight = tvWeight;
    this.tvWeightNum = tvWeightNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoundEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no container layout params, and the caller adds
    // getRoot() to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoundEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and attachment is done below by addView. Passing parent
    // still lets layout params be built from it. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_pound_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoundEditBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.cl_message;
      // The result type is inferred from the variable, so if cl_message names a view of another
      // class, this line throws a ClassCastException instead of taking the missing-view path.
      ConstraintLayout clMessage = ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.rv_dsl;
      RecyclerView rvDsl = ViewBindings.findChildViewById(rootView, id);
      if (rvDsl == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Built as soon as the title view is found, so any exception from
      // TitleEvaluationBinding.bind is raised before tv_cancel and the later text views are
      // checked.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_load_weight;
      TextView tvLoadWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadWeight == null) {
        break missingId;
      }

      id = R.id.tv_load_weight_end;
      TextView tvLoadWeightEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadWeightEnd == null) {
        break missingId;
      }

      id = R.id.tv_title_load_weight;
      TextView tvTitleLoadWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLoadWeight == null) {
        break missingId;
      }

      id = R.id.tv_title_money;
      TextView tvTitleMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMoney == null) {
        break missingId;
      }

      id = R.id.tv_title_un_weight;
      TextView tvTitleUnWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUnWeight == null) {
        break missingId;
      }

      id = R.id.tv_un_weight;
      TextView tvUnWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvUnWeight == null) {
        break missingId;
      }

      id = R.id.tv_un_weight_end;
      TextView tvUnWeightEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvUnWeightEnd == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_num;
      TextView tvWeightNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightNum == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Argument order must match the constructor's
      // parameter list exactly, since most of the arguments share one type.
      return new ActivityPoundEditBinding((LinearLayout) rootView, clMessage, rvDsl, binding_title,
          tvCancel, tvLoadWeight, tvLoadWeightEnd, tvTitleLoadWeight, tvTitleMoney, tvTitleUnWeight,
          tvUnWeight, tvUnWeightEnd, tvUp, tvWeight, tvWeightNum);
    }
    // Only the first gap in lookup order is reported. For example, if both tv_un_weight and
    // tv_weight are missing, id holds R.id.tv_un_weight when the loop breaks, because that check
    // runs earlier, so the message names tv_un_weight alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
