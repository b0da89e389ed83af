/*
 * Connects the activity_chemical_tow layout to typed fields: inflate builds the view tree and
 * passes its root to bind, which finds a RecyclerView, an included title layout and two TextViews,
 * and builds the binding only once all four are present. The first id that cannot be found stops
 * the lookups and is reported in a NullPointerException.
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
 * Holds the views of activity_chemical_tow; every field is non-null once bind returns.
 */
public final class ActivityChemicalTowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDsl;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvLastStep;

  @NonNull
  public final TextView tvSubmit;

  private ActivityChemicalTowBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDsl, @NonNull TitleEvaluationBinding title, @NonNull TextView tvLastStep, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.rvDsl = rvDsl;
    this.title = title;
    this.tvLastStep = tvLastStep;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChemicalTowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root stands alone until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChemicalTowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chemical_tow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChemicalTowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, rv_dsl first, so when several views are missing only the
      // first of them is named in the error.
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
      // Any exception from the nested bind leaves this method directly, before tv_last_step and
      // tv_submit are looked up.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_last_step;
      TextView tvLastStep = ViewBindings.findChildViewById(rootView, id);
      if (tvLastStep == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must also be a LinearLayout or the
      // cast throws ClassCastException.
      return new ActivityChemicalTowBinding((LinearLayout) rootView, rvDsl, binding_title, tvLastStep, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
