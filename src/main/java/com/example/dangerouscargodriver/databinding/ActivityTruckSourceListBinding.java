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

import com.example.dangerouscargodriver.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of activity_truck_source_list that have an id, and the bindings of its includes. Every
 * field is non-null once bind returns, because bind throws rather than build a partial binding.
 */
public final class ActivityTruckSourceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabTruck;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final ViewPager2 vpTruck;

  private ActivityTruckSourceListBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabTruck, @NonNull TitleEvaluationBinding title,
      @NonNull ViewPager2 vpTruck) {
    this.rootView = rootView;
    this.tabTruck = tabTruck;
    this.title = title;
    this.vpTruck = vpTruck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTruckSourceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTruckSourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_truck_source_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static ActivityTruckSourceListBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    missingId: {
      id = R.id.tab_truck;
      TabLayout tabTruck = ViewBindings.findChildViewById(rootView, id);
      if (tabTruck == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.vp_truck;
      ViewPager2 vpTruck = ViewBindings.findChildViewById(rootView, id);
      if (vpTruck == null) {
        break missingId;
      }

      return new ActivityTruckSourceListBinding((LinearLayout) rootView, tabTruck, binding_title,
          vpTruck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
