/*
 * Binds the personnel list screen: inflate creates R.layout.activity_personnel_list, and bind
 * looks up seven views by id under its LinearLayout root, wrapping the title view in a
 * TitleEvaluationBinding. The fields are final and set once by the private constructor, so they
 * never change after construction. Callers reach the search field, the add and confirm labels and
 * the list through these fields. A missing id stops bind with a NullPointerException that names
 * it.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ActivityPersonnelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearchPersonnel;

  @NonNull
  public final ImageView ivChick;

  @NonNull
  public final LinearLayout llCreate;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so the only path to an instance is bind, after every lookup has succeeded.
   */
  private ActivityPersonnelListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edSearchPersonnel, @NonNull ImageView ivChick,
      @NonNull LinearLayout llCreate, @NonNull RecyclerView rvList,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvAdd,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.edSearchPersonnel = edSearchPersonnel;
    this.ivChick = ivChick;
    this.llCreate = llCreate;
    this.rvList = rvList;
    this.title = title;
    this.tvAdd = tvAdd;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonnelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonnelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attachToParent true with a null parent makes the
    // addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_personnel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonnelListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order, from ed_search_personnel to tv_confirm; when several views are
    // missing, only the first in that order is reported.
    missingId: {
      id = R.id.ed_search_personnel;
      EditText edSearchPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (edSearchPersonnel == null) {
        break missingId;
      }

      id = R.id.iv_chick;
      // The result is assigned to an ImageView, so a view of another class with this id throws
      // ClassCastException here rather than reaching the missing-id path.
      ImageView ivChick = ViewBindings.findChildViewById(rootView, id);
      if (ivChick == null) {
        break missingId;
      }

      id = R.id.ll_create;
      LinearLayout llCreate = ViewBindings.findChildViewById(rootView, id);
      if (llCreate == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View and then handed to TitleEvaluationBinding.bind; the view itself is
      // not kept in a field.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root has another type.
      return new ActivityPersonnelListBinding((LinearLayout) rootView, edSearchPersonnel, ivChick,
          llCreate, rvList, binding_title, tvAdd, tvConfirm);
    }
    // For example, with tv_add absent, id still holds R.id.tv_add, and its full resource name ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
