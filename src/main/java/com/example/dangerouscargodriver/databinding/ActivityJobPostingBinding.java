/*
 * Binds the activity_job_posting layout: a RecyclerView, a SmartRefreshLayout, the included title
 * and a tvRelease text view, each exposed as a final field. The inflate overloads inflate the
 * layout and hand its root to bind. bind looks up rv_dsl, smr_list, title and tv_release in that
 * order and constructs the binding only if all four exist. On the first missing view it throws an
 * exception naming that view's resource id.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityJobPostingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDsl;

  @NonNull
  public final SmartRefreshLayout smrList;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvRelease;

  private ActivityJobPostingBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDsl,
      @NonNull SmartRefreshLayout smrList, @NonNull TitleEvaluationBinding title,
      @NonNull TextView tvRelease) {
    this.rootView = rootView;
    this.rvDsl = rvDsl;
    this.smrList = smrList;
    this.title = title;
    this.tvRelease = tvRelease;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobPostingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobPostingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind needs. The parent is
    // used only for layout params unless attachToParent adds the root below.
    View root = inflater.inflate(R.layout.activity_job_posting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobPostingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A miss breaks out with id still set to the failed lookup, which the code after the block
    // uses for its message.
    missingId: {
      id = R.id.rv_dsl;
      RecyclerView rvDsl = ViewBindings.findChildViewById(rootView, id);
      if (rvDsl == null) {
        break missingId;
      }

      id = R.id.smr_list;
      SmartRefreshLayout smrList = ViewBindings.findChildViewById(rootView, id);
      if (smrList == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The include is found as a plain View and wrapped, so title exposes the include's own views
      // rather than just its root.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_release;
      TextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException at this cast.
      return new ActivityJobPostingBinding((LinearLayout) rootView, rvDsl, smrList,
          binding_title, tvRelease);
    }
    // getResourceName gives the readable form of the missing id, for example one ending in
    // id/smr_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
