/*
 * Binds the views of the activity_dedicated_line layout, whose root is a RelativeLayout, to typed
 * non-null fields. Either inflate overload inflates R.layout.activity_dedicated_line and delegates
 * to bind. bind looks up eight ids in order, wraps the title view in a TitleEvaluationBinding, and
 * builds the object only if every view is present. When one is absent, bind stops at the first gap
 * and throws a NullPointerException naming that id.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDedicatedLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNextStep;

  @NonNull
  public final EditText edSearchResource;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView sv;

  /**
   * Nested binding for the view under the title id; its own children are reached through it rather
   * than through this class.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so instances are built only by bind once every view has been found.
   */
  private ActivityDedicatedLineBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnNextStep, @NonNull EditText edSearchResource,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull NestedScrollView sv, @NonNull TitleEvaluationBinding title,
      @NonNull TextView tvEnd, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.edSearchResource = edSearchResource;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.sv = sv;
    this.title = title;
    this.tvEnd = tvEnd;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDedicatedLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDedicatedLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens by hand below, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_dedicated_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDedicatedLineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is set before each lookup so that the break leaves it pointing at the first missing
    // view. For example, if refreshLayout is absent, btnNextStep and ed_search_resource are found
    // and the exception names refreshLayout.
    missingId: {
      id = R.id.btnNextStep;
      TextView btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.ed_search_resource;
      EditText edSearchResource = ViewBindings.findChildViewById(rootView, id);
      if (edSearchResource == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Only the title view's presence is checked before this call; TitleEvaluationBinding.bind
      // resolves its inner views.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; the root must be a RelativeLayout or this cast
      // throws ClassCastException.
      return new ActivityDedicatedLineBinding((RelativeLayout) rootView, btnNextStep,
          edSearchResource, refreshLayout, rvList, sv, binding_title, tvEnd, tvState);
    }
    // Converts the id left by the failed step into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
