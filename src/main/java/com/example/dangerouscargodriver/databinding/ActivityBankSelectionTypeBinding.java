/*
 * Binds the activity_bank_selection_type layout: a LinearLayout root with the required
 * LinearLayout children ll_corporate and ll_individual and an included title section. inflate
 * creates the tree and passes it to bind. bind resolves ll_corporate, ll_individual and title in
 * that order and throws on the first one that is absent. The title is exposed as a
 * TitleEvaluationBinding, so the views inside it are reached through that object.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ActivityBankSelectionTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCorporate;

  @NonNull
  public final LinearLayout llIndividual;

  @NonNull
  public final TitleEvaluationBinding title;

  private ActivityBankSelectionTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCorporate, @NonNull LinearLayout llIndividual,
      @NonNull TitleEvaluationBinding title) {
    this.rootView = rootView;
    this.llCorporate = llCorporate;
    this.llIndividual = llIndividual;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankSelectionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankSelectionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's own root. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_bank_selection_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankSelectionTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in the order ll_corporate, ll_individual, title; if ll_individual and title
      // were both missing, the error names ll_individual.
      id = R.id.ll_corporate;
      LinearLayout llCorporate = ViewBindings.findChildViewById(rootView, id);
      if (llCorporate == null) {
        break missingId;
      }

      id = R.id.ll_individual;
      LinearLayout llIndividual = ViewBindings.findChildViewById(rootView, id);
      if (llIndividual == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Built only after ll_corporate and ll_individual were found, so it is never created when
      // either of them is missing.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      // The cast assumes a LinearLayout root; another root type fails here with a
      // ClassCastException, not with the missing-view message.
      return new ActivityBankSelectionTypeBinding((LinearLayout) rootView, llCorporate,
          llIndividual, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
