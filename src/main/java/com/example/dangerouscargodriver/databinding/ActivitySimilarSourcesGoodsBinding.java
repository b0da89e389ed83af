/*
 * Wraps the activity_similar_sources_goods layout in a holder with a RecyclerView, a
 * SmartRefreshLayout and the title header as a nested binding. inflate builds the view tree and
 * hands its root to bind. bind resolves the three children in order and either returns the holder
 * or throws naming the missing id.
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

public final class ActivitySimilarSourcesGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDsl;

  @NonNull
  public final SmartRefreshLayout smlList;

  @NonNull
  public final TitleEvaluationBinding title;

  private ActivitySimilarSourcesGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDsl, @NonNull SmartRefreshLayout smlList,
      @NonNull TitleEvaluationBinding title) {
    this.rootView = rootView;
    this.rvDsl = rvDsl;
    this.smlList = smlList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimilarSourcesGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimilarSourcesGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the parent only gives it layout params, and attachment
    // happens below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_similar_sources_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimilarSourcesGoodsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first miss: if rv_dsl is found but sml_list is not, id is R.id.sml_list
    // and title is never searched.
    missingId: {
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
      // Runs only after the title view is known to exist, so the nested bind receives a non-null
      // view.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      return new ActivitySimilarSourcesGoodsBinding((LinearLayout) rootView, rvDsl, smlList,
          binding_title);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
