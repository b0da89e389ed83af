/*
 * Binds the activity_select_sub_branch layout: an EditText, a RecyclerView, a TextView and the
 * included title bar as a TitleEvaluationBinding. inflate creates the views and calls bind, which
 * finds each by id and either returns a complete object or throws a NullPointerException naming
 * the first missing id.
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
 * Each public field is non-null and final; instances come only from bind, which fails instead of
 * building a partial binding.
 */
public final class ActivitySelectSubBranchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvBank;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvBank;

  private ActivitySelectSubBranchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch, @NonNull RecyclerView rvBank, @NonNull TitleEvaluationBinding title, @NonNull TextView tvBank) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvBank = rvBank;
    this.title = title;
    this.tvBank = tvBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSubBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSubBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be computed; it is attached below only when
    // asked.
    View root = inflater.inflate(R.layout.activity_select_sub_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSubBranchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run et_search, rv_bank, title, tv_bank; a break leaves id at the one that failed.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_bank;
      RecyclerView rvBank = ViewBindings.findChildViewById(rootView, id);
      if (rvBank == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The include's own views are resolved by TitleEvaluationBinding.bind, after the include
      // root itself is found.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      return new ActivitySelectSubBranchBinding((LinearLayout) rootView, etSearch, rvBank, binding_title, tvBank);
    }
    // For a missing rv_bank, getResourceName gives a name ending in id/rv_bank, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
