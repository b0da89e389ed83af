/*
 * Inflates or wraps the activity_binding_new_official_card layout and holds typed references to a
 * LinearLayout, a RecyclerView, the title bar and two text views. Both inflate overloads pass the
 * finished tree to bind. bind looks up each required child by id in a fixed order, then either
 * builds the holder or throws an exception naming the first absent view. The title child is
 * wrapped in its own TitleEvaluationBinding rather than kept as a raw view, and every field is
 * final once the holder exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ActivityBindingNewOfficialCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBelow;

  @NonNull
  public final RecyclerView rvDsl;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvLastStep;

  @NonNull
  public final TextView tvSaveNext;

  /**
   * Private so that instances only come from bind, which has already checked every reference for
   * null.
   */
  private ActivityBindingNewOfficialCardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBelow, @NonNull RecyclerView rvDsl, @NonNull TitleEvaluationBinding title,
      @NonNull TextView tvLastStep, @NonNull TextView tvSaveNext) {
    this.rootView = rootView;
    this.llBelow = llBelow;
    this.rvDsl = rvDsl;
    this.title = title;
    this.tvLastStep = tvLastStep;
    this.tvSaveNext = tvSaveNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingNewOfficialCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so that the root gets layout params from it.
   * Attaching is done by hand afterwards, so calling with attachToParent true and a null parent
   * fails at addView.
   */
  @NonNull
  public static ActivityBindingNewOfficialCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_binding_new_official_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingNewOfficialCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the lookup currently being tried, so a break leaves it naming the missing
    // view. For example, if ll_below is found but rv_dsl is not, the message ends with the
    // resource name of rv_dsl.
    missingId: {
      id = R.id.ll_below;
      LinearLayout llBelow = ViewBindings.findChildViewById(rootView, id);
      if (llBelow == null) {
        break missingId;
      }

      id = R.id.rv_dsl;
      RecyclerView rvDsl = ViewBindings.findChildViewById(rootView, id);
      if (rvDsl == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_last_step;
      TextView tvLastStep = ViewBindings.findChildViewById(rootView, id);
      if (tvLastStep == null) {
        break missingId;
      }

      id = R.id.tv_save_next;
      TextView tvSaveNext = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveNext == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBindingNewOfficialCardBinding((RelativeLayout) rootView, llBelow, rvDsl,
          binding_title, tvLastStep, tvSaveNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
