/*
 * Holds direct references to the views of the item_company_information layout, so callers can fill
 * them without repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind finds each required child by id and hands all twenty to the private constructor; it
 * can also be called on a root that already exists. No instance is built unless every child is
 * found, so the public fields are never null. A missing child ends binding with a
 * NullPointerException that names its resource id.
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

public final class ItemCompanyInformationBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the root to ConstraintLayout, so a root of
   * any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivQueryLevel;

  @NonNull
  public final ImageView ivQueryStar;

  /**
   * The only container among the bound children; the other nineteen are image or text views.
   */
  @NonNull
  public final LinearLayout llTypeOfOperation;

  @NonNull
  public final TextView tvCarQuantity;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvScopeOfStorage;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleCarQuantity;

  @NonNull
  public final TextView tvTitleCompanyLevel;

  @NonNull
  public final TextView tvTitleLeague;

  @NonNull
  public final TextView tvTitleScopeOfStorage;

  @NonNull
  public final TextView tvTitleTime;

  @NonNull
  public final TextView tvTitleTypeOfEnterprise;

  @NonNull
  public final TextView tvTitleTypeOfOperation;

  @NonNull
  public final TextView tvTitleVisitTimes;

  @NonNull
  public final TextView tvTypeOfEnterprise;

  @NonNull
  public final TextView tvTypeOfOperation;

  @NonNull
  public final TextView tvVisitTimes;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself stores the references unchecked.
   */
  private ItemCompanyInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLevel, @NonNull ImageView ivQueryLevel, @NonNull ImageView ivQueryStar,
      @NonNull LinearLayout llTypeOfOperation, @NonNull TextView tvCarQuantity,
      @NonNull TextView tvLeague, @NonNull TextView tvScopeOfStorage, @NonNull TextView tvStar,
      @NonNull TextView tvTime, @NonNull TextView tvTitleCarQuantity,
      @NonNull TextView tvTitleCompanyLevel, @NonNull TextView tvTitleLeague,
      @NonNull TextView tvTitleScopeOfStorage, @NonNull TextView tvTitleTime,
      @NonNull TextView tvTitleTypeOfEnterprise, @NonNull TextView tvTitleTypeOfOperation,
      @NonNull TextView tvTitleVisitTimes, @NonNull TextView tvTypeOfEnterprise,
      @NonNull TextView tvTypeOfOperation, @NonNull TextView tvVisitTimes) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.ivQueryLevel = ivQueryLevel;
    this.ivQueryStar = ivQueryStar;
    this.llTypeOfOperation = llTypeOfOperation;
    this.tvCarQuantity = tvCarQuantity;
    this.tvLeague = tvLeague;
    this.tvScopeOfStorage = tvScopeOfStorage;
    this.tvStar = tvStar;
    this.tvTime = tvTime;
    this.tvTitleCarQuantity = tvTitleCarQuantity;
    this.tvTitleCompanyLevel = tvTitleCompanyLevel;
    this.tvTitleLeague = tvTitleLeague;
    this.tvTitleScopeOfStorage = tvTitleScopeOfStorage;
    this.tvTitleTime = tvTitleTime;
    this.tvTitleTypeOfEnterprise = tvTitleTypeOfEnterprise;
    this.tvTitleTypeOfOperation = tvTitleTypeOfOperation;
    this.tvTitleVisitTimes = tvTitleVisitTimes;
    this.tvTypeOfEnterprise = tvTypeOfEnterprise;
    this.tvTypeOfOperation = tvTypeOfOperation;
    this.tvVisitTimes = tvVisitTimes;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent. LayoutInflater then builds no layout params for the root, so the root's
   * layout_ attributes that need a parent are not applied until the view is added somewhere.
   */
  @NonNull
  public static ItemCompanyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
   * instead of the new view and bind would search the wrong tree. The parent still supplies the
   * root's layout params, and attaching is done separately below.
   */
  @NonNull
  public static ItemCompanyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_company_information, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first one absent. For example, if
   * iv_level is found but iv_query_level is not, id still holds R.id.iv_query_level when the block
   * is left, and that is the name reported. Only views below rootView are searched, never rootView
   * itself.
   */
  @NonNull
  public static ItemCompanyInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves this labeled block and skips the return, so the code after the block runs
    // only when a lookup failed.
    missingId: {
      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_query_level;
      ImageView ivQueryLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivQueryLevel == null) {
        break missingId;
      }

      id = R.id.iv_query_star;
      ImageView ivQueryStar = ViewBindings.findChildViewById(rootView, id);
      if (ivQueryStar == null) {
        break missingId;
      }

      id = R.id.ll_type_of_operation;
      LinearLayout llTypeOfOperation = ViewBindings.findChildViewById(rootView, id);
      if (llTypeOfOperation == null) {
        break missingId;
      }

      id = R.id.tv_car_quantity;
      TextView tvCarQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvCarQuantity == null) {
        break missingId;
      }

      id = R.id.tv_league;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tv_scope_of_storage;
      TextView tvScopeOfStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvScopeOfStorage == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_car_quantity;
      TextView tvTitleCarQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCarQuantity == null) {
        break missingId;
      }

      id = R.id.tv_title_company_level;
      TextView tvTitleCompanyLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCompanyLevel == null) {
        break missingId;
      }

      id = R.id.tv_title_league;
      TextView tvTitleLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeague == null) {
        break missingId;
      }

      id = R.id.tv_title_scope_of_storage;
      TextView tvTitleScopeOfStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleScopeOfStorage == null) {
        break missingId;
      }

      id = R.id.tv_title_time;
      TextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      id = R.id.tv_title_type_of_enterprise;
      TextView tvTitleTypeOfEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTypeOfEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_title_type_of_operation;
      TextView tvTitleTypeOfOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTypeOfOperation == null) {
        break missingId;
      }

      id = R.id.tv_title_visit_times;
      TextView tvTitleVisitTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVisitTimes == null) {
        break missingId;
      }

      id = R.id.tv_type_of_enterprise;
      TextView tvTypeOfEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOfEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_type_of_operation;
      TextView tvTypeOfOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOfOperation == null) {
        break missingId;
      }

      id = R.id.tv_visit_times;
      TextView tvVisitTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTimes == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed.
      return new ItemCompanyInformationBinding((ConstraintLayout) rootView, ivLevel, ivQueryLevel,
          ivQueryStar, llTypeOfOperation, tvCarQuantity, tvLeague, tvScopeOfStorage, tvStar,
          tvTime, tvTitleCarQuantity, tvTitleCompanyLevel, tvTitleLeague, tvTitleScopeOfStorage,
          tvTitleTime, tvTitleTypeOfEnterprise, tvTitleTypeOfOperation, tvTitleVisitTimes,
          tvTypeOfEnterprise, tvTypeOfOperation, tvVisitTimes);
    }
    // Turns the numeric id of the failed lookup into its full resource name, in the form
    // package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract, so callers never need
    // a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
