/*
 * Wraps the inflated dialog_pound_reject layout, a LinearLayout root with an EditText and two
 * TextViews reached by id. inflate builds the tree and passes it to bind, which looks up
 * et_reason, tv_cancel and tv_rejected in that order. It either builds the binding with all three
 * or throws NullPointerException naming the first missing id.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Views of dialog_pound_reject, each found once at bind time.
 */
public final class DialogPoundRejectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRejected;

  private DialogPoundRejectBinding(@NonNull LinearLayout rootView, @NonNull EditText etReason, @NonNull TextView tvCancel, @NonNull TextView tvRejected) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.tvCancel = tvCancel;
    this.tvRejected = tvRejected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPoundRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPoundRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflated root, not parent, comes back for bind. parent only
    // provides layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_pound_reject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPoundRejectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_rejected;
      TextView tvRejected = ViewBindings.findChildViewById(rootView, id);
      if (tvRejected == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new DialogPoundRejectBinding((LinearLayout) rootView, etReason, tvCancel, tvRejected);
    }
    // Only reached through a break, with id naming the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
