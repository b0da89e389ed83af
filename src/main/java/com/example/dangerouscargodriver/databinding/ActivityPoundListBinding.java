/*
 * Binds the activity_pound_list layout, exposing a RecyclerView, the nested title binding and a
 * tv_edit text view as final fields. inflate creates the tree and returns bind's result. bind
 * checks rv_list, title and tv_edit in that order and builds the object only if all are present;
 * otherwise it throws with the first missing id.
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

public final class ActivityPoundListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvEdit;

  private ActivityPoundListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.title = title;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoundListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so adding the returned root to the screen is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; the explicit addView below handles it and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pound_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoundListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.rv_list;
      // A view with id rv_list that is not a RecyclerView fails here with a ClassCastException
      // rather than a missing-view error.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // The root element must be a LinearLayout for this cast.
      return new ActivityPoundListBinding((LinearLayout) rootView, rvList, binding_title, tvEdit);
    }
    // For example, if tv_edit alone is absent, rv_list and the title binding have already been
    // built and are discarded, and the message names tv_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
