/*
 * Binds the views of the activity_cost_management layout: bind finds the tab layout, the title
 * include and the view pager by id, and inflate feeds it the freshly inflated root.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.example.dangerouscargodriver.R;

/**
 * Each public field is non-null once bind returns, because bind throws on the first missing id
 * instead of building a partial binding.
 */
public final class ActivityCostManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DslTabLayout tabDsl;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final ViewPager2 vpMain;

  private ActivityCostManagementBinding(@NonNull LinearLayout rootView, @NonNull DslTabLayout tabDsl, @NonNull TitleEvaluationBinding title, @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.tabDsl = tabDsl;
    this.title = title;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCostManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCostManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the returned view the layout's own root for bind, while parent
    // still supplies layout params. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cost_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCostManagementBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null: break missingId leaves the block with id still naming that
    // view.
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
      // The include's root is wrapped so that title exposes it through TitleEvaluationBinding.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.vp_main;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      return new ActivityCostManagementBinding((LinearLayout) rootView, tabDsl, binding_title, vpMain);
    }
    // If tab_dsl and vp_main are both missing, only com.example.dangerouscargodriver:id/tab_dsl is
    // reported, since tab_dsl is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
