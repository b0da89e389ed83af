/*
 * Binds the item_individual_info layout: a LinearLayout root, which also serves as the llMain
 * field, plus seven children looked up by id, including a CircleImageView from the app's view
 * package. inflate creates the root and passes it to bind. bind resolves the children in a fixed
 * order inside a labeled block and throws a NullPointerException naming the first missing id. The
 * resulting object only holds view references and keeps no other state.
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
import com.example.dangerouscargodriver.view.CircleImageView;

public final class ItemIndividualInfoBinding implements ViewBinding {
  /**
   * This private root is returned by getRoot, and the same object is exposed publicly as llMain.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAuthentication;

  @NonNull
  public final CircleImageView ivPicture;

  @NonNull
  public final ImageView ivSettings;

  /**
   * llMain is not a child lookup: bind assigns the root itself, so llMain and getRoot() are the
   * same view.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ItemIndividualInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAuthentication, @NonNull CircleImageView ivPicture,
      @NonNull ImageView ivSettings, @NonNull LinearLayout llMain, @NonNull TextView tvClass,
      @NonNull TextView tvCompany, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivAuthentication = ivAuthentication;
    this.ivPicture = ivPicture;
    this.ivSettings = ivSettings;
    this.llMain = llMain;
    this.tvClass = tvClass;
    this.tvCompany = tvCompany;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndividualInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndividualInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's root, not parent, is returned and bound. A
    // given parent only shapes LayoutParams until addView below attaches the root.
    View root = inflater.inflate(R.layout.item_individual_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndividualInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_authentication;
      ImageView ivAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthentication == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      // The lookup's result is assigned to CircleImageView, so a view with this id but another
      // type fails with a ClassCastException rather than the missing-view error.
      CircleImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      // The root is cast between lookups. A root that is not a LinearLayout, but has the first
      // three children, fails here with a ClassCastException before tv_class is checked. A root
      // missing iv_authentication still reports that missing id first.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once as llMain.
      return new ItemIndividualInfoBinding((LinearLayout) rootView, ivAuthentication, ivPicture,
          ivSettings, llMain, tvClass, tvCompany, tvName, tvPhone);
    }
    // Example: with iv_settings and tv_name both absent, the block breaks at iv_settings. The
    // message names id/iv_settings, and tv_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
