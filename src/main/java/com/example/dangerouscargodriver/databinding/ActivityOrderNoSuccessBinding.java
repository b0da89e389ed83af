/*
 * Binds the activity_order_no_success layout: a LinearLayout root with two TextViews and an
 * included title section wrapped in TitleEvaluationBinding. Both inflate overloads inflate the
 * layout and delegate to bind. bind must find all three children by id before the private
 * constructor runs.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ActivityOrderNoSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnReturnWorkbench;

  @NonNull
  public final TextView btnViewWx;

  @NonNull
  public final TitleEvaluationBinding title;

  private ActivityOrderNoSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnReturnWorkbench, @NonNull TextView btnViewWx,
      @NonNull TitleEvaluationBinding title) {
    this.rootView = rootView;
    this.btnReturnWorkbench = btnReturnWorkbench;
    this.btnViewWx = btnViewWx;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderNoSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays unattached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderNoSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at this point. Attaching is done below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_no_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderNoSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run btnReturnWorkbench, btnViewWx, then title. The first null ends the block with id
    // naming that view, and the views after it are not looked up.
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
      // Wrapped only after the title View was found, so the nested bind never gets null.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      // Cast requires a LinearLayout root, or it throws ClassCastException.
      return new ActivityOrderNoSuccessBinding((LinearLayout) rootView, btnReturnWorkbench,
          btnViewWx, binding_title);
    }
    // Reached only through a break; the numeric id becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
