/*
 * Binds activity_vehicle_distribution_details, rooted in a LinearLayout: inflate builds that
 * layout and passes its root to bind. bind makes 18 lookups by id and constructs the holder only
 * when all succeed. Two image views, two linear containers, a constraint container and 12 text
 * views are kept as views. The included title is kept as the binding returned by
 * TitleEvaluationBinding.bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Holds the views of activity_vehicle_distribution_details that have an id, and the bindings of its includes. Every
 * field is non-null once bind returns, because bind throws rather than build a partial binding.
 */
public final class ActivityVehicleDistributionDetailsBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivTrailer;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final LinearLayout llTrailer;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSupercargo;

  @NonNull
  public final TextView tvTrailer;

  @NonNull
  public final TextView tvUnloading;

  /**
   * Takes 19 positional parameters, 12 of them TextViews and 2 ImageViews. The call in bind must
   * match this order exactly, because swapped arguments of one type still compile.
   */
  private ActivityVehicleDistributionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull ImageView ivCar, @NonNull ImageView ivTrailer,
      @NonNull LinearLayout llTags, @NonNull LinearLayout llTrailer,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvAddress, @NonNull TextView tvBack,
      @NonNull TextView tvCar, @NonNull TextView tvCompanyName, @NonNull TextView tvDriver,
      @NonNull TextView tvLoading, @NonNull TextView tvOrderState, @NonNull TextView tvOrderTitle,
      @NonNull TextView tvState, @NonNull TextView tvSupercargo, @NonNull TextView tvTrailer,
      @NonNull TextView tvUnloading) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.ivCar = ivCar;
    this.ivTrailer = ivTrailer;
    this.llTags = llTags;
    this.llTrailer = llTrailer;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvBack = tvBack;
    this.tvCar = tvCar;
    this.tvCompanyName = tvCompanyName;
    this.tvDriver = tvDriver;
    this.tvLoading = tvLoading;
    this.tvOrderState = tvOrderState;
    this.tvOrderTitle = tvOrderTitle;
    this.tvState = tvState;
    this.tvSupercargo = tvSupercargo;
    this.tvTrailer = tvTrailer;
    this.tvUnloading = tvUnloading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleDistributionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is inflated detached and without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleDistributionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root. With true the inflater would
    // return the parent, and bind would look up ids and cast on the wrong view.
    View root = inflater.inflate(R.layout.activity_vehicle_distribution_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws while the root is already attached to
    // the parent.
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static ActivityVehicleDistributionDetailsBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    // Lookups run in the constructor's parameter order, and only the first absent view is
    // reported. Example: with tv_back and tv_unloading both absent, the seven views before tv_back
    // are found, the break fires at tv_back, and tv_unloading is never looked up.
    missingId: {
      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.iv_car;
      // findChildViewById searches only below the root. The cast to ImageView on assignment throws
      // ClassCastException if iv_car names a view of another type.
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_trailer;
      ImageView ivTrailer = ViewBindings.findChildViewById(rootView, id);
      if (ivTrailer == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.ll_trailer;
      LinearLayout llTrailer = ViewBindings.findChildViewById(rootView, id);
      if (llTrailer == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View, since it is handed to TitleEvaluationBinding.bind on the next
      // line instead of being stored.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // This nested binding is created before the 12 text-view lookups below, so a later missing
      // id discards it along with everything else found.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_driver;
      TextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_supercargo;
      TextView tvSupercargo = ViewBindings.findChildViewById(rootView, id);
      if (tvSupercargo == null) {
        break missingId;
      }

      id = R.id.tv_trailer;
      TextView tvTrailer = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailer == null) {
        break missingId;
      }

      id = R.id.tv_unloading;
      TextView tvUnloading = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloading == null) {
        break missingId;
      }

      // The cast succeeds only for a LinearLayout root. A root of another type can pass every
      // lookup and then fail here with ClassCastException.
      return new ActivityVehicleDistributionDetailsBinding((LinearLayout) rootView, clAddress,
          ivCar, ivTrailer, llTags, llTrailer, binding_title, tvAddress, tvBack, tvCar,
          tvCompanyName, tvDriver, tvLoading, tvOrderState, tvOrderTitle, tvState, tvSupercargo,
          tvTrailer, tvUnloading);
    }
    // The id's full resource name, ending for example in :id/tv_unloading, goes into the message
    // so the missing view is named rather than given as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException with no null return, so a caller binding a
    // layout that may lack these ids must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
