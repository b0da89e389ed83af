/*
 * Binds the activity_edit_delivery_address layout: a LinearLayout root containing a RecyclerView,
 * the included title bar and a tvSave text view. The inflate overloads inflate the tree and pass
 * its root to bind. bind resolves each child by ID and stops with an exception at the first one it
 * cannot find. Because of this, every field of a returned holder refers to a real view in that
 * tree.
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

public final class ActivityEditDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDsl;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvSave;

  /**
   * The constructor is private, so no instance can bypass the lookups in bind.
   */
  private ActivityEditDeliveryAddressBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDsl, @NonNull TitleEvaluationBinding title,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.rvDsl = rvDsl;
    this.title = title;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_delivery_address, parent, false);
    // A true attachToParent requires a non-null parent, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDeliveryAddressBinding bind(@NonNull View rootView) {
    int id;
    // This block has two exits. The return exits only when all three views are found; otherwise a
    // break passes control to the error code after the block.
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
      // Binding the included layout here means its inner views are resolved once, along with the
      // outer ones.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root must really be a LinearLayout for this cast to succeed.
      return new ActivityEditDeliveryAddressBinding((LinearLayout) rootView, rvDsl, binding_title,
          tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the first missing ID, for example one of the form
    // package:id/tv_save when only tv_save is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
