/*
 * Binds the activity_lian_lian_pay_wallet layout, whose root is a RelativeLayout. The layout holds
 * a RecyclerView rvDsl, a SmartRefreshLayout smrList, the included title and a tvBottom text view.
 * inflate inflates the layout and passes its root to bind. bind finds rv_dsl, smr_list, title and
 * tv_bottom in that order and constructs the binding only when all are present, throwing on the
 * first missing one.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityLianLianPayWalletBinding implements ViewBinding {
  /**
   * Unlike most of the bindings shown, the root here is a RelativeLayout, and getRoot returns that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvDsl;

  @NonNull
  public final SmartRefreshLayout smrList;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvBottom;

  /**
   * Called only from bind, once every child has been found.
   */
  private ActivityLianLianPayWalletBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvDsl, @NonNull SmartRefreshLayout smrList,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvBottom) {
    this.rootView = rootView;
    this.rvDsl = rvDsl;
    this.smrList = smrList;
    this.title = title;
    this.tvBottom = tvBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLianLianPayWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLianLianPayWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_lian_lian_pay_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLianLianPayWalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A miss breaks out with id naming the failed lookup; the block's return is skipped only in
    // that case.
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
      // Wraps the include so its inner views are reached through title.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      // The cast requires the root element to be a RelativeLayout. A LinearLayout root, as in the
      // other layouts, would fail here with ClassCastException.
      return new ActivityLianLianPayWalletBinding((RelativeLayout) rootView, rvDsl, smrList,
          binding_title, tvBottom);
    }
    // Builds the message from the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
