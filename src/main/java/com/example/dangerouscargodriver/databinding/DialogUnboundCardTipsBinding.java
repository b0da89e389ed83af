/*
 * Binds the two TextViews, tv_append and tv_close, of the dialog_unbound_card_tips layout. The
 * inflate overloads produce the view tree and call bind, which must find both ids under the root
 * before it builds an instance.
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
 * Views of dialog_unbound_card_tips, each found once at bind time.
 */
public final class DialogUnboundCardTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAppend;

  @NonNull
  public final TextView tvClose;

  /**
   * Private: bind is the only place that creates an instance, after both lookups succeed.
   */
  private DialogUnboundCardTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAppend, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.tvAppend = tvAppend;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnboundCardTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout_ attributes from XML are ignored at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnboundCardTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_unbound_card_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnboundCardTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_append is checked first, so if both views are missing the exception names tv_append.
      id = R.id.tv_append;
      TextView tvAppend = ViewBindings.findChildViewById(rootView, id);
      if (tvAppend == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new DialogUnboundCardTipsBinding((LinearLayout) rootView, tvAppend, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
