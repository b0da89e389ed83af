/*
 * Keeps typed references to the tab strip, title, two tab labels and pager of the
 * activity_address_management layout. Either inflate overload inflates the layout and passes the
 * root to bind, which looks up the five children in a fixed order and creates an instance only if
 * all of them exist. The title child is wrapped in a nested TitleEvaluationBinding. The
 * DslTabLayout and ViewPager2 are held as found, and nothing in this class connects them.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.example.dangerouscargodriver.R;

public final class ActivityAddressManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DslTabLayout tabDsl;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final ViewPager2 vpMain;

  private ActivityAddressManagementBinding(@NonNull LinearLayout rootView,
      @NonNull DslTabLayout tabDsl, @NonNull TitleEvaluationBinding title,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.tabDsl = tabDsl;
    this.title = title;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root and not parent. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_address_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressManagementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, with tv_tab_1 missing, id is R.id.tv_tab_1 at the break and vp_main is never
    // searched for.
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
      // Built before the two tab labels and the pager are checked, so it is discarded if any of
      // them is missing.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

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

      id = R.id.vp_main;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // Needs a LinearLayout root, and any other root type makes this cast throw.
      return new ActivityAddressManagementBinding((LinearLayout) rootView, tabDsl, binding_title,
          tvTab1, tvTab2, vpMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
