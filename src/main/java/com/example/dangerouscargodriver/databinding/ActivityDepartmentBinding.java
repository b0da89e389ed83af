/*
 * Wraps the activity_department layout and exposes its search field, list, title include and three
 * text views as final fields. Both inflate overloads end in bind, which checks the ids in
 * field-name order and either builds the binding in one constructor call or throws, so a caller
 * gets a complete object or an exception. The class has no static state, so each call works only
 * on the view it is given.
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
 * Holds the views of activity_department that have an id, and the bindings of its includes. Every
 * field is non-null once bind returns, because bind throws rather than build a partial binding.
 */
public final class ActivityDepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddDepartment;

  @NonNull
  public final TextView tvScreen;

  private ActivityDepartmentBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView rvList, @NonNull TitleEvaluationBinding title, @NonNull TextView tvAdd,
      @NonNull TextView tvAddDepartment, @NonNull TextView tvScreen) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvList = rvList;
    this.title = title;
    this.tvAdd = tvAdd;
    this.tvAddDepartment = tvAddDepartment;
    this.tvScreen = tvScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the layout root gets layout params built for that
    // parent. Attaching is done by the next step, so passing true there needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static ActivityDepartmentBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    missingId: {
      id = R.id.et_search;
      // The generic lookup is cast to the assigned type here. A view that has this id but is not
      // an EditText throws ClassCastException at this assignment instead of reaching the
      // missing-id path.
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
      // The nested bind runs before the tv_add lookup, so any exception it throws stops every
      // lookup after it.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_department;
      TextView tvAddDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDepartment == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new ActivityDepartmentBinding((LinearLayout) rootView, etSearch, rvList, binding_title,
          tvAdd, tvAddDepartment, tvScreen);
    }
    // Resources.getResourceName returns the full "package:type/entry" form. For example, a missing
    // tv_screen gives "Missing required view with ID: <package>:id/tv_screen".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
