/*
 * Exposes the FrameLayout, ImageView and RecyclerView of the dialog_report_bottom layout as final
 * fields on a binding whose root is a LinearLayout. The inflate overloads produce the tree and
 * delegate to bind. bind resolves fl_submit, iv_close and rv_dsl in that order and throws if any
 * is absent. No adapter or layout manager is set on the RecyclerView here; the binding only holds
 * the reference.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Views of dialog_report_bottom, each found once at bind time.
 */
public final class DialogReportBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSubmit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvDsl;

  /**
   * Called solely from bind with three already-verified views.
   */
  private DialogReportBottomBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flSubmit, @NonNull ImageView ivClose, @NonNull RecyclerView rvDsl) {
    this.rootView = rootView;
    this.flSubmit = flSubmit;
    this.ivClose = ivClose;
    this.rvDsl = rvDsl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, because an attaching inflate returns the parent, while bind
    // must receive the inflated root; addView then does the attaching, and it needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_report_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBottomBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so after a break it names the first absent view. If
    // fl_submit exists but iv_close does not, the exception names iv_close and rv_dsl is not
    // searched.
    missingId: {
      id = R.id.fl_submit;
      FrameLayout flSubmit = ViewBindings.findChildViewById(rootView, id);
      if (flSubmit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_dsl;
      RecyclerView rvDsl = ViewBindings.findChildViewById(rootView, id);
      if (rvDsl == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogReportBottomBinding((LinearLayout) rootView, flSubmit, ivClose, rvDsl);
    }
    // Only reached by a break, so id is always set to a real lookup target here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
