/*
 * Binds the activity_post_message_list layout, exposing a RecyclerView, a SmartRefreshLayout and
 * the nested title binding as final fields. The inflate overloads build the tree and defer to
 * bind. bind looks up the three ids in order and constructs the object only when all are present;
 * otherwise it throws, naming the missing id.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPostMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDsl;

  /**
   * Typed as SmartRefreshLayout rather than View, so callers can use that library's refresh
   * methods without casting.
   */
  @NonNull
  public final SmartRefreshLayout smlList;

  @NonNull
  public final TitleEvaluationBinding title;

  private ActivityPostMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDsl, @NonNull SmartRefreshLayout smlList,
      @NonNull TitleEvaluationBinding title) {
    this.rootView = rootView;
    this.rvDsl = rvDsl;
    this.smlList = smlList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; when attachToParent is true it is added
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_post_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostMessageListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.rv_dsl;
      RecyclerView rvDsl = ViewBindings.findChildViewById(rootView, id);
      if (rvDsl == null) {
        break missingId;
      }

      id = R.id.sml_list;
      // The target type is inferred from the variable, so a view with id sml_list of another class
      // fails here with a ClassCastException rather than returning null.
      SmartRefreshLayout smlList = ViewBindings.findChildViewById(rootView, id);
      if (smlList == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityPostMessageListBinding((LinearLayout) rootView, rvDsl, smlList,
          binding_title);
    }
    // Lookups stop at the first gap. If rv_dsl is missing, the message names rv_dsl even when
    // sml_list is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
