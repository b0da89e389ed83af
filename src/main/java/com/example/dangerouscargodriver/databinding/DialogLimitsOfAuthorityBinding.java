/*
 * Binds dialog_limits_of_authority, whose only looked-up view is the tv_roger text view. inflate
 * builds the tree, and bind finds tv_roger once and throws if it is absent.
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

/**
 * Views of dialog_limits_of_authority, each found once at bind time.
 */
public final class DialogLimitsOfAuthorityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRoger;

  private DialogLimitsOfAuthorityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRoger) {
    this.rootView = rootView;
    this.tvRoger = tvRoger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLimitsOfAuthorityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLimitsOfAuthorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root comes back, with layout params shaped by parent if one is
    // given.
    View root = inflater.inflate(R.layout.dialog_limits_of_authority, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLimitsOfAuthorityBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only possible failure is tv_roger, which the code after the block
    // reports.
    missingId: {
      id = R.id.tv_roger;
      TextView tvRoger = ViewBindings.findChildViewById(rootView, id);
      if (tvRoger == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogLimitsOfAuthorityBinding((LinearLayout) rootView, tvRoger);
    }
    // Turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
