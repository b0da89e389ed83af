/*
 * Holds typed references to the company recruit layout: a LinearLayout root, a RecyclerView, a
 * SmartRefreshLayout and a nested title binding. inflate builds the tree from
 * R.layout.activity_company_recruit and passes its root to bind. bind resolves the three children
 * in order, throws on the first missing one, and only then builds the instance through the private
 * constructor.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCompanyRecruitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smrList;

  @NonNull
  public final TitleEvaluationBinding title;

  private ActivityCompanyRecruitBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smrList,
      @NonNull TitleEvaluationBinding title) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.smrList = smrList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout params fit it; attaching is the separate addView
    // below. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_company_recruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyRecruitBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smr_list;
      SmartRefreshLayout smrList = ViewBindings.findChildViewById(rootView, id);
      if (smrList == null) {
        break missingId;
      }

      // The title is checked only for presence. TitleEvaluationBinding.bind on the next line
      // resolves its inner views.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      // Casting the root to LinearLayout comes last, so a root of another type fails with
      // ClassCastException only after all three lookups pass.
      return new ActivityCompanyRecruitBinding((LinearLayout) rootView, rvList, smrList,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
