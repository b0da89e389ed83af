/*
 * Binds the activity_dsl_from layout, whose root is a LinearLayout holding a RecyclerView, the
 * included title bar and a tvRelease text view. The inflate methods create the tree and then call
 * bind. bind finds each required child by ID and builds the holder. If any child is missing it
 * throws, so no instance is ever partly filled.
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

public final class ActivityDslFromBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top view must be of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDsl;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvRelease;

  private ActivityDslFromBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDsl,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvRelease) {
    this.rootView = rootView;
    this.rvDsl = rvDsl;
    this.title = title;
    this.tvRelease = tvRelease;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDslFromBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent, which leaves the root without container layout params until
    // something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDslFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dsl_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDslFromBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: rv_dsl, then title, then tv_release. The first one that
    // returns null decides the ID named in the error.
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
      // The included title layout is bound separately, which gives typed access to its inner
      // views.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_release;
      TextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      // The holder is built only after all three lookups have succeeded.
      return new ActivityDslFromBinding((LinearLayout) rootView, rvDsl, binding_title, tvRelease);
    }
    // getResourceName converts the failing numeric ID into its package:id/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
