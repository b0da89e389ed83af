/*
 * Binds the views of the activity_convoy_enter layout: inflate builds the tree and hands its root
 * to bind. bind finds rv_list, the title include and tv_join by id before calling the private
 * constructor.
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

/**
 * Holds the views of activity_convoy_enter; every field is non-null once bind returns.
 */
public final class ActivityConvoyEnterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvJoin;

  private ActivityConvoyEnterBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList, @NonNull TitleEvaluationBinding title, @NonNull TextView tvJoin) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.title = title;
    this.tvJoin = tvJoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConvoyEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConvoyEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false returns the layout's own root for bind to cast, while parent still sets
    // its layout params. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_convoy_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConvoyEnterBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that was not found.
    int id;
    // Labeled block: break missingId skips the constructor call and falls through to the throw.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      // Needs rootView to be a LinearLayout, otherwise the cast throws ClassCastException.
      return new ActivityConvoyEnterBinding((LinearLayout) rootView, rvList, binding_title, tvJoin);
    }
    // A missing tv_join, which is checked last, gives com.example.dangerouscargodriver:id/tv_join;
    // getResourceName builds that package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
