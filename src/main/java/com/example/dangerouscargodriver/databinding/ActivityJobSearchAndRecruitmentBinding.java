/*
 * Binds the activity_job_search_and_recruitment layout: a RecyclerView rvList, the included title
 * and a tvPush text view. inflate inflates the layout and passes the root to bind. bind looks up
 * rv_list, title and tv_push in that order, wraps the title include in a TitleEvaluationBinding,
 * and returns a new binding only when nothing is missing. Otherwise it throws, naming the first
 * missing id.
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

public final class ActivityJobSearchAndRecruitmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * A nested binding for the include, built in bind from the view with id title.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvPush;

  private ActivityJobSearchAndRecruitmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TitleEvaluationBinding title,
      @NonNull TextView tvPush) {
    // Only bind reaches this constructor, after every argument has been checked for null.
    this.rootView = rootView;
    this.rvList = rvList;
    this.title = title;
    this.tvPush = tvPush;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobSearchAndRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobSearchAndRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. Attaching happens
    // separately, and only when asked.
    View root = inflater.inflate(R.layout.activity_job_search_and_recruitment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobSearchAndRecruitmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each miss leaves id holding the failed lookup's id, so the message after the block names the
    // right view. For example, when rv_list exists but title does not, it names title.
    missingId: {
      id = R.id.rv_list;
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

      id = R.id.tv_push;
      TextView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new ActivityJobSearchAndRecruitmentBinding((LinearLayout) rootView, rvList,
          binding_title, tvPush);
    }
    // Reports the id as a resource name rather than a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
