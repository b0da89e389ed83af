/*
 * Wraps the item_count_down layout, a LinearLayout holding one DlcCountdownView, so callers reach
 * the countdown view through a field. inflate creates the layout and passes its root to bind,
 * which looks up view_count_down and builds the binding, or throws a NullPointerException naming
 * that ID if it is absent.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.norlaren.lib_view.count_down.DlcCountdownView;

public final class ItemCountDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DlcCountdownView viewCountDown;

  private ItemCountDownBinding(@NonNull LinearLayout rootView,
      @NonNull DlcCountdownView viewCountDown) {
    this.rootView = rootView;
    this.viewCountDown = viewCountDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the layout params fit that parent while the
    // returned view is the layout root; attaching then happens only if asked, and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountDownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_count_down;
      DlcCountdownView viewCountDown = ViewBindings.findChildViewById(rootView, id);
      if (viewCountDown == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type fails here
      // with a ClassCastException.
      return new ItemCountDownBinding((LinearLayout) rootView, viewCountDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
