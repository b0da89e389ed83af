/*
 * Holds typed references to the views of the dialog_calendar layout: a RelativeLayout root with a
 * title bar, cancel and left/right arrow images, title and month texts, a CalendarView and a
 * bottom confirm text. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up all
 * eight children by id and builds the instance only when each one is found, so no view field is
 * ever null. A layout missing any of them fails with an exception that names the first absent id.
 */
package com.ralvefen.dlctreeselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvefen.dlctreeselector.R;
import com.ralvefen.dlctreeselector.calendar.CalendarView;

public final class DialogCalendarBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot; it is the same object as llBg.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivRightArrow;

  /**
   * Not found by id: bind assigns the root itself here, so changes made through llBg, such as its
   * background, apply to the whole dialog.
   */
  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final CalendarView rvData;

  @NonNull
  public final TextView tvConfirmBottom;

  @NonNull
  public final TextView tvCurrentMonth;

  @NonNull
  public final TextView tvTitle;

  private DialogCalendarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCancel,
      @NonNull ImageView ivLeftArrow, @NonNull ImageView ivRightArrow,
      @NonNull RelativeLayout llBg, @NonNull RelativeLayout rlTitle, @NonNull CalendarView rvData,
      @NonNull TextView tvConfirmBottom, @NonNull TextView tvCurrentMonth,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.llBg = llBg;
    this.rlTitle = rlTitle;
    this.rvData = rvData;
    this.tvConfirmBottom = tvConfirmBottom;
    this.tvCurrentMonth = tvCurrentMonth;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one and stays detached for
    // the caller to place, for example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below so that the
    // inflated root, not the parent, reaches bind. With attachToParent true the parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_left_arrow;
      ImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      // The root doubles as llBg; this cast throws ClassCastException if bind is given a root that
      // is not a RelativeLayout.
      RelativeLayout llBg = (RelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_data;
      CalendarView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_confirm_bottom;
      TextView tvConfirmBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmBottom == null) {
        break missingId;
      }

      id = R.id.tv_current_month;
      TextView tvCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMonth == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCalendarBinding((RelativeLayout) rootView, ivCancel, ivLeftArrow,
          ivRightArrow, llBg, rlTitle, rvData, tvConfirmBottom, tvCurrentMonth, tvTitle);
    }
    // Turns the numeric id into its full resource name, so the message shows the id's name instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
