/*
 * Binds the fragment_interaction layout, which has a ConstraintLayout root, to a holder with typed
 * references to a RecyclerView, a SmartRefreshLayout and a TextView. inflate builds the tree and
 * then delegates to bind, which resolves the three ids in order and throws on the first one it
 * cannot find. The result holds all three views or is never created.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Only bind constructs this class, so each public field is non-null and fixed for the life of the
 * instance.
 */
public final class FragmentInteractionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDsl;

  @NonNull
  public final SmartRefreshLayout smlList;

  @NonNull
  public final TextView tvButton;

  private FragmentInteractionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDsl, @NonNull SmartRefreshLayout smlList,
      @NonNull TextView tvButton) {
    this.rootView = rootView;
    this.rvDsl = rvDsl;
    this.smlList = smlList;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only for layout params; attachment happens through addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInteractionBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // If rv_dsl is found but sml_list is not, the break leaves id at R.id.sml_list and the
    // tv_button lookup is skipped.
    missingId: {
      id = R.id.rv_dsl;
      RecyclerView rvDsl = ViewBindings.findChildViewById(rootView, id);
      if (rvDsl == null) {
        break missingId;
      }

      id = R.id.sml_list;
      SmartRefreshLayout smlList = ViewBindings.findChildViewById(rootView, id);
      if (smlList == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and fails with ClassCastException
      // otherwise.
      return new FragmentInteractionBinding((ConstraintLayout) rootView, rvDsl, smlList, tvButton);
    }
    // Reached only by a break, and id then names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
