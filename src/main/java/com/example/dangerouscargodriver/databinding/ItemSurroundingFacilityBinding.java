/*
 * Gives typed access to the views of the item_surrounding_facility layout: a ConstraintLayout root
 * holding a DslTabLayout, three TextViews and a ViewPager2. Both inflate overloads end in bind.
 * bind finds each child by id under the root and builds the instance only when all five are
 * present; otherwise it throws, naming the first missing id. The fields are final and set once by
 * the private constructor, so an instance refers to the single tree it was bound from.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.example.dangerouscargodriver.R;

public final class ItemSurroundingFacilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DslTabLayout dslTab;

  @NonNull
  public final TextView tvScenicSpot;

  @NonNull
  public final TextView tvSetUp;

  @NonNull
  public final TextView tvTraffic;

  @NonNull
  public final ViewPager2 vpMain;

  private ItemSurroundingFacilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull DslTabLayout dslTab, @NonNull TextView tvScenicSpot, @NonNull TextView tvSetUp,
      @NonNull TextView tvTraffic, @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.dslTab = dslTab;
    this.tvScenicSpot = tvScenicSpot;
    this.tvSetUp = tvSetUp;
    this.tvTraffic = tvTraffic;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurroundingFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurroundingFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. With
    // attachToRoot false the call returns the inflated root itself rather than the parent, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.item_surrounding_facility, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurroundingFacilityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.dsl_tab;
      DslTabLayout dslTab = ViewBindings.findChildViewById(rootView, id);
      if (dslTab == null) {
        break missingId;
      }

      id = R.id.tv_scenic_spot;
      TextView tvScenicSpot = ViewBindings.findChildViewById(rootView, id);
      if (tvScenicSpot == null) {
        break missingId;
      }

      id = R.id.tv_set_up;
      TextView tvSetUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSetUp == null) {
        break missingId;
      }

      id = R.id.tv_traffic;
      TextView tvTraffic = ViewBindings.findChildViewById(rootView, id);
      if (tvTraffic == null) {
        break missingId;
      }

      id = R.id.vp_main;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new ItemSurroundingFacilityBinding((ConstraintLayout) rootView, dslTab, tvScenicSpot,
          tvSetUp, tvTraffic, vpMain);
    }
    // id still holds the last id tried, which is the one whose lookup failed. If dsl_tab is found
    // but tv_scenic_spot is not, the message carries tv_scenic_spot's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
