/*
 * Binds the activity_dispatch_success layout: it resolves three TextView buttons and the included
 * title bar by ID, then wraps them with the root in one immutable holder. Both inflate overloads
 * build the view tree and then call bind. bind can also be called on its own for a tree that was
 * inflated elsewhere. Every field is final and non-null, because bind fails with an exception
 * instead of returning a partial object.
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

public final class ActivityDispatchSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnReturnWorkbench;

  @NonNull
  public final TextView btnShortMessage;

  @NonNull
  public final TextView btnViewWx;

  @NonNull
  public final TitleEvaluationBinding title;

  /**
   * The constructor is private, so instances come only from bind, which checks every argument for
   * null first.
   */
  private ActivityDispatchSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnReturnWorkbench, @NonNull TextView btnShortMessage,
      @NonNull TextView btnViewWx, @NonNull TitleEvaluationBinding title) {
    this.rootView = rootView;
    this.btnReturnWorkbench = btnReturnWorkbench;
    this.btnShortMessage = btnShortMessage;
    this.btnViewWx = btnViewWx;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispatchSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatchSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root's layout params. Passing false keeps the return
    // value as the layout's own root; with true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_dispatch_success, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatchSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the return inside this block means all four lookups succeeded. Breaking out of it
    // skips straight to the error path.
    missingId: {
      id = R.id.btnReturnWorkbench;
      TextView btnReturnWorkbench = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnWorkbench == null) {
        break missingId;
      }

      id = R.id.btnShortMessage;
      TextView btnShortMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnShortMessage == null) {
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
      // The title view is wrapped by TitleEvaluationBinding.bind, which resolves the views inside
      // the included layout.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      return new ActivityDispatchSuccessBinding((RelativeLayout) rootView, btnReturnWorkbench,
          btnShortMessage, btnViewWx, binding_title);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
