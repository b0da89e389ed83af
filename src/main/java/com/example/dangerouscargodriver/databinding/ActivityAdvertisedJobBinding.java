/*
 * Keeps typed references to the list, refresh container, title and confirm button of the
 * activity_advertised_job layout. The inflate overloads inflate the layout and give its root to
 * bind, which looks up the four children in a fixed order and creates an instance only when all
 * are found. The title child becomes a nested TitleEvaluationBinding, and the RecyclerView and
 * SmartRefreshLayout are stored as found.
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

public final class ActivityAdvertisedJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDsl;

  @NonNull
  public final SmartRefreshLayout smrList;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvConfirm;

  private ActivityAdvertisedJobBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDsl, @NonNull SmartRefreshLayout smrList,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.rvDsl = rvDsl;
    this.smrList = smrList;
    this.title = title;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertisedJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches here. The root is added to parent only when attachToParent is
   * true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityAdvertisedJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_advertised_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertisedJobBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If smr_list is missing, id is R.id.smr_list at the break even when rv_dsl was found, and
    // title and tv_confirm are not searched.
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

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, and the cast requires a LinearLayout root.
      return new ActivityAdvertisedJobBinding((LinearLayout) rootView, rvDsl, smrList,
          binding_title, tvConfirm);
    }
    // Turns the failing int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
