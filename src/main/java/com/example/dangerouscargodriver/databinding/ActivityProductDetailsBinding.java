/*
 * Wraps the activity_product_details layout: an image, the included title and three text views.
 * inflate produces the root and hands it to bind, which fetches each view by id and throws, naming
 * the id, when one is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Holds the views of activity_product_details; every field is non-null once bind returns.
 */
public final class ActivityProductDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * A binding for the included title layout, made by TitleEvaluationBinding.bind from the view
   * under R.id.title.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final TextView tvProductName;

  private ActivityProductDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage, @NonNull TitleEvaluationBinding title, @NonNull TextView tvContent, @NonNull TextView tvMake, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.title = title;
    this.tvContent = tvContent;
    this.tvMake = tvMake;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root; a supplied parent
    // only lends its layout params.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    // When true, parent must be non-null since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up iv_image, title, tv_content, tv_make and tv_product_name in that order and stops at
   * the first one not found.
   */
  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the missing view's id.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_make;
      TextView tvMake = ViewBindings.findChildViewById(rootView, id);
      if (tvMake == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // All five lookups passed; the cast requires the layout root to be a LinearLayout.
      return new ActivityProductDetailsBinding((LinearLayout) rootView, ivImage, binding_title, tvContent, tvMake, tvProductName);
    }
    // For example, a missing tv_make leaves id at R.id.tv_make, and getResourceName renders its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
