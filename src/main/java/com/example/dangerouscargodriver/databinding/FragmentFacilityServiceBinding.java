/*
 * Binds layout fragment_facility_service to its root LinearLayout, which holds a nested
 * LinearLayout and a RecyclerView. inflate creates the tree and delegates to bind, which finds
 * both children among rootView's descendants and wraps them in a new binding. Nothing is cached
 * between calls, so each bind searches again.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Holds the views of fragment_facility_service; every field is non-null once bind returns.
 */
public final class FragmentFacilityServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RecyclerView rvDsl;

  private FragmentFacilityServiceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEdit, @NonNull RecyclerView rvDsl) {
    this.rootView = rootView;
    this.llEdit = llEdit;
    this.rvDsl = rvDsl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFacilityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFacilityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here; the root joins the
    // parent solely through addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_facility_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFacilityServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.rv_dsl;
      RecyclerView rvDsl = ViewBindings.findChildViewById(rootView, id);
      if (rvDsl == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException after both lookups succeed.
      return new FragmentFacilityServiceBinding((LinearLayout) rootView, llEdit, rvDsl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
