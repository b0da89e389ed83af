/*
 * Gives typed access to the add-personal-information layout: a list, a title section and one text
 * view under a LinearLayout root. The inflate methods feed the inflated root into bind, which
 * checks each required child by id and builds the binding only when all three exist. If one is
 * missing, bind throws with that view's resource name instead of returning a partly filled object.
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

public final class ActivityAddPersonalInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDsl;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvNext;

  private ActivityAddPersonalInformationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDsl, @NonNull TitleEvaluationBinding title, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.rvDsl = rvDsl;
    this.title = title;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps its layout parameters on the root while
    // returning the root itself; with attachToParent true, the parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.activity_add_personal_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPersonalInformationBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    // The checks run rv_dsl, then title, then tv_next. If the first check finds no view, bind
    // exits with id equal to R.id.rv_dsl and the other two are never looked up.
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
      // Built only after the null check above, so the nested binding always receives an existing
      // view.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Only reachable with all three views present; the cast assumes a LinearLayout root.
      return new ActivityAddPersonalInformationBinding((LinearLayout) rootView, rvDsl,
          binding_title, tvNext);
    }
    // id holds the failed lookup, which getResourceName turns into a readable name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
