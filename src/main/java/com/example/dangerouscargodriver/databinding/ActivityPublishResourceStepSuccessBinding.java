/*
 * Binds the activity_publish_resource_step_success layout: a RelativeLayout root with six
 * TextViews, a LinearLayout and an included title bar. inflate creates the root, and bind resolves
 * the eight views in a fixed order, building the nested TitleEvaluationBinding as soon as the
 * title view is found. The private constructor runs only when every lookup succeeded, so each
 * public field is non-null. Otherwise bind throws a NullPointerException with the name of the
 * first missing id.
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

public final class ActivityPublishResourceStepSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, so whatever the layout places under btnReturnWorkbench must be a
   * TextView or a subclass of it; the same holds for btnViewDetails.
   */
  @NonNull
  public final TextView btnReturnWorkbench;

  @NonNull
  public final TextView btnViewDetails;

  @NonNull
  public final LinearLayout l;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvAuditMsg;

  @NonNull
  public final TextView tvShareGoods;

  private ActivityPublishResourceStepSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnReturnWorkbench, @NonNull TextView btnViewDetails,
      @NonNull LinearLayout l, @NonNull TextView t1, @NonNull TextView t2,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvAuditMsg,
      @NonNull TextView tvShareGoods) {
    this.rootView = rootView;
    this.btnReturnWorkbench = btnReturnWorkbench;
    this.btnViewDetails = btnViewDetails;
    this.l = l;
    this.t1 = t1;
    this.t2 = t2;
    this.title = title;
    this.tvAuditMsg = tvAuditMsg;
    this.tvShareGoods = tvShareGoods;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishResourceStepSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishResourceStepSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so inflate returns the layout root; a non-null parent still provides
    // layout parameters for it before the optional addView.
    View root = inflater.inflate(R.layout.activity_publish_resource_step_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishResourceStepSuccessBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Eight lookups in declaration order; if, say, t1 is missing, the break leaves id at R.id.t1,
    // and t2, title, tvAuditMsg and tvShareGoods are never looked up or bound.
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

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Built before tvAuditMsg and tvShareGoods are checked, so a failure in the nested bind
      // surfaces before either of those ids could be reported missing.
      TitleEvaluationBinding titleBinding = TitleEvaluationBinding.bind(title);

      id = R.id.tvAuditMsg;
      TextView tvAuditMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditMsg == null) {
        break missingId;
      }

      id = R.id.tvShareGoods;
      TextView tvShareGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvShareGoods == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; six of the arguments are TextViews, so only
      // their position ties each one to its field, and a swap would still compile.
      return new ActivityPublishResourceStepSuccessBinding((RelativeLayout) rootView,
          btnReturnWorkbench, btnViewDetails, l, t1, t2, titleBinding, tvAuditMsg, tvShareGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
