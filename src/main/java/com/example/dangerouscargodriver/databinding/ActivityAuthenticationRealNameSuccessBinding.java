/*
 * Gives typed access to the three required views of the activity_authentication_real_name_success
 * layout: two TextViews and an included title wrapped in TitleEvaluationBinding. The inflate
 * overloads build the tree and pass its root to bind, which looks up each ID in turn and
 * constructs the holder only once all of them are found. If any ID is absent, bind throws
 * NullPointerException instead of returning.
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

public final class ActivityAuthenticationRealNameSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnReturnWorkbench;

  @NonNull
  public final TextView btnViewDetails;

  @NonNull
  public final TitleEvaluationBinding title;

  private ActivityAuthenticationRealNameSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnReturnWorkbench, @NonNull TextView btnViewDetails,
      @NonNull TitleEvaluationBinding title) {
    this.rootView = rootView;
    this.btnReturnWorkbench = btnReturnWorkbench;
    this.btnViewDetails = btnViewDetails;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationRealNameSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout parameters; the caller is responsible for
    // placing getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationRealNameSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied separately through addView below, so the inflater always returns
    // the layout root and never the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_authentication_real_name_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationRealNameSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id always holds the ID currently being searched, which is
    // what the error below reports.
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

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityAuthenticationRealNameSuccessBinding((RelativeLayout) rootView,
          btnReturnWorkbench, btnViewDetails, binding_title);
    }
    // For example, if btnViewDetails is the first view not found, id still equals
    // R.id.btnViewDetails and the exception text ends with its resource name in
    // package:id/btnViewDetails form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
