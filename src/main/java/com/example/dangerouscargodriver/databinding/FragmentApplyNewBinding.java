/*
 * Binds the RecyclerView rv_dsl and the TextView tv_submit of the fragment_apply_new layout.
 * inflate creates the tree and delegates to bind, which requires both ids under a LinearLayout
 * root before it returns an instance.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Every public field is final and set once in the constructor, so it keeps pointing at the view
 * bind found.
 */
public final class FragmentApplyNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDsl;

  @NonNull
  public final TextView tvSubmit;

  private FragmentApplyNewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDsl, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.rvDsl = rvDsl;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_apply_new, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_dsl;
      RecyclerView rvDsl = ViewBindings.findChildViewById(rootView, id);
      if (rvDsl == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new FragmentApplyNewBinding((LinearLayout) rootView, rvDsl, tvSubmit);
    }
    // rv_dsl is checked first, so when both are missing the message names rv_dsl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
