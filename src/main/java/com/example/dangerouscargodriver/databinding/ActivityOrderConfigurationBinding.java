/*
 * Binds the activity_order_configuration layout. Its LinearLayout root contains a
 * ConstraintLayout, an included title section wrapped in TitleEvaluationBinding, and eleven
 * TextViews. The inflate overloads create the view tree and delegate to bind. bind finds all
 * thirteen children by id in a fixed order and only then builds the object through the private
 * constructor. Callers reach the views through public final fields that stay tied to the one tree
 * they were found in.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ActivityOrderConfigurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ConstraintLayout, so the view with id cl_main must be that type or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Nested binding for the included title layout; its inner views are reached through it, not
   * directly from this class.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvAssignor;

  @NonNull
  public final TextView tvDepartureReminder;

  @NonNull
  public final TextView tvExamine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleAssignor;

  @NonNull
  public final TextView tvTitleDepartureReminder;

  @NonNull
  public final TextView tvTitleExamine;

  @NonNull
  public final TextView tvTitlePay;

  @NonNull
  public final TextView tvTitleWallet;

  /**
   * Private, so the only way to get an instance is through bind, after every view has passed its
   * null check.
   */
  private ActivityOrderConfigurationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull TitleEvaluationBinding title,
      @NonNull TextView tvAssignor, @NonNull TextView tvDepartureReminder,
      @NonNull TextView tvExamine, @NonNull TextView tvName, @NonNull TextView tvPay,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleAssignor,
      @NonNull TextView tvTitleDepartureReminder, @NonNull TextView tvTitleExamine,
      @NonNull TextView tvTitlePay, @NonNull TextView tvTitleWallet) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.title = title;
    this.tvAssignor = tvAssignor;
    this.tvDepartureReminder = tvDepartureReminder;
    this.tvExamine = tvExamine;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvTitle = tvTitle;
    this.tvTitleAssignor = tvTitleAssignor;
    this.tvTitleDepartureReminder = tvTitleDepartureReminder;
    this.tvTitleExamine = tvTitleExamine;
    this.tvTitlePay = tvTitlePay;
    this.tvTitleWallet = tvTitleWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is left unattached and gets no layout parameters derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done separately below, so with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_order_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderConfigurationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned just before every lookup, so a break leaves it holding the id that failed.
    // For example, if only tv_pay were absent, cl_main, title, tv_assignor, tv_departure_reminder,
    // tv_examine and tv_name would pass. id would be R.id.tv_pay at the break, and the message
    // would name that entry.
    missingId: {
      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title is first found as a plain View and then wrapped. This runs only after the null
      // check, so the nested bind never receives null.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_assignor;
      TextView tvAssignor = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignor == null) {
        break missingId;
      }

      id = R.id.tv_departure_reminder;
      TextView tvDepartureReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureReminder == null) {
        break missingId;
      }

      id = R.id.tv_examine;
      TextView tvExamine = ViewBindings.findChildViewById(rootView, id);
      if (tvExamine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_assignor;
      TextView tvTitleAssignor = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAssignor == null) {
        break missingId;
      }

      id = R.id.tv_title_departure_reminder;
      TextView tvTitleDepartureReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDepartureReminder == null) {
        break missingId;
      }

      id = R.id.tv_title_examine;
      TextView tvTitleExamine = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleExamine == null) {
        break missingId;
      }

      id = R.id.tv_title_pay;
      TextView tvTitlePay = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePay == null) {
        break missingId;
      }

      id = R.id.tv_title_wallet;
      TextView tvTitleWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWallet == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups succeeded. The cast fails with ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityOrderConfigurationBinding((LinearLayout) rootView, clMain, binding_title,
          tvAssignor, tvDepartureReminder, tvExamine, tvName, tvPay, tvTitle, tvTitleAssignor,
          tvTitleDepartureReminder, tvTitleExamine, tvTitlePay, tvTitleWallet);
    }
    // Reached only through a break, since the success path returns above. getResourceName gives
    // the full package, type and entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
