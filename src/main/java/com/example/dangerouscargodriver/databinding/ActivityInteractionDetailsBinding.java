/*
 * Gives typed access to the views of activity_interaction_details. inflate inflates the layout,
 * attaching it if asked, and hands the root to bind. bind resolves eight ids in a fixed order and
 * converts the included title into its own binding. The private constructor receives only views
 * already found, so a caller holding an instance can use any field without null checks.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Holds the views of activity_interaction_details that have an id, and the bindings of its
 * includes. Every field is non-null once bind returns, because bind throws rather than build a
 * partial binding.
 */
public final class ActivityInteractionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLike;

  @NonNull
  public final FrameLayout flReview;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final RecyclerView rvDsl;

  /**
   * The third-party SmartRefreshLayout, looked up like any other view by its sml_list id.
   */
  @NonNull
  public final SmartRefreshLayout smlList;

  /**
   * Not a View but the binding of the included title layout; its root and inner views come from
   * TitleEvaluationBinding.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvReview;

  /**
   * Argument order matches the order of the lookups in bind, which passes them positionally.
   */
  private ActivityInteractionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLike, @NonNull FrameLayout flReview, @NonNull FrameLayout flShare,
      @NonNull RecyclerView rvDsl, @NonNull SmartRefreshLayout smlList,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvLike, @NonNull TextView tvReview) {
    this.rootView = rootView;
    this.flLike = flLike;
    this.flReview = flReview;
    this.flShare = flShare;
    this.rvDsl = rvDsl;
    this.smlList = smlList;
    this.title = title;
    this.tvLike = tvLike;
    this.tvReview = tvReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteractionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned detached with no parent layout params
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteractionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps inflation and attachment separate;
    // with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_interaction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static ActivityInteractionDetailsBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    missingId: {
      // First lookup; with fl_like absent, id stays R.id.fl_like and none of the later seven views
      // are searched.
      id = R.id.fl_like;
      FrameLayout flLike = ViewBindings.findChildViewById(rootView, id);
      if (flLike == null) {
        break missingId;
      }

      id = R.id.fl_review;
      FrameLayout flReview = ViewBindings.findChildViewById(rootView, id);
      if (flReview == null) {
        break missingId;
      }

      id = R.id.fl_share;
      FrameLayout flShare = ViewBindings.findChildViewById(rootView, id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.rv_dsl;
      RecyclerView rvDsl = ViewBindings.findChildViewById(rootView, id);
      if (rvDsl == null) {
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
      // Runs before tv_like and tv_review are looked up, so anything TitleEvaluationBinding.bind
      // throws escapes bind before those checks.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the return type of
      // getRoot.
      return new ActivityInteractionDetailsBinding((LinearLayout) rootView, flLike, flReview,
          flShare, rvDsl, smlList, binding_title, tvLike, tvReview);
    }
    // getResourceName gives the package:type/name form of the id left by the break. For example,
    // if only tv_review was absent, the message names the tv_review id entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
