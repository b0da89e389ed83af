/*
 * Wraps the RelativeLayout root of the company list layout and holds typed references to a filter
 * row, a screen icon and label, an address label, a release label, the list and its
 * SmartRefreshLayout. inflate inflates R.layout.fragment_company_list and hands the root to bind.
 * bind looks up all seven children by id before it builds the object. The first id that cannot be
 * found ends the lookups with a NullPointerException naming it.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCompanyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivScreen;

  /**
   * Same declared class as the root, but a separate child found under rl_filter, not the root
   * itself.
   */
  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Named smlList to match the sml_list id in this layout, which is the id bind looks up for this
   * field.
   */
  @NonNull
  public final SmartRefreshLayout smlList;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvScreen;

  private FragmentCompanyListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivScreen,
      @NonNull RelativeLayout rlFilter, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout smlList, @NonNull TextView tvAddress, @NonNull TextView tvRelease,
      @NonNull TextView tvScreen) {
    this.rootView = rootView;
    this.ivScreen = ivScreen;
    this.rlFilter = rlFilter;
    this.rvList = rvList;
    this.smlList = smlList;
    this.tvAddress = tvAddress;
    this.tvRelease = tvRelease;
    this.tvScreen = tvScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is the layout's own top view, because attaching is left to the check
    // below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_company_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // Lookups run from iv_screen to tv_screen in a fixed order, and id is overwritten before each
    // one. The value left in id when a lookup returns null is the one reported.
    missingId: {
      id = R.id.iv_screen;
      ImageView ivScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.rl_filter;
      RelativeLayout rlFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sml_list;
      SmartRefreshLayout smlList = ViewBindings.findChildViewById(rootView, id);
      if (smlList == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast then requires the root to
      // be a RelativeLayout.
      return new FragmentCompanyListBinding((RelativeLayout) rootView, ivScreen, rlFilter, rvList,
          smlList, tvAddress, tvRelease, tvScreen);
    }
    // Example: if tv_release is absent, the first five lookups pass, the break happens with id
    // equal to R.id.tv_release, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
