/*
 * Provides typed access to the views of the dialog_time_picker_within_bottom layout under a
 * ConstraintLayout root: a delete icon, a container, three RadioButtons and a RadioGroup, a
 * RecyclerView and two TextViews. inflate creates the layout and hands its root to bind, and bind
 * may also be called on an existing root. bind resolves the nine required ids in a fixed order and
 * throws on the first one that is absent, so any instance it returns has every field set.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class DialogTimePickerWithinBottomBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llRv;

  @NonNull
  public final RadioButton rbThreeDay;

  @NonNull
  public final RadioButton rbToday;

  @NonNull
  public final RadioButton rbTomorrow;

  @NonNull
  public final RadioGroup rgChick;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind has already checked each argument for null before this runs.
   */
  private DialogTimePickerWithinBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llRv, @NonNull RadioButton rbThreeDay,
      @NonNull RadioButton rbToday, @NonNull RadioButton rbTomorrow, @NonNull RadioGroup rgChick,
      @NonNull RecyclerView rvTime, @NonNull TextView tvDetermine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.llRv = llRv;
    this.rbThreeDay = rbThreeDay;
    this.rbToday = rbToday;
    this.rbTomorrow = rbTomorrow;
    this.rgChick = rgChick;
    this.rvTime = rvTime;
    this.tvDetermine = tvDetermine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimePickerWithinBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so addView is the only attach step. The parent is
   * used for the root's layout params and must be non-null when attachToParent is true.
   */
  @NonNull
  public static DialogTimePickerWithinBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_time_picker_within_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePickerWithinBottomBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // findChildViewById searches the views below rootView at any depth, so a view inside a nested
    // container is still found; the root itself is not matched by these ids.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_rv;
      LinearLayout llRv = ViewBindings.findChildViewById(rootView, id);
      if (llRv == null) {
        break missingId;
      }

      id = R.id.rb_three_day;
      RadioButton rbThreeDay = ViewBindings.findChildViewById(rootView, id);
      if (rbThreeDay == null) {
        break missingId;
      }

      id = R.id.rb_today;
      RadioButton rbToday = ViewBindings.findChildViewById(rootView, id);
      if (rbToday == null) {
        break missingId;
      }

      // Example: with iv_delete through rb_today present and rb_tomorrow missing, the break leaves
      // id equal to R.id.rb_tomorrow, so the message names rb_tomorrow and rg_chick is never
      // looked up.
      id = R.id.rb_tomorrow;
      RadioButton rbTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (rbTomorrow == null) {
        break missingId;
      }

      id = R.id.rg_chick;
      RadioGroup rgChick = ViewBindings.findChildViewById(rootView, id);
      if (rgChick == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tv_determine;
      TextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the ConstraintLayout cast throws
      // ClassCastException if the layout's root is some other type.
      return new DialogTimePickerWithinBottomBinding((ConstraintLayout) rootView, ivDelete, llRv,
          rbThreeDay, rbToday, rbTomorrow, rgChick, rvTime, tvDetermine, tvTitle);
    }
    // Converts id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
