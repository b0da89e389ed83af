/*
 * Ties the views of the activity_cashier_desk layout to typed fields: inflate builds the view tree
 * from that layout, and bind finds a RecyclerView, an included title layout and a TextView beneath
 * the root, then returns one object holding them all. Both inflate overloads end in bind, so a
 * layout lacking any of these ids fails the same way whichever entry point is used, with a
 * NullPointerException naming that id.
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

public final class ActivityCashierDeskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDsl;

  /**
   * Holds a binding for the included title layout rather than its root view, so the title's own
   * child views are reached through it.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvPay;

  private ActivityCashierDeskBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDsl, @NonNull TitleEvaluationBinding title, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.rvDsl = rvDsl;
    this.title = title;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashierDeskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashierDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it; attaching is done
    // below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cashier_desk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashierDeskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_dsl;
      RecyclerView rvDsl = ViewBindings.findChildViewById(rootView, id);
      if (rvDsl == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      return new ActivityCashierDeskBinding((LinearLayout) rootView, rvDsl, binding_title, tvPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
