/*
 * Gives typed access to the views of the activity_enter_platform_personal_success layout: two
 * buttons, a name line, three tip lines and a nested title. Both inflate overloads inflate that
 * layout and hand its root to bind. bind checks the eight required ids in a fixed order and wraps
 * the title view in its own binding. It constructs an instance only when every lookup succeeds,
 * and otherwise throws naming the first missing id.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * A view binding class for the layout file [activity_enter_platform_personal_success.xml],
 * which provides direct access to the views in that layout.
 */
public final class ActivityEnterPlatformPersonalSuccessBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout, and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /** Back to workbench button */
  @NonNull
  public final TextView btnReturnWorkbench;

  /** View Details button */
  @NonNull
  public final TextView btnViewDetails;

  @NonNull
  public final LinearLayout l;

  /**
   * Holds the binding made by TitleEvaluationBinding.bind from the view with id title.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  /**
   * Bound from the id tv_start_name.
   */
  @NonNull
  public final TextView tvStartName;

  /**
   * Bound from tv_tip_1; tvTip2 and tvTip3 likewise come from tv_tip_2 and tv_tip_3.
   */
  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  /**
   * Private, so only bind creates instances, and it does so only after all eight lookups return
   * non-null.
   */
  private ActivityEnterPlatformPersonalSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnReturnWorkbench, @NonNull TextView btnViewDetails,
      @NonNull LinearLayout l, @NonNull TitleEvaluationBinding title,
      @NonNull TextView tvStartName, @NonNull TextView tvTip1, @NonNull TextView tvTip2,
      @NonNull TextView tvTip3) {
    this.rootView = rootView;
    this.btnReturnWorkbench = btnReturnWorkbench;
    this.btnViewDetails = btnViewDetails;
    this.l = l;
    this.title = title;
    this.tvStartName = tvStartName;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container layout parameters and stays detached.
   */
  @NonNull
  public static ActivityEnterPlatformPersonalSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterPlatformPersonalSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the caller's flag after inflation, while parent still supplies layout
    // parameters. A true flag with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_enter_platform_personal_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterPlatformPersonalSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, and id then holds the missing view's id for the
    // message below.
    missingId: {
      id = R.id.btnReturnWorkbench;
      TextView btnReturnWorkbench = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnWorkbench == null) {
        break missingId;
      }

      id = R.id.btnViewDetails;
      TextView btnViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetails == null) {
        break missingId;
      }

      id = R.id.l;
      LinearLayout l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Built before the tip lookups run, so a missing tip view still fails only after this call.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_start_name;
      TextView tvStartName = ViewBindings.findChildViewById(rootView, id);
      if (tvStartName == null) {
        break missingId;
      }

      id = R.id.tv_tip_1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip_2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip_3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityEnterPlatformPersonalSuccessBinding((RelativeLayout) rootView,
          btnReturnWorkbench, btnViewDetails, l, binding_title, tvStartName, tvTip1, tvTip2, tvTip3);
    }
    // For example, a missing tv_tip_2 produces "Missing required view with ID: " followed by a
    // package:id/tv_tip_2 style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
