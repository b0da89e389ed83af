/*
 * Gives typed access to the fragment_second_level layout: a ConstraintLayout, an ImageView, a
 * LinearLayout, a DslTabLayout, a TextView and a ViewPager2, all under a ViewPager2Container root.
 * The two inflate overloads build the tree and pass its root to bind. bind finds the six required
 * children in a fixed order and either returns a binding holding all of them or throws, naming the
 * first absent id. The fields are final and set once in the private constructor, so a binding
 * always reflects the views found at bind time.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.view.ViewPager2Container;

public final class FragmentSecondLevelBinding implements ViewBinding {
  /**
   * The root is reached only through getRoot, which returns it typed as ViewPager2Container so
   * callers need no cast.
   */
  @NonNull
  private final ViewPager2Container rootView;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final DslTabLayout tabDsl;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ViewPager2 vpMain;

  private FragmentSecondLevelBinding(@NonNull ViewPager2Container rootView,
      @NonNull ConstraintLayout clMessage, @NonNull ImageView ivMessage,
      @NonNull LinearLayout llTab, @NonNull DslTabLayout tabDsl, @NonNull TextView tvNum,
      @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.clMessage = clMessage;
    this.ivMessage = ivMessage;
    this.llTab = llTab;
    this.tabDsl = tabDsl;
    this.tvNum = tvNum;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public ViewPager2Container getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params from parent.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_second_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondLevelBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    // Lookups run in field order, so if both cl_message and tv_num are absent, the error names
    // cl_message, the first one reached.
    missingId: {
      id = R.id.cl_message;
      ConstraintLayout clMessage = ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tab_dsl;
      DslTabLayout tabDsl = ViewBindings.findChildViewById(rootView, id);
      if (tabDsl == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.vp_main;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // ViewPager2Container.
      return new FragmentSecondLevelBinding((ViewPager2Container) rootView, clMessage, ivMessage,
          llTab, tabDsl, tvNum, vpMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
