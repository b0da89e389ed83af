/*
 * Looks up, by resource id, the views of activity_motorcade and keeps them as final fields of one
 * object. inflate builds the layout and hands its root to bind. bind resolves each id under that
 * root and binds the included title layout through TitleEvaluationBinding. It then returns the
 * finished object or throws, naming the first id it could not find.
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

/**
 * Holds the views of activity_motorcade that have an id, and the bindings of its includes. Every
 * field is non-null once bind returns, because bind throws rather than build a partial binding.
 */
public final class ActivityMotorcadeBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot. It is the same view bind was given,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDsl;

  /**
   * Holds the include's own binding rather than its View, so the included views are reached
   * through title's fields.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDissolve;

  @NonNull
  public final TextView tvEdit;

  private ActivityMotorcadeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDsl,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvAdd, @NonNull TextView tvDelete,
      @NonNull TextView tvDissolve, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.rvDsl = rvDsl;
    this.title = title;
    this.tvAdd = tvAdd;
    this.tvDelete = tvDelete;
    this.tvDissolve = tvDissolve;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMotorcadeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMotorcadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply layout params while the return value
    // stays this layout's own root. With true, LayoutInflater would return the parent itself, and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_motorcade, parent, false);
    // A true flag needs a non-null parent, because addView is then called on it. The one-argument
    // inflate always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static ActivityMotorcadeBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of field name. If both tv_add and tv_edit are
      // absent, the exception names tv_add, since tvAdd sorts first.
      id = R.id.rv_dsl;
      RecyclerView rvDsl = ViewBindings.findChildViewById(rootView, id);
      if (rvDsl == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_dissolve;
      TextView tvDissolve = ViewBindings.findChildViewById(rootView, id);
      if (tvDissolve == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root class throws
      // ClassCastException here, not the missing-view exception.
      return new ActivityMotorcadeBinding((LinearLayout) rootView, rvDsl, binding_title, tvAdd,
          tvDelete, tvDissolve, tvEdit);
    }
    // getResourceName gives the full name, so a missing tv_delete yields the message text followed
    // by a name of the form package:id/tv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
