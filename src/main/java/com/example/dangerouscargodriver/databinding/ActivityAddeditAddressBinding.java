/*
 * Keeps typed references to the list, the title and the two action views of the
 * activity_addedit_address layout, under a LinearLayout root. The inflate overloads inflate the
 * layout and pass its root to bind, which finds the four children in a fixed order and builds an
 * instance only when none is missing. The title child is wrapped in a nested
 * TitleEvaluationBinding.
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

public final class ActivityAddeditAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDsl;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSave;

  private ActivityAddeditAddressBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDsl, @NonNull TitleEvaluationBinding title,
      @NonNull TextView tvDelete, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.rvDsl = rvDsl;
    this.title = title;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddeditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind gets the layout root itself. The root is added to
   * parent only when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static ActivityAddeditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_addedit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddeditAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is rv_dsl, title, tv_delete, tv_save. If tv_delete and tv_save are both
    // absent, only tv_delete is named.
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

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise a ClassCastException is
      // thrown here.
      return new ActivityAddeditAddressBinding((LinearLayout) rootView, rvDsl, binding_title,
          tvDelete, tvSave);
    }
    // Reached only by a break, when id is the first id whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
