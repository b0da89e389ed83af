/*
 * Binds the activity_individual_owners_enter_the_ultimate_edition layout. inflate inflates it and
 * passes the root to bind, which finds rv_dsl, the included title, tv_back and tv_next in that
 * order. It builds the binding only if all four are present.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Holds the views of activity_individual_owners_enter_the_ultimate_edition; every field is non-null once bind returns.
 */
public final class ActivityIndividualOwnersEnterTheUltimateEditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDsl;

  /**
   * Binding of the included title layout, built by TitleEvaluationBinding.bind from the view whose
   * id is title.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvNext;

  private ActivityIndividualOwnersEnterTheUltimateEditionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDsl, @NonNull TitleEvaluationBinding title, @NonNull TextView tvBack, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.rvDsl = rvDsl;
    this.title = title;
    this.tvBack = tvBack;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndividualOwnersEnterTheUltimateEditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndividualOwnersEnterTheUltimateEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so parent serves only for layout params during
    // inflation and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_individual_owners_enter_the_ultimate_edition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndividualOwnersEnterTheUltimateEditionBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it names the first view not found. If
    // tv_back is absent, the exception names tv_back and tv_next is never looked up.
    int id;
    missingId: {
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

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind is given a root of
      // another type.
      return new ActivityIndividualOwnersEnterTheUltimateEditionBinding((LinearLayout) rootView, rvDsl, binding_title, tvBack, tvNext);
    }
    // Only reached through a break from the block above, with id still holding the missing view's
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
