/*
 * Inflates activity_examination_plan, or binds an already inflated copy, and exposes an EditText,
 * a RecyclerView, three TextViews and the title include's binding as final fields. Each inflate
 * overload passes the root to bind, the only caller of the private constructor. Bind returns an
 * instance only when all six lookups succeed.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Holds the views of activity_examination_plan that have an id, and the bindings of its includes. Every
 * field is non-null once bind returns, because bind throws rather than build a partial binding.
 */
public final class ActivityExaminationPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Holds the binding that bind creates with TitleEvaluationBinding.bind from the view with id
   * title, rather than the view itself.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTestPaperName;

  private ActivityExaminationPlanBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView rvList, @NonNull TitleEvaluationBinding title,
      @NonNull TextView tvSearch, @NonNull TextView tvStatus, @NonNull TextView tvTestPaperName) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvList = rvList;
    this.title = title;
    this.tvSearch = tvSearch;
    this.tvStatus = tvStatus;
    this.tvTestPaperName = tvTestPaperName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExaminationPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the root is returned detached and without a
    // container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExaminationPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root, not parent, and the root
    // is then added by hand. When attachToParent is true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_examination_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static ActivityExaminationPlanBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    // Order of checks: et_search, rv_list, title, tv_search, tv_status, tv_test_paper_name.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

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
      // The include is bound right after its view is found, before the three TextView lookups.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_test_paper_name;
      TextView tvTestPaperName = ViewBindings.findChildViewById(rootView, id);
      if (tvTestPaperName == null) {
        break missingId;
      }

      // Casting assumes a LinearLayout root; any other root type throws ClassCastException once
      // all lookups have passed.
      return new ActivityExaminationPlanBinding((LinearLayout) rootView, etSearch, rvList,
          binding_title, tvSearch, tvStatus, tvTestPaperName);
    }
    // Example: if every view but tv_status exists, id holds R.id.tv_status and getResourceName
    // gives its full resource name for the message; tv_test_paper_name is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
