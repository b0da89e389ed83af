/*
 * Binds the fragment_work layout, a RelativeLayout root holding a ConstraintLayout, a
 * RecyclerView, a SmartRefreshLayout and two TextViews. inflate turns the layout into views and
 * passes the root to bind. bind finds each of the five children by id and keeps them in final
 * fields. Any child that cannot be found stops binding with a NullPointerException that names it,
 * so callers either get every view or none.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentWorkBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as RelativeLayout because bind casts the
   * root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clHit;

  @NonNull
  public final RecyclerView rvWork;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvTitleTraining;

  @NonNull
  public final TextView tvTraining;

  private FragmentWorkBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clHit,
      @NonNull RecyclerView rvWork, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvTitleTraining, @NonNull TextView tvTraining) {
    this.rootView = rootView;
    this.clHit = clHit;
    this.rvWork = rvWork;
    this.srlRefresh = srlRefresh;
    this.tvTitleTraining = tvTitleTraining;
    this.tvTraining = tvTraining;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here. When present, it only shapes the root's layout params, since
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order is cl_hit, rv_work, srl_refresh, tv_title_training, tv_training. id is
    // reassigned before each lookup, so a break leaves it at the view that failed.
    missingId: {
      id = R.id.cl_hit;
      ConstraintLayout clHit = ViewBindings.findChildViewById(rootView, id);
      if (clHit == null) {
        break missingId;
      }

      id = R.id.rv_work;
      RecyclerView rvWork = ViewBindings.findChildViewById(rootView, id);
      if (rvWork == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title_training;
      TextView tvTitleTraining = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTraining == null) {
        break missingId;
      }

      id = R.id.tv_training;
      TextView tvTraining = ViewBindings.findChildViewById(rootView, id);
      if (tvTraining == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new FragmentWorkBinding((RelativeLayout) rootView, clHit, rvWork, srlRefresh,
          tvTitleTraining, tvTraining);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
