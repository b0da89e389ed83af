/*
 * Binds the views of the activity_data_details layout to typed, non-null fields so callers need no
 * findViewById calls of their own. Callers get an instance in one of two ways. Either inflate
 * overload inflates R.layout.activity_data_details and passes the new tree to bind, or bind can be
 * called directly on a tree that was already inflated. bind looks up each required id in a fixed
 * order and wraps the frame_layout and title views in their own binding classes. It builds the
 * object only when every lookup succeeded, and otherwise throws an exception naming the first
 * absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDataDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the concrete LinearLayout type
   * rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final DrawerLayout dlRoot;

  @NonNull
  public final EditText etSearch;

  /**
   * Holds the nested binding built from the frame_layout view, not the view itself, so that view's
   * children are reached through this object.
   */
  @NonNull
  public final ItemStaffScreenBinding frameLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smrList;

  /**
   * Nested binding wrapping the view found under the title id.
   */
  @NonNull
  public final TitleEvaluationYellowBinding title;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance comes from bind, which passes arguments only after each one was
   * found under the same root.
   */
  private ActivityDataDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull DrawerLayout dlRoot,
      @NonNull EditText etSearch, @NonNull ItemStaffScreenBinding frameLayout,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smrList,
      @NonNull TitleEvaluationYellowBinding title, @NonNull TextView tvQuantity,
      @NonNull TextView tvQuery, @NonNull TextView tvSearch, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.dlRoot = dlRoot;
    this.etSearch = etSearch;
    this.frameLayout = frameLayout;
    this.rvList = rvList;
    this.smrList = smrList;
    this.title = title;
    this.tvQuantity = tvQuantity;
    this.tvQuery = tvQuery;
    this.tvSearch = tvSearch;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, then adds the root by hand below when asked. The parent
    // still supplies layout params during inflation. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_data_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a null result breaks out with id holding
    // exactly the missing one. For example, if et_search is absent, cl_search and dl_root succeed
    // and the message names et_search.
    missingId: {
      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.dl_root;
      DrawerLayout dlRoot = ViewBindings.findChildViewById(rootView, id);
      if (dlRoot == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      View frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }
      // Only the presence of frame_layout is checked before this call; its inner views are
      // resolved by ItemStaffScreenBinding.bind.
      ItemStaffScreenBinding binding_frameLayout = ItemStaffScreenBinding.bind(frameLayout);

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smr_list;
      SmartRefreshLayout smrList = ViewBindings.findChildViewById(rootView, id);
      if (smrList == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleEvaluationYellowBinding binding_title = TitleEvaluationYellowBinding.bind(title);

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_query;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast requires the root to be a
      // LinearLayout, and any other root type throws ClassCastException here.
      return new ActivityDataDetailsBinding((LinearLayout) rootView, clSearch, dlRoot, etSearch,
          binding_frameLayout, rvList, smrList, binding_title, tvQuantity, tvQuery, tvSearch,
          tvTime);
    }
    // Turns the numeric id left by the failed step into its resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
