/*
 * Binds the activity_select_bank layout: a search field, two lists and the included title. inflate
 * builds the tree and calls bind. bind looks up each id in order and returns the filled holder, or
 * it throws naming the first absent id.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.tlz.indexrecyclerview.IndexRecyclerView;

/**
 * Instances come only from bind, so each public field is non-null.
 */
public final class ActivitySelectBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final IndexRecyclerView rvList;

  @NonNull
  public final TitleEvaluationBinding title;

  private ActivitySelectBankBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch, @NonNull RecyclerView rvHot, @NonNull IndexRecyclerView rvList, @NonNull TitleEvaluationBinding title) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvHot = rvHot;
    this.rvList = rvList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be resolved, while false leaves any
    // attachment to the addView call below; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_select_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // rv_list must be an IndexRecyclerView, not a plain RecyclerView like rv_hot. A view of
      // another type under this id throws ClassCastException on assignment instead of taking the
      // missing-view path.
      IndexRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      return new ActivitySelectBankBinding((LinearLayout) rootView, etSearch, rvHot, rvList, binding_title);
    }
    // If the search field is absent, the lookup stops at the first check and the message names
    // et_search, ending in ":id/et_search".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
