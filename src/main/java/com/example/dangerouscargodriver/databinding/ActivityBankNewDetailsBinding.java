/*
 * Gives typed access to the views of the activity_bank_new_details layout, whose root is a
 * LinearLayout. inflate builds the tree and hands it to bind. bind checks four ids in order, wraps
 * the included title in a TitleEvaluationBinding, and throws on the first id that is missing. The
 * private constructor only stores what bind found, so each field of a returned instance is
 * non-null.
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

public final class ActivityBankNewDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDsl;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvCancellationCardInfo;

  @NonNull
  public final TextView tvChangeCardInfo;

  private ActivityBankNewDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDsl, @NonNull TitleEvaluationBinding title,
      @NonNull TextView tvCancellationCardInfo, @NonNull TextView tvChangeCardInfo) {
    this.rootView = rootView;
    this.rvDsl = rvDsl;
    this.title = title;
    this.tvCancellationCardInfo = tvCancellationCardInfo;
    this.tvChangeCardInfo = tvChangeCardInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankNewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankNewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout parameters and never attaches, so the returned view
    // is the layout's own root, which bind expects. Attachment, if requested, is done by hand
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bank_new_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankNewDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The checks run in the order rv_dsl, title, tv_cancellation_card_info, tv_change_card_info.
      // When several are missing, only the earliest in this order is reported.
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
      // Built only after rv_dsl and title are found, and before the two text views are checked.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_cancellation_card_info;
      TextView tvCancellationCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationCardInfo == null) {
        break missingId;
      }

      id = R.id.tv_change_card_info;
      TextView tvChangeCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCardInfo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivityBankNewDetailsBinding((LinearLayout) rootView, rvDsl, binding_title,
          tvCancellationCardInfo, tvChangeCardInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
