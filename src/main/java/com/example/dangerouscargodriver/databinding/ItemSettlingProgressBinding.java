/*
 * Wraps the item_settling_progress layout so callers reach its six TextViews through final fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds each child by id, stops at the first one that is absent and throws naming
 * it; otherwise it builds the object. The binding holds only these references, so it stays tied to
 * the one view tree it was bound to.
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

public final class ItemSettlingProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private ItemSettlingProgressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvOne,
      @NonNull TextView tvOneText, @NonNull TextView tvThree, @NonNull TextView tvThreeText,
      @NonNull TextView tvTwo, @NonNull TextView tvTwoText) {
    this.rootView = rootView;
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
  public static ItemSettlingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettlingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs, while a given parent still supplies layout params. Attaching is then done by hand, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_settling_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettlingProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The lookups run in this fixed order, so when several views are absent, the first one in the
    // order is the one reported.
    missingId: {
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

      return new ItemSettlingProgressBinding((ConstraintLayout) rootView, tvOne, tvOneText, tvThree,
          tvThreeText, tvTwo, tvTwoText);
    }
    // Reached only through a break, with id still holding the failed lookup. If tv_one_text were
    // the first absent view, the name would read com.example.dangerouscargodriver:id/tv_one_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
