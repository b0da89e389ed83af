/*
 * Binds the item_company layout: a ConstraintLayout root, an icon, a RecyclerView of tags and
 * three text views. The inflate overloads produce the view tree and defer to bind. bind resolves
 * each child by ID in a fixed order. It either returns a holder with every field set or throws,
 * naming the first ID it could not find.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so changing clBg's background or padding changes the
   * whole item.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Only the RecyclerView itself is bound; this holder sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvStar;

  private ItemCompanyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBg,
      @NonNull ImageView ivIcon, @NonNull RecyclerView rvTags, @NonNull TextView tvCompanyName,
      @NonNull TextView tvMessage, @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivIcon = ivIcon;
    this.rvTags = rvTags;
    this.tvCompanyName = tvCompanyName;
    this.tvMessage = tvMessage;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. When attachToParent is true, the root is added with
   * addView, which requires a non-null parent.
   */
  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it identifies the child that was not found.
    // For a layout lacking tv_message, the error names tv_message and tv_star is never searched.
    missingId: {
      // The root layout itself serves as clBg.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the rootView and clBg arguments are the same
      // ConstraintLayout.
      return new ItemCompanyBinding((ConstraintLayout) rootView, clBg, ivIcon, rvTags,
          tvCompanyName, tvMessage, tvStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
