/*
 * Gives typed access to the views of the activity_authentication_real_name layout so callers avoid
 * repeated ID lookups. Either inflate overload builds the view tree and then calls bind, or a
 * caller passes an already inflated tree to bind directly. bind resolves every required ID and
 * wraps the included title view in its own TitleEvaluationBinding before it constructs the holder,
 * so no field of a returned instance is null. Once built, the holder's fields are final and never
 * reassigned, and getRoot returns the top RelativeLayout.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ActivityAuthenticationRealNameBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a RelativeLayout instead of the
   * plain View the interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSubmitReview;

  @NonNull
  public final EditText etCardID;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout flIDCardBack;

  @NonNull
  public final FrameLayout flIDCardFace;

  @NonNull
  public final ImageView ivIDCardBack;

  @NonNull
  public final ImageView ivIDCardFace;

  @NonNull
  public final LinearLayout llIDCardBack;

  @NonNull
  public final LinearLayout llIDCardFace;

  @NonNull
  public final NestedScrollView sv;

  /**
   * Holds a nested binding for an included layout, not a raw View, so the title's inner views are
   * reached through this object.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvLongTerm;

  @NonNull
  public final TextView tvTermValidity;

  @NonNull
  public final View vIDCardBack;

  @NonNull
  public final View vIDCardFace;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null before calling here.
   */
  private ActivityAuthenticationRealNameBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSubmitReview, @NonNull EditText etCardID, @NonNull EditText etName,
      @NonNull FrameLayout flIDCardBack, @NonNull FrameLayout flIDCardFace,
      @NonNull ImageView ivIDCardBack, @NonNull ImageView ivIDCardFace,
      @NonNull LinearLayout llIDCardBack, @NonNull LinearLayout llIDCardFace,
      @NonNull NestedScrollView sv, @NonNull TitleEvaluationBinding title,
      @NonNull TextView tvLongTerm, @NonNull TextView tvTermValidity, @NonNull View vIDCardBack,
      @NonNull View vIDCardFace) {
    this.rootView = rootView;
    this.btnSubmitReview = btnSubmitReview;
    this.etCardID = etCardID;
    this.etName = etName;
    this.flIDCardBack = flIDCardBack;
    this.flIDCardFace = flIDCardFace;
    this.ivIDCardBack = ivIDCardBack;
    this.ivIDCardFace = ivIDCardFace;
    this.llIDCardBack = llIDCardBack;
    this.llIDCardFace = llIDCardFace;
    this.sv = sv;
    this.title = title;
    this.tvLongTerm = tvLongTerm;
    this.tvTermValidity = tvTermValidity;
    this.vIDCardBack = vIDCardBack;
    this.vIDCardFace = vIDCardFace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for it, and attach
    // stays false so this call returns the layout's own root rather than parent. Attaching is then
    // done by hand, which means bind always receives the right view.
    View root = inflater.inflate(R.layout.activity_authentication_real_name, parent, false);
    // If attachToParent is true, parent must not be null, because addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationRealNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before the search, so the first failed lookup breaks out
    // with id naming that view and skips all later lookups.
    missingId: {
      id = R.id.btnSubmitReview;
      TextView btnSubmitReview = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitReview == null) {
        break missingId;
      }

      id = R.id.etCardID;
      EditText etCardID = ViewBindings.findChildViewById(rootView, id);
      if (etCardID == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.flIDCardBack;
      FrameLayout flIDCardBack = ViewBindings.findChildViewById(rootView, id);
      if (flIDCardBack == null) {
        break missingId;
      }

      id = R.id.flIDCardFace;
      FrameLayout flIDCardFace = ViewBindings.findChildViewById(rootView, id);
      if (flIDCardFace == null) {
        break missingId;
      }

      id = R.id.ivIDCardBack;
      ImageView ivIDCardBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIDCardBack == null) {
        break missingId;
      }

      id = R.id.ivIDCardFace;
      ImageView ivIDCardFace = ViewBindings.findChildViewById(rootView, id);
      if (ivIDCardFace == null) {
        break missingId;
      }

      id = R.id.llIDCardBack;
      LinearLayout llIDCardBack = ViewBindings.findChildViewById(rootView, id);
      if (llIDCardBack == null) {
        break missingId;
      }

      id = R.id.llIDCardFace;
      LinearLayout llIDCardFace = ViewBindings.findChildViewById(rootView, id);
      if (llIDCardFace == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      // The included title is first found as a plain View under its outer ID and then handed to
      // TitleEvaluationBinding.bind to build the nested holder.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tvLongTerm;
      TextView tvLongTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvLongTerm == null) {
        break missingId;
      }

      id = R.id.tvTermValidity;
      TextView tvTermValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvTermValidity == null) {
        break missingId;
      }

      id = R.id.vIDCardBack;
      View vIDCardBack = ViewBindings.findChildViewById(rootView, id);
      if (vIDCardBack == null) {
        break missingId;
      }

      id = R.id.vIDCardFace;
      View vIDCardFace = ViewBindings.findChildViewById(rootView, id);
      if (vIDCardFace == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; a different root view would
      // throw ClassCastException here, after every child lookup has already passed.
      return new ActivityAuthenticationRealNameBinding((RelativeLayout) rootView, btnSubmitReview,
          etCardID, etName, flIDCardBack, flIDCardFace, ivIDCardBack, ivIDCardFace, llIDCardBack,
          llIDCardFace, sv, binding_title, tvLongTerm, tvTermValidity, vIDCardBack, vIDCardFace);
    }
    // Reached only through a break. getResourceName turns the failed numeric ID into its full
    // name, so a missing etName gives a name of the form package:id/etName.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view in lookup order, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
