/*
 * Turns the activity_successful_add_personal layout into a holder with the title header's nested
 * binding and two TextViews, tv_add and tv_back_work. Either inflate overload creates the view
 * tree and calls bind, which checks the three ids in turn and throws for the first one it cannot
 * find.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ActivitySuccessfulAddPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBackWork;

  private ActivitySuccessfulAddPersonalBinding(@NonNull LinearLayout rootView,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvAdd, @NonNull TextView tvBackWork) {
    this.rootView = rootView;
    this.title = title;
    this.tvAdd = tvAdd;
    this.tvBackWork = tvBackWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessfulAddPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessfulAddPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the next step, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_successful_add_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessfulAddPersonalBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // title is checked first here, so if both title and tv_add are missing, the message names
    // title.
    missingId: {
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The header is bound before the remaining lookups, so a missing tv_add or tv_back_work
      // fails after that nested bind has already run.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_back_work;
      TextView tvBackWork = ViewBindings.findChildViewById(rootView, id);
      if (tvBackWork == null) {
        break missingId;
      }

      return new ActivitySuccessfulAddPersonalBinding((LinearLayout) rootView, binding_title, tvAdd,
          tvBackWork);
    }
    // Runs only after a break; the exception is a NullPointerException whose message ends in the
    // resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
