/*
 * Gathers the views of activity_select_personnel_kt: an EditText, a RecyclerView, a
 * SmartRefreshLayout from the SmartRefresh library, a TextView and the included title bar as a
 * TitleEvaluationBinding. inflate creates the tree and calls bind. bind checks the five ids in
 * declaration order and builds the object only if every one is found; otherwise it throws a
 * NullPointerException that names the first absent id.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_select_personnel_kt that have an id, and the bindings of its
 * includes. Every field is non-null once bind returns, because bind throws rather than build a
 * partial binding.
 */
public final class ActivitySelectPersonnelKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearchPersonnel;

  @NonNull
  public final RecyclerView rvPersonnel;

  @NonNull
  public final SmartRefreshLayout smrList;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvAdd;

  private ActivitySelectPersonnelKtBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edSearchPersonnel, @NonNull RecyclerView rvPersonnel,
      @NonNull SmartRefreshLayout smrList, @NonNull TitleEvaluationBinding title,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.edSearchPersonnel = edSearchPersonnel;
    this.rvPersonnel = rvPersonnel;
    this.smrList = smrList;
    this.title = title;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPersonnelKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPersonnelKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by hand below so the inflater
    // returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_select_personnel_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static ActivitySelectPersonnelKtBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    missingId: {
      id = R.id.ed_search_personnel;
      // The result type is inferred from the variable, so a view with this id but of another class
      // fails with a ClassCastException here, not with the missing-id message.
      EditText edSearchPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (edSearchPersonnel == null) {
        break missingId;
      }

      id = R.id.rv_personnel;
      RecyclerView rvPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonnel == null) {
        break missingId;
      }

      id = R.id.smr_list;
      // The order of lookups decides the report: if both smr_list and tv_add were absent, only
      // smr_list would be named.
      SmartRefreshLayout smrList = ViewBindings.findChildViewById(rootView, id);
      if (smrList == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The included title is looked up as a plain View and then bound on its own; anything
      // TitleEvaluationBinding.bind throws passes straight out of this method.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root throws a
      // ClassCastException after all lookups succeed.
      return new ActivitySelectPersonnelKtBinding((LinearLayout) rootView, edSearchPersonnel,
          rvPersonnel, smrList, binding_title, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
