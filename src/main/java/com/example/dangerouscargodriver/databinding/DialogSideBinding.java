/*
 * Holds typed references to the views of the dialog_side layout, so callers can reach its close
 * icon, five RecyclerViews and eight TextViews without repeated id lookups. Callers get an
 * instance from one of the inflate methods, which inflate the layout and pass its root to bind, or
 * they call bind on a root they already have. bind resolves every required child by id in a fixed
 * order. It either builds the binding or throws, naming the first id it could not find. All
 * references are final and set once in the private constructor, so a binding never changes after
 * creation.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class DialogSideBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed through getRoot; bind casts it to
   * LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvCarClass;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final RecyclerView rvHeavy;

  @NonNull
  public final RecyclerView rvPaymentForm;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvCarClass;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHeavy;

  @NonNull
  public final TextView tvPaymentForm;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that an instance only comes from bind, which has already checked that every
   * argument was found.
   */
  private DialogSideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvCarClass, @NonNull RecyclerView rvClass, @NonNull RecyclerView rvHeavy,
      @NonNull RecyclerView rvPaymentForm, @NonNull RecyclerView rvTime,
      @NonNull TextView tvCarClass, @NonNull TextView tvClass, @NonNull TextView tvConfirm,
      @NonNull TextView tvHeavy, @NonNull TextView tvPaymentForm, @NonNull TextView tvRemove,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvCarClass = rvCarClass;
    this.rvClass = rvClass;
    this.rvHeavy = rvHeavy;
    this.rvPaymentForm = rvPaymentForm;
    this.rvTime = rvTime;
    this.tvCarClass = tvCarClass;
    this.tvClass = tvClass;
    this.tvConfirm = tvConfirm;
    this.tvHeavy = tvHeavy;
    this.tvPaymentForm = tvPaymentForm;
    this.tvRemove = tvRemove;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * from any container.
   */
  @NonNull
  public static DialogSideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false even when attaching is requested, so the parent is used
   * only to build the root's layout params and attaching happens through addView. With
   * attachToParent true the parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static DialogSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_side, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Returns a binding only if every required child of rootView is found. The labeled block lets
   * each failed lookup jump straight to the error path, and the return inside it means the code
   * after the block runs only after a break.
   */
  @NonNull
  public static DialogSideBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // On break, id still holds the id of the first lookup that failed; later ids are never tried,
    // so each call reports only one missing view.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_car_class;
      RecyclerView rvCarClass = ViewBindings.findChildViewById(rootView, id);
      if (rvCarClass == null) {
        break missingId;
      }

      id = R.id.rv_class;
      RecyclerView rvClass = ViewBindings.findChildViewById(rootView, id);
      if (rvClass == null) {
        break missingId;
      }

      // Example: if iv_close through rv_class are found but rv_heavy is not, the break leaves id
      // set to R.id.rv_heavy and the message names that entry.
      id = R.id.rv_heavy;
      RecyclerView rvHeavy = ViewBindings.findChildViewById(rootView, id);
      if (rvHeavy == null) {
        break missingId;
      }

      id = R.id.rv_payment_form;
      RecyclerView rvPaymentForm = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentForm == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tv_car_class;
      TextView tvCarClass = ViewBindings.findChildViewById(rootView, id);
      if (tvCarClass == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_heavy;
      TextView tvHeavy = ViewBindings.findChildViewById(rootView, id);
      if (tvHeavy == null) {
        break missingId;
      }

      id = R.id.tv_payment_form;
      TextView tvPaymentForm = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentForm == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup succeeds; a root of another type
      // throws ClassCastException here instead of the missing-view error.
      return new DialogSideBinding((LinearLayout) rootView, ivClose, rvCarClass, rvClass, rvHeavy,
          rvPaymentForm, rvTime, tvCarClass, tvClass, tvConfirm, tvHeavy, tvPaymentForm, tvRemove,
          tvTime, tvTitle);
    }
    // getResourceName gives the full name in package:type/entry form, for example ending in
    // id/tv_title, so the message points to the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
