/*
 * Wraps the activity_product_management layout: a list, a refresh layout and the included title.
 * Each inflate overload hands its root to bind, which returns a binding only when all three ids
 * are found under a LinearLayout root.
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

/**
 * Holds the views of activity_product_management; every field is non-null once bind returns.
 */
public final class ActivityProductManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smlList;

  /**
   * Not a view but the included layout's binding, made from the view under R.id.title.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  private ActivityProductManagementBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smlList, @NonNull TitleEvaluationBinding title) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.smlList = smlList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, leaving the caller to place getRoot() in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind gets the layout root; a parent here only lends layout
    // params.
    View root = inflater.inflate(R.layout.activity_product_management, parent, false);
    // With attachToParent true, parent must be non-null for the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks rv_list, sml_list and title in that order and throws on the first one not found.
   */
  @NonNull
  public static ActivityProductManagementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sml_list;
      SmartRefreshLayout smlList = ViewBindings.findChildViewById(rootView, id);
      if (smlList == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      return new ActivityProductManagementBinding((LinearLayout) rootView, rvList, smlList, binding_title);
    }
    // For example, a missing sml_list leaves id at R.id.sml_list, which getResourceName turns into
    // its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
