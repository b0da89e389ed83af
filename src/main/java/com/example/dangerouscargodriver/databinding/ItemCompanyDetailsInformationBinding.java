/*
 * Binds the item_company_details_information layout: a LinearLayout holding a DslTabLayout and a
 * ViewPager2. inflate builds the tree and calls bind. bind looks up both children by ID and fails
 * with NullPointerException naming the first one that is absent. This holder only exposes the two
 * views; it does not connect the tabs to the pager.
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

public final class ItemCompanyDetailsInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DslTabLayout dslLayout;

  @NonNull
  public final ViewPager2 vpMain;

  private ItemCompanyDetailsInformationBinding(@NonNull LinearLayout rootView,
      @NonNull DslTabLayout dslLayout, @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.dslLayout = dslLayout;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyDetailsInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyDetailsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the LayoutParams. Attaching, when requested, is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_company_details_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyDetailsInformationBinding bind(@NonNull View rootView) {
    int id;
    // dsl_layout is checked before vp_main, so if both are absent the error names dsl_layout.
    missingId: {
      id = R.id.dsl_layout;
      DslTabLayout dslLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslLayout == null) {
        break missingId;
      }

      id = R.id.vp_main;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // Throws ClassCastException when the bound view is not a LinearLayout.
      return new ItemCompanyDetailsInformationBinding((LinearLayout) rootView, dslLayout, vpMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
