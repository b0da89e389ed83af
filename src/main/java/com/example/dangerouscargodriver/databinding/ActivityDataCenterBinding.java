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
 * Holds the views of activity_data_center that have an id, and the bindings of its includes. Every
 * field is non-null once bind returns, because bind throws rather than build a partial binding.
 */
public final class ActivityDataCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DslTabLayout tabDsl;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final ViewPager2 vpDate;

  private ActivityDataCenterBinding(@NonNull LinearLayout rootView, @NonNull DslTabLayout tabDsl,
      @NonNull TitleEvaluationBinding title, @NonNull ViewPager2 vpDate) {
    this.rootView = rootView;
    this.tabDsl = tabDsl;
    this.title = title;
    this.vpDate = vpDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_data_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static ActivityDataCenterBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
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
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.vp_date;
      ViewPager2 vpDate = ViewBindings.findChildViewById(rootView, id);
      if (vpDate == null) {
        break missingId;
      }

      return new ActivityDataCenterBinding((LinearLayout) rootView, tabDsl, binding_title, vpDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
