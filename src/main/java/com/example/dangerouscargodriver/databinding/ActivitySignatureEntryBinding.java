/*
 * Inflates or wraps the activity_signature_entry layout and keeps typed references to five of its
 * descendants, one of them, title, as a nested binding. Both inflate overloads end in bind, which
 * finds each view under the root in a fixed order. bind either builds the holder, whose fields are
 * final, or throws on the first id it cannot find.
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
import com.example.dangerouscargodriver.view.handwriting.HandwritingBoardView;

public final class ActivitySignatureEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HandwritingBoardView handwriting;

  @NonNull
  public final LinearLayout llRota;

  /**
   * The nested binding made from the view with id title, rather than that view itself; its own
   * fields reach the views inside it.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSave;

  private ActivitySignatureEntryBinding(@NonNull LinearLayout rootView,
      @NonNull HandwritingBoardView handwriting, @NonNull LinearLayout llRota,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvClose, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.handwriting = handwriting;
    this.llRota = llRota;
    this.title = title;
    this.tvClose = tvClose;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params for the root, while false leaves attaching to
    // the check below. With attachToParent true, parent must be non-null, as addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_signature_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureEntryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Only a break reaches the code after this block, so there id still holds the failed lookup;
    // success always returns from inside.
    missingId: {
      id = R.id.handwriting;
      HandwritingBoardView handwriting = ViewBindings.findChildViewById(rootView, id);
      if (handwriting == null) {
        break missingId;
      }

      id = R.id.ll_rota;
      LinearLayout llRota = ViewBindings.findChildViewById(rootView, id);
      if (llRota == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a LinearLayout throws ClassCastException here.
      return new ActivitySignatureEntryBinding((LinearLayout) rootView, handwriting, llRota,
          binding_title, tvClose, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
