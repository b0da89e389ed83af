/*
 * Wraps the activity_my_order_manager layout in typed fields: a search field and its row, a tab
 * strip, a screening label, a pager and the included title. Both inflate overloads end in bind,
 * which does every lookup, so a binding exists only when the root is a LinearLayout holding all
 * six ids.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.dangerouscargodriver.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of activity_my_order_manager that have an id, and the bindings of its includes.
 * Every field is non-null once bind returns, because bind throws rather than build a partial
 * binding.
 */
public final class ActivityMyOrderManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Binding of the included title layout rather than a plain view, built by
   * TitleEvaluationBinding.bind from the view found under R.id.title.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvScreening;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMyOrderManagerBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull LinearLayout llSearch, @NonNull TabLayout tabLayout,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvScreening,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.tabLayout = tabLayout;
    this.title = title;
    this.tvScreening = tvScreening;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must put getRoot() into a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false so the call returns the layout root, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_my_order_manager, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static ActivityMyOrderManagerBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title binding is built before the last two lookups, so a missing tv_screening or
      // viewPager still throws and this binding is dropped.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_screening;
      TextView tvScreening = ViewBindings.findChildViewById(rootView, id);
      if (tvScreening == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMyOrderManagerBinding((LinearLayout) rootView, etSearch, llSearch,
          tabLayout, binding_title, tvScreening, viewPager);
    }
    // getResourceName gives the failing id's full package:type/entry name, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
