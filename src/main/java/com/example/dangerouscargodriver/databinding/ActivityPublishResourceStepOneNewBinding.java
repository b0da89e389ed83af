/*
 * Binds the activity_publish_resource_step_one_new layout: a RelativeLayout root holding a
 * DslTabLayout, two TextViews, a ViewPager2 and an included title bar. inflate produces the root,
 * and bind resolves the five views in order, building the nested TitleEvaluationBinding from the
 * title view. The private constructor is called only after all five lookups succeed, so each field
 * is non-null. The binding only hands out references; nothing here links the tab layout to the
 * pager.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.example.dangerouscargodriver.R;

public final class ActivityPublishResourceStepOneNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The type comes from the com.angcyo.tablayout library, so the layout must declare that class,
   * or a subclass, under tab_dsl or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DslTabLayout tabDsl;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final ViewPager2 vpResource;

  private ActivityPublishResourceStepOneNewBinding(@NonNull RelativeLayout rootView,
      @NonNull DslTabLayout tabDsl, @NonNull TitleEvaluationBinding title,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull ViewPager2 vpResource) {
    this.rootView = rootView;
    this.tabDsl = tabDsl;
    this.title = title;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.vpResource = vpResource;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishResourceStepOneNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishResourceStepOneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_publish_resource_step_one_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishResourceStepOneNewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Five lookups in order; for example, if tab_dsl, title and tv_tab_1 exist but tv_tab_2 does
    // not, the break leaves id at R.id.tv_tab_2 and vp_resource is never searched.
    missingId: {
      id = R.id.tab_dsl;
      DslTabLayout tabDsl = ViewBindings.findChildViewById(rootView, id);
      if (tabDsl == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleEvaluationBinding titleBinding = TitleEvaluationBinding.bind(title);

      id = R.id.tv_tab_1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.vp_resource;
      ViewPager2 vpResource = ViewBindings.findChildViewById(rootView, id);
      if (vpResource == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views; the layout root must be a
      // RelativeLayout for this cast to succeed.
      return new ActivityPublishResourceStepOneNewBinding((RelativeLayout) rootView, tabDsl,
          titleBinding, tvTab1, tvTab2, vpResource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
