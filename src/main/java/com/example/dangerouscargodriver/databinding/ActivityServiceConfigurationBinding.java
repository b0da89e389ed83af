/*
 * Binds activity_service_configuration: a RecyclerView, a SmartRefreshLayout, a TextView and the
 * included title bar as a TitleEvaluationBinding. inflate creates the tree and hands it to bind.
 * bind finds the four ids in order and returns an instance only if all exist; otherwise it throws
 * a NullPointerException with the first missing id's name.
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
 * Holds the views of activity_service_configuration; every field is non-null once bind returns.
 */
public final class ActivityServiceConfigurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smrList;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvPublish;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private ActivityServiceConfigurationBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smrList, @NonNull TitleEvaluationBinding title, @NonNull TextView tvPublish) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.smrList = smrList;
    this.title = title;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from XML are not applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root; adding it to the parent is a separate
    // step.
    View root = inflater.inflate(R.layout.activity_service_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks rv_list, smr_list, title, then tv_publish; the first null lookup stops the search and
   * is reported.
   */
  @NonNull
  public static ActivityServiceConfigurationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smr_list;
      // The view's type comes from this variable, so a view with this id that is not a
      // SmartRefreshLayout throws a ClassCastException instead.
      SmartRefreshLayout smrList = ViewBindings.findChildViewById(rootView, id);
      if (smrList == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      return new ActivityServiceConfigurationBinding((LinearLayout) rootView, rvList, smrList, binding_title, tvPublish);
    }
    // For example, with only tv_publish absent, the thrown message ends in id/tv_publish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
