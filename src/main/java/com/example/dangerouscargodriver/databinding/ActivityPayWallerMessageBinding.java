/*
 * Wraps the activity_pay_waller_message layout: a list, a refresh layout and the included title,
 * each found by bind before a binding is returned.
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

/**
 * Typed access to the layout's root, list, refresh layout and included title binding; every field
 * is non-null once built, since bind throws instead of returning a partial binding.
 */
public final class ActivityPayWallerMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDsl;

  @NonNull
  public final SmartRefreshLayout smrList;

  @NonNull
  public final TitleEvaluationBinding title;

  private ActivityPayWallerMessageBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDsl, @NonNull SmartRefreshLayout smrList, @NonNull TitleEvaluationBinding title) {
    this.rootView = rootView;
    this.rvDsl = rvDsl;
    this.smrList = smrList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayWallerMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayWallerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root; the parent, if given, only
    // supplies layout params, and a true attachToParent requires a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.activity_pay_waller_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the list, refresh layout and title in that order and throws on the first one absent.
   */
  @NonNull
  public static ActivityPayWallerMessageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so when the labeled block is left by break, id names
    // the view that was missing.
    int id;
    missingId: {
      id = R.id.rv_dsl;
      RecyclerView rvDsl = ViewBindings.findChildViewById(rootView, id);
      if (rvDsl == null) {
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
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      return new ActivityPayWallerMessageBinding((LinearLayout) rootView, rvDsl, smrList, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
