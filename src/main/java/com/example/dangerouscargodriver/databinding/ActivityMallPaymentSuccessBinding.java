/*
 * Binds the payment success layout. inflate creates the tree from
 * R.layout.activity_mall_payment_success, and bind collects a list, a SmartRefreshLayout, four
 * text views and the included title block into one instance. The title is held as a nested
 * TitleEvaluationBinding built from the included view, so its own views are reached through the
 * title field. Lookups run in field order and stop at the first absent id, so when several views
 * are missing the exception names only the first of them.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_mall_payment_success that have an id, and the bindings of its
 * includes. Every field is non-null once bind returns, because bind throws rather than build a
 * partial binding.
 */
public final class ActivityMallPaymentSuccessBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the given root to LinearLayout before
   * storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smlList;

  /**
   * A nested binding rather than a View. The included block's views are reached through this
   * object, and its root view is not kept separately.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvMall;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPrice;

  private ActivityMallPaymentSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smlList,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvMall, @NonNull TextView tvOrder,
      @NonNull TextView tvPaymentMethod, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.smlList = smlList;
    this.title = title;
    this.tvMall = tvMall;
    this.tvOrder = tvOrder;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here and the add happens by hand, so the value passed to bind is this
    // layout's root even when a parent is supplied. A null parent with attachToParent true makes
    // addView throw.
    View root = inflater.inflate(R.layout.activity_mall_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static ActivityMallPaymentSuccessBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    missingId: {
      id = R.id.rv_list;
      // findChildViewById returns null when no view under rootView has this id, and that null is
      // the only trigger for leaving the block.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sml_list;
      SmartRefreshLayout smlList = ViewBindings.findChildViewById(rootView, id);
      if (smlList == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title is first found as a plain View and only then bound. Any exception thrown by
      // TitleEvaluationBinding.bind is not caught here and reaches the caller of this bind
      // unchanged.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_mall;
      TextView tvMall = ViewBindings.findChildViewById(rootView, id);
      if (tvMall == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // binding_title is passed instead of the raw title view, so callers get typed access to the
      // included block.
      return new ActivityMallPaymentSuccessBinding((LinearLayout) rootView, rvList, smlList,
          binding_title, tvMall, tvOrder, tvPaymentMethod, tvPrice);
    }
    // Turns the numeric id into its resource name. If only the refresh layout is absent, the
    // message reads "Missing required view with ID: " followed by a name of the form
    // package:id/sml_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
