/*
 * Gives typed access to the views of the activity_enter_success2 layout: three buttons, a name
 * line and a nested title. Both inflate overloads inflate that layout and pass its root to bind.
 * bind checks the six required ids in order and wraps the title view in its own binding. It
 * returns an instance only when every lookup succeeds, and otherwise throws naming the first
 * absent id.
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
 * A view binding class for the layout file [activity_enter_success2.xml], which provides direct
 * access to the views in that layout.
 */
public final class ActivityEnterSuccess2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /** Back to workbench button */
  @NonNull
  public final TextView btnReturnWorkbench;

  /** SMS button */
  @NonNull
  public final TextView btnShortMessage;

  /**
   * Required like the other fields; bind throws if no view with id btnViewWx exists.
   */
  @NonNull
  public final TextView btnViewWx;

  @NonNull
  public final LinearLayout l;

  /**
   * Holds the binding produced by TitleEvaluationBinding.bind from the view with id title.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances exist only through bind, after all six lookups have returned non-null.
   */
  private ActivityEnterSuccess2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnReturnWorkbench, @NonNull TextView btnShortMessage,
      @NonNull TextView btnViewWx, @NonNull LinearLayout l, @NonNull TitleEvaluationBinding title,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnReturnWorkbench = btnReturnWorkbench;
    this.btnShortMessage = btnShortMessage;
    this.btnViewWx = btnViewWx;
    this.l = l;
    this.title = title;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterSuccess2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterSuccess2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment follows the caller's flag after inflation; a true flag with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_enter_success2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterSuccess2Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block and skips the constructor, leaving id set to the
    // missing view's id.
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
      // Built before tvName is checked, so a layout missing only tvName fails after this call has
      // run.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reaching here means all six views exist; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ActivityEnterSuccess2Binding((RelativeLayout) rootView, btnReturnWorkbench,
          btnShortMessage, btnViewWx, l, binding_title, tvName);
    }
    // For example, a missing tvName yields "Missing required view with ID: " followed by a
    // package:id/tvName style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
