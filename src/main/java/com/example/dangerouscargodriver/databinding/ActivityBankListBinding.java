/*
 * Gives typed access to the activity_bank_list layout, whose root is a LinearLayout holding a
 * RecyclerView, an ImageView, a plain View, three TextViews and an included title wrapped in
 * TitleEvaluationBinding. The inflate overloads build the tree and hand it to bind. bind checks
 * each ID in turn and only then creates the holder, so every public field refers to a view that
 * exists.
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

public final class ActivityBankListBinding implements ViewBinding {
  /**
   * Unlike the other screens bound here, the root is a LinearLayout, and getRoot returns it with
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEyeList;

  /**
   * Declared as a plain View because the layout gives no more specific class the binding relies
   * on; callers needing a subclass must cast.
   */
  @NonNull
  public final View lin;

  @NonNull
  public final RecyclerView rvWallet;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvSum;

  private ActivityBankListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEyeList,
      @NonNull View lin, @NonNull RecyclerView rvWallet, @NonNull TitleEvaluationBinding title,
      @NonNull TextView tvHint, @NonNull TextView tvHint1, @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.ivEyeList = ivEyeList;
    this.lin = lin;
    this.rvWallet = rvWallet;
    this.title = title;
    this.tvHint = tvHint;
    this.tvHint1 = tvHint1;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree with no parent layout parameters; the caller is responsible for
    // adding getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attaching happens through addView below, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any lookup leave early with id still holding the ID that failed, and
    // no later lookups run.
    missingId: {
      id = R.id.iv_eye_list;
      ImageView ivEyeList = ViewBindings.findChildViewById(rootView, id);
      if (ivEyeList == null) {
        break missingId;
      }

      id = R.id.lin;
      View lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.rv_wallet;
      RecyclerView rvWallet = ViewBindings.findChildViewById(rootView, id);
      if (rvWallet == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this binding to the layout's root type; changing that root
      // element without updating this class would throw ClassCastException.
      return new ActivityBankListBinding((LinearLayout) rootView, ivEyeList, lin, rvWallet,
          binding_title, tvHint, tvHint1, tvSum);
    }
    // Reached only when a required view is missing. For example, if rv_wallet is absent, the
    // message ends with its name in package:id/rv_wallet form, and the views after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
