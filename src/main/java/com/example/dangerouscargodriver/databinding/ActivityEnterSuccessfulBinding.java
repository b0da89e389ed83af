/*
 * Inflates activity_enter_successful, or binds an existing copy, and exposes an ImageView, a
 * RecyclerView and the title include's binding as final fields. The inflate overloads funnel into
 * bind, which checks ivRv, then rvDsl, then title, and only then calls the private constructor.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Holds the views of activity_enter_successful; every field is non-null once bind returns.
 */
public final class ActivityEnterSuccessfulBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRv;

  @NonNull
  public final RecyclerView rvDsl;

  @NonNull
  public final TitleEvaluationBinding title;

  private ActivityEnterSuccessfulBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRv, @NonNull RecyclerView rvDsl, @NonNull TitleEvaluationBinding title) {
    this.rootView = rootView;
    this.ivRv = ivRv;
    this.rvDsl = rvDsl;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root itself comes back. Parent is used only for
    // layout params, and when attachToParent is true it must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_enter_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterSuccessfulBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it names the view that was missing. For
    // example, with iv_rv present and rv_dsl absent, the title lookup never runs and the error
    // names rv_dsl.
    missingId: {
      id = R.id.iv_rv;
      ImageView ivRv = ViewBindings.findChildViewById(rootView, id);
      if (ivRv == null) {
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
      // The include is bound as soon as its view is found, and the returned binding goes into the
      // title field.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      // Casts the root to LinearLayout; any other root type throws ClassCastException.
      return new ActivityEnterSuccessfulBinding((LinearLayout) rootView, ivRv, rvDsl, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
