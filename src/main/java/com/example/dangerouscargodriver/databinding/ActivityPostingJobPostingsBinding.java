/*
 * Binds the activity_posting_job_postings layout, exposing a RecyclerView, the nested title
 * binding and a tv_up text view as final fields. Each inflate overload builds the tree and returns
 * bind's result. bind checks the ids in the order rv_dsl, title, tv_up, and creates the object
 * only once all three are present; otherwise it throws with the first missing id.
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

public final class ActivityPostingJobPostingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDsl;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvUp;

  private ActivityPostingJobPostingsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDsl, @NonNull TitleEvaluationBinding title, @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.rvDsl = rvDsl;
    this.title = title;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostingJobPostingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout params, and adding it to the
    // screen is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostingJobPostingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the manual addView below handles attachToParent and needs a
    // non-null parent when that flag is true.
    View root = inflater.inflate(R.layout.activity_posting_job_postings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostingJobPostingsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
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
      // The title binding is created before tv_up is looked up, so any failure inside
      // TitleEvaluationBinding.bind is reported ahead of a missing tv_up.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new ActivityPostingJobPostingsBinding((LinearLayout) rootView, rvDsl, binding_title,
          tvUp);
    }
    // For example, if only tv_up is absent, id was last set to R.id.tv_up, and the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
