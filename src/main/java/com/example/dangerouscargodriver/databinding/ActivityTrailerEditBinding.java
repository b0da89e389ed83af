/*
 * Wraps an inflated activity_trailer_edit tree, whose root is a DrawerLayout, in an object with
 * one typed field per view that has an id. Either inflate overload inflates the layout and passes
 * the root to bind. bind casts the root, finds ten more views and wraps the two include roots as
 * TitleEvaluationBinding objects. It then hands everything to the private constructor. Instances
 * share no state, and each bind call builds a new object over the tree it is given.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Holds the views of activity_trailer_edit that have an id, and the bindings of its includes. Every
 * field is non-null once bind returns, because bind throws rather than build a partial binding.
 */
public final class ActivityTrailerEditBinding implements ViewBinding {
  /**
   * The DrawerLayout given to bind; getRoot returns it with that exact type rather than as a plain
   * View.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Built from the dialog_title id, so it wraps a different include subtree from the one the title
   * field wraps.
   */
  @NonNull
  public final TitleEvaluationBinding dialogTitle;

  /**
   * Same object as rootView: bind takes it from the cast at its top, not from a lookup.
   */
  @NonNull
  public final DrawerLayout dlRoot;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvDsl;

  @NonNull
  public final RecyclerView rvDslClass;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvNext;

  /**
   * Private, so bind is the only way to create an instance; parameters after rootView follow the
   * alphabetical order of the id names.
   */
  private ActivityTrailerEditBinding(@NonNull DrawerLayout rootView,
      @NonNull TitleEvaluationBinding dialogTitle, @NonNull DrawerLayout dlRoot,
      @NonNull LinearLayout llClick, @NonNull LinearLayout llContent, @NonNull RecyclerView rvDsl,
      @NonNull RecyclerView rvDslClass, @NonNull TitleEvaluationBinding title,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvLast,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.dlRoot = dlRoot;
    this.llClick = llClick;
    this.llContent = llContent;
    this.rvDsl = rvDsl;
    this.rvDslClass = rvDslClass;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvLast = tvLast;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrailerEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
   * return the parent instead of the layout's own root, and bind needs that root. The parent still
   * supplies layout params, and it is added by hand afterwards. Passing true with a null parent
   * throws at addView.
   */
  @NonNull
  public static ActivityTrailerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_trailer_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static ActivityTrailerEditBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a DrawerLayout throws
    // ClassCastException before any missing id can be reported.
    DrawerLayout dlRoot = (DrawerLayout) rootView;
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    missingId: {
      id = R.id.dialog_title;
      View dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }
      // The include is located by its id first, then TitleEvaluationBinding.bind binds its inner
      // views before the next lookup runs.
      TitleEvaluationBinding binding_dialogTitle = TitleEvaluationBinding.bind(dialogTitle);

      id = R.id.ll_click;
      LinearLayout llClick = ViewBindings.findChildViewById(rootView, id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_dsl;
      RecyclerView rvDsl = ViewBindings.findChildViewById(rootView, id);
      if (rvDsl == null) {
        break missingId;
      }

      id = R.id.rv_dsl_class;
      RecyclerView rvDslClass = ViewBindings.findChildViewById(rootView, id);
      if (rvDslClass == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; rootView and dlRoot go in as the same object.
      return new ActivityTrailerEditBinding((DrawerLayout) rootView, binding_dialogTitle, dlRoot,
          llClick, llContent, rvDsl, rvDslClass, binding_title, tvCancel, tvConfirm, tvLast,
          tvNext);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, a missing
    // tv_next yields a message ending in id/tv_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
