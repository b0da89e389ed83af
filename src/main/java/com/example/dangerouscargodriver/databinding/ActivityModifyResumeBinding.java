/*
 * Binds the resume editing layout. inflate builds the tree from R.layout.activity_modify_resume
 * and hands its root to bind. bind resolves two text views, a list and the included title block,
 * and only then constructs the instance.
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
 * Holds the views of activity_modify_resume; every field is non-null once bind returns.
 */
public final class ActivityModifyResumeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot as the layout's LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countingSelfResume;

  @NonNull
  public final RecyclerView rvDsl;

  /**
   * Nested binding for the included title view; its views are reached through this object.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvRelease;

  private ActivityModifyResumeBinding(@NonNull LinearLayout rootView, @NonNull TextView countingSelfResume, @NonNull RecyclerView rvDsl, @NonNull TitleEvaluationBinding title, @NonNull TextView tvRelease) {
    this.rootView = rootView;
    this.countingSelfResume = countingSelfResume;
    this.rvDsl = rvDsl;
    this.title = title;
    this.tvRelease = tvRelease;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are applied and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds by hand when asked, so bind always gets this layout's root.
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_modify_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves counting_self_resume, rv_dsl, title and tv_release in that order, and throws on the
   * first one that is missing.
   */
  @NonNull
  public static ActivityModifyResumeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves it holding the id that was not found, for use
    // in the message.
    int id;
    missingId: {
      id = R.id.counting_self_resume;
      TextView countingSelfResume = ViewBindings.findChildViewById(rootView, id);
      if (countingSelfResume == null) {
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
      // The title binding is built only after its view is found. Any exception from
      // TitleEvaluationBinding.bind is not caught here.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_release;
      TextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityModifyResumeBinding((LinearLayout) rootView, countingSelfResume, rvDsl, binding_title, tvRelease);
    }
    // For example, if only tv_release is absent, id is R.id.tv_release and the message ends with a
    // name of the form package:id/tv_release.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
