/*
 * Gives typed access to the item_supplementary_job_information layout: a ConstraintLayout root
 * with two RadioButtons, their RadioGroup and nine TextViews. inflate builds the layout and passes
 * its root to bind. bind searches for twelve ids one after another, stopping at the first that is
 * absent, and only then constructs the binding, so every field of a returned instance is non-null.
 * The view tree is searched once here; later reads of the fields cost no lookups.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemSupplementaryJobInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * rbFullTime and rbPartTime are bound as separate fields even though they sit alongside rgChick,
   * so a caller can read or set either button directly without going through the group.
   */
  @NonNull
  public final RadioButton rbFullTime;

  @NonNull
  public final RadioButton rbPartTime;

  /**
   * The group is looked up by its own id rather than derived from the buttons' parents, so it must
   * carry rg_chick in the layout.
   */
  @NonNull
  public final RadioGroup rgChick;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvTime;

  /**
   * The tvTitle* fields and the plain tv* fields are separate views with separate ids; each title
   * view is required just as its value view is.
   */
  @NonNull
  public final TextView tvTitleNature;

  @NonNull
  public final TextView tvTitleSalary;

  @NonNull
  public final TextView tvTitleTime;

  @NonNull
  public final TextView tvTitleWelfare;

  @NonNull
  public final TextView tvTitleWorkplace;

  @NonNull
  public final TextView tvWelfare;

  @NonNull
  public final TextView tvWorkplace;

  /**
   * Thirteen parameters including the root; only bind calls this, and only after all twelve child
   * lookups returned a view.
   */
  private ItemSupplementaryJobInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbFullTime, @NonNull RadioButton rbPartTime,
      @NonNull RadioGroup rgChick, @NonNull TextView tvSalary, @NonNull TextView tvTime,
      @NonNull TextView tvTitleNature, @NonNull TextView tvTitleSalary,
      @NonNull TextView tvTitleTime, @NonNull TextView tvTitleWelfare,
      @NonNull TextView tvTitleWorkplace, @NonNull TextView tvWelfare,
      @NonNull TextView tvWorkplace) {
    this.rootView = rootView;
    this.rbFullTime = rbFullTime;
    this.rbPartTime = rbPartTime;
    this.rgChick = rgChick;
    this.tvSalary = tvSalary;
    this.tvTime = tvTime;
    this.tvTitleNature = tvTitleNature;
    this.tvTitleSalary = tvTitleSalary;
    this.tvTitleTime = tvTitleTime;
    this.tvTitleWelfare = tvTitleWelfare;
    this.tvTitleWorkplace = tvTitleWorkplace;
    this.tvWelfare = tvWelfare;
    this.tvWorkplace = tvWorkplace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplementaryJobInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplementaryJobInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; if attachToParent is true, parent must be non-null
    // for the addView below to succeed.
    View root = inflater.inflate(R.layout.item_supplementary_job_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplementaryJobInformationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so breaking out at any point leaves the id of the view
    // that failed; with rb_full_time present but rb_part_time missing, the message names
    // rb_part_time.
    missingId: {
      id = R.id.rb_full_time;
      RadioButton rbFullTime = ViewBindings.findChildViewById(rootView, id);
      if (rbFullTime == null) {
        break missingId;
      }

      id = R.id.rb_part_time;
      RadioButton rbPartTime = ViewBindings.findChildViewById(rootView, id);
      if (rbPartTime == null) {
        break missingId;
      }

      // The radio buttons are checked before their group, so if the group and one button are both
      // absent, the button's id is the one reported.
      id = R.id.rg_chick;
      RadioGroup rgChick = ViewBindings.findChildViewById(rootView, id);
      if (rgChick == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView tvSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_nature;
      TextView tvTitleNature = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNature == null) {
        break missingId;
      }

      id = R.id.tv_title_salary;
      TextView tvTitleSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSalary == null) {
        break missingId;
      }

      id = R.id.tv_title_time;
      TextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      id = R.id.tv_title_welfare;
      TextView tvTitleWelfare = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWelfare == null) {
        break missingId;
      }

      id = R.id.tv_title_workplace;
      TextView tvTitleWorkplace = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWorkplace == null) {
        break missingId;
      }

      id = R.id.tv_welfare;
      TextView tvWelfare = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfare == null) {
        break missingId;
      }

      id = R.id.tv_workplace;
      TextView tvWorkplace = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkplace == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException even when every
      // child was found.
      return new ItemSupplementaryJobInformationBinding((ConstraintLayout) rootView, rbFullTime,
          rbPartTime, rgChick, tvSalary, tvTime, tvTitleNature, tvTitleSalary, tvTitleTime,
          tvTitleWelfare, tvTitleWorkplace, tvWelfare, tvWorkplace);
    }
    // getResourceName converts the failing id into its resource name so the message identifies the
    // view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
