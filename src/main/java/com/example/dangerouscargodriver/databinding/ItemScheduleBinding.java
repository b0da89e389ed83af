/*
 * Holds direct references to the ten text views of the item_schedule layout, whose root is a
 * ConstraintLayout. Both inflate overloads turn the layout resource into a view tree and hand it
 * to bind. Bind looks up each required child by id and fails with a NullPointerException naming
 * the first one not found. Callers then read the public fields instead of searching the tree
 * again, and getRoot returns the top view.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFiveText;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvFourText;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOneText;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvThreeText;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvTwoText;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the ten
   * views is null; the fields are final and never change after construction.
   */
  private ItemScheduleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFive,
      @NonNull TextView tvFiveText, @NonNull TextView tvFour, @NonNull TextView tvFourText,
      @NonNull TextView tvOne, @NonNull TextView tvOneText, @NonNull TextView tvThree,
      @NonNull TextView tvThreeText, @NonNull TextView tvTwo, @NonNull TextView tvTwoText) {
    this.rootView = rootView;
    this.tvFive = tvFive;
    this.tvFiveText = tvFiveText;
    this.tvFour = tvFour;
    this.tvFourText = tvFourText;
    this.tvOne = tvOne;
    this.tvOneText = tvOneText;
    this.tvThree = tvThree;
    this.tvThreeText = tvThreeText;
    this.tvTwo = tvTwo;
    this.tvTwoText = tvTwoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params for that parent
    // without adding it. When attachToParent is true the view is added on the next lines instead,
    // so parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup sets id before searching, so on a break id still names the view that failed. For
    // example, if tv_five and tv_five_text are found but tv_four is not, the block exits at the
    // tv_four check and the exception names tv_four.
    missingId: {
      id = R.id.tv_five;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_five_text;
      TextView tvFiveText = ViewBindings.findChildViewById(rootView, id);
      if (tvFiveText == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_four_text;
      TextView tvFourText = ViewBindings.findChildViewById(rootView, id);
      if (tvFourText == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_one_text;
      TextView tvOneText = ViewBindings.findChildViewById(rootView, id);
      if (tvOneText == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_three_text;
      TextView tvThreeText = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeText == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_two_text;
      TextView tvTwoText = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoText == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemScheduleBinding((ConstraintLayout) rootView, tvFive, tvFiveText, tvFour,
          tvFourText, tvOne, tvOneText, tvThree, tvThreeText, tvTwo, tvTwoText);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
