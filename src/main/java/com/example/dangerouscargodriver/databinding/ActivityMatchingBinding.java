/*
 * Binds the matching screen layout. inflate creates the tree from R.layout.activity_matching and
 * passes its root to bind, which collects a list, a SmartRefreshLayout, the included title block
 * and three text views into one instance. Each lookup must succeed before the next runs, and the
 * constructor is reached only when all six have been found. The title is kept as a nested
 * TitleEvaluationBinding, so its views are used through that object rather than as fields here.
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
 * Holds the views of activity_matching that have an id, and the bindings of its includes. Every
 * field is non-null once bind returns, because bind throws rather than build a partial binding.
 */
public final class ActivityMatchingBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot and required by bind to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Found under the id smr_list; the payment success binding uses sml_list instead, so each
   * binding matches only its own layout's id.
   */
  @NonNull
  public final SmartRefreshLayout smrList;

  /**
   * Nested binding built from the included title view, not a View itself.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvStartAddress;

  private ActivityMatchingBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout smrList, @NonNull TitleEvaluationBinding title,
      @NonNull TextView tvClassName, @NonNull TextView tvEndAddress,
      @NonNull TextView tvStartAddress) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.smrList = smrList;
    this.title = title;
    this.tvClassName = tvClassName;
    this.tvEndAddress = tvEndAddress;
    this.tvStartAddress = tvStartAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in the inflate call, and the root is added by hand when
    // attachToParent is set, so bind sees this layout's root and not the parent. A null parent
    // with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.activity_matching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static ActivityMatchingBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    missingId: {
      id = R.id.rv_list;
      // A null from findChildViewById means no view under rootView carries this id, and the block
      // is left at once.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smr_list;
      SmartRefreshLayout smrList = ViewBindings.findChildViewById(rootView, id);
      if (smrList == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The included view is bound only after the null check. Exceptions from
      // TitleEvaluationBinding.bind are not caught and reach the caller.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      // Last lookup; if only tv_start_address is missing, the previous five have already been
      // found, but nothing is constructed.
      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityMatchingBinding((LinearLayout) rootView, rvList, smrList, binding_title,
          tvClassName, tvEndAddress, tvStartAddress);
    }
    // id still names the first view not found, so the message ends with its resource name, of the
    // form package:id/tv_end_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
