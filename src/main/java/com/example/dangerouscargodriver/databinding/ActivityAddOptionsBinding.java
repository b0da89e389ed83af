/*
 * Gives typed access to the add-options layout: a list, a title section and one text view under a
 * LinearLayout root. Inflation always passes through bind, which looks up each child by id in turn
 * and either returns the complete binding or throws for the first missing view.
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

public final class ActivityAddOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDsl;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvNext;

  private ActivityAddOptionsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDsl,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvNext) {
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
  public static ActivityAddOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. Attaching happens only through addView when
    // attachToParent is true, and a null parent in that case fails on the addView call.
    View root = inflater.inflate(R.layout.activity_add_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOptionsBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    // Three lookups in order: rv_dsl, title, tv_next. If the title is absent, id holds R.id.title
    // at the break and tv_next is not searched.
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

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // All three lookups succeeded. The root must be a LinearLayout for the cast to pass.
      return new ActivityAddOptionsBinding((LinearLayout) rootView, rvDsl, binding_title, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message ends with the full resource name of the first missing view, so a layout
    // mismatch is reported before any field can be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
