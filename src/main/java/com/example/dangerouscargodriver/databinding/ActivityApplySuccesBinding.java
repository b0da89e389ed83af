/*
 * Binds the activity_apply_succes layout, whose root must be a RelativeLayout, to two TextView
 * fields and a nested TitleEvaluationBinding. inflate creates the tree and calls bind. bind checks
 * btnReturnWorkbench, btnViewWx and title in that order, stops at the first missing one, and
 * throws with its resource name.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ActivityApplySuccesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnReturnWorkbench;

  @NonNull
  public final TextView btnViewWx;

  /**
   * A binding object wrapped around the title view rather than the view itself.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  private ActivityApplySuccesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnReturnWorkbench, @NonNull TextView btnViewWx,
      @NonNull TitleEvaluationBinding title) {
    this.rootView = rootView;
    this.btnReturnWorkbench = btnReturnWorkbench;
    this.btnViewWx = btnViewWx;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplySuccesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplySuccesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apply_succes, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplySuccesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnReturnWorkbench;
      TextView btnReturnWorkbench = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnWorkbench == null) {
        break missingId;
      }

      id = R.id.btnViewWx;
      TextView btnViewWx = ViewBindings.findChildViewById(rootView, id);
      if (btnViewWx == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Built only after the title view is known to be non-null.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      // Casting to RelativeLayout fails with ClassCastException if the layout root is another
      // type.
      return new ActivityApplySuccesBinding((RelativeLayout) rootView, btnReturnWorkbench,
          btnViewWx, binding_title);
    }
    // For example, if btnViewWx is missing, the first lookup has passed, id holds R.id.btnViewWx,
    // and that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
