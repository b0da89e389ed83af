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

/**
 * Holds the views of activity_carrier_success that have an id, and the bindings of its includes.
 * Every field is non-null once bind returns, because bind throws rather than build a partial
 * binding.
 */
public final class ActivityCarrierSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnReturnWorkbench;

  @NonNull
  public final TextView btnShortMessage;

  @NonNull
  public final TitleEvaluationBinding title;

  private ActivityCarrierSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnReturnWorkbench, @NonNull TextView btnShortMessage,
      @NonNull TitleEvaluationBinding title) {
    this.rootView = rootView;
    this.btnReturnWorkbench = btnReturnWorkbench;
    this.btnShortMessage = btnShortMessage;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarrierSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarrierSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_carrier_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static ActivityCarrierSuccessBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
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

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      return new ActivityCarrierSuccessBinding((LinearLayout) rootView, btnReturnWorkbench,
          btnShortMessage, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
