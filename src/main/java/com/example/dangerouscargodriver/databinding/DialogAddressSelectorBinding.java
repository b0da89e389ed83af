/*
 * Binds the dialog_address_selector layout to typed view fields. inflate builds the view tree and
 * hands its root to bind, which looks up six required child views by ID and passes them, with the
 * root cast to ConstraintLayout, to the private constructor. After that the binding only holds
 * references: callers reach the views through the public final fields and the root through
 * getRoot.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.view.addressselector.AsViewPagerIndicator;

public final class DialogAddressSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AsViewPagerIndicator asIndicators;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final ViewPager vpContainer;

  private DialogAddressSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AsViewPagerIndicator asIndicators, @NonNull EditText etSearch,
      @NonNull ImageView ivCancel, @NonNull RecyclerView rvSearch, @NonNull TextView tvConfirm,
      @NonNull ViewPager vpContainer) {
    this.rootView = rootView;
    this.asIndicators = asIndicators;
    this.etSearch = etSearch;
    this.ivCancel = ivCancel;
    this.rvSearch = rvSearch;
    this.tvConfirm = tvConfirm;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout root rather than
    // the parent, and bind receives that root. The parent is used here only for layout params;
    // when attachToParent is true the root is added by hand below, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_address_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressSelectorBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, so after a break it names the view that was not found.
    int id;
    // Every null lookup breaks out of this labelled block. The return inside runs only when all
    // six views are found, so the lines after the block run only for a missing view.
    missingId: {
      id = R.id.as_indicators;
      // findChildViewById searches below rootView, so the root itself never matches an ID.
      AsViewPagerIndicator asIndicators = ViewBindings.findChildViewById(rootView, id);
      if (asIndicators == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new DialogAddressSelectorBinding((ConstraintLayout) rootView, asIndicators, etSearch,
          ivCancel, rvSearch, tvConfirm, vpContainer);
    }
    // Turns the numeric ID into its resource name. If et_search is absent, for example, the
    // message ends in id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
