/*
 * Binds the activity_reim_bursement_from_setting layout to typed fields: an EditText, a
 * FrameLayout, a nested LinearLayout, a RecyclerView, the included title and three TextViews.
 * inflate builds the view tree and passes the root to bind, which resolves the eight ids one after
 * another and throws on the first missing one, so no partly filled binding is ever returned.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Every public field is final and non-null once an instance exists; rootView is reachable only
 * through getRoot.
 */
public final class ActivityReimBursementFromSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDocumentName;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvSave;

  private ActivityReimBursementFromSettingBinding(@NonNull LinearLayout rootView, @NonNull EditText etDocumentName, @NonNull FrameLayout flAdd, @NonNull LinearLayout llSet, @NonNull RecyclerView rvList, @NonNull TitleEvaluationBinding title, @NonNull TextView tvDelete, @NonNull TextView tvPreview, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etDocumentName = etDocumentName;
    this.flAdd = flAdd;
    this.llSet = llSet;
    this.rvList = rvList;
    this.title = title;
    this.tvDelete = tvDelete;
    this.tvPreview = tvPreview;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReimBursementFromSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReimBursementFromSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root take layout params from that parent
    // without being added to it; the optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reim_bursement_from_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReimBursementFromSettingBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so at a break it still names the view that was not
    // found.
    missingId: {
      id = R.id.et_document_name;
      EditText etDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (etDocumentName == null) {
        break missingId;
      }

      id = R.id.fl_add;
      FrameLayout flAdd = ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.ll_set;
      LinearLayout llSet = ViewBindings.findChildViewById(rootView, id);
      if (llSet == null) {
        break missingId;
      }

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
      // The raw title view is not stored; only its TitleEvaluationBinding is kept in the title
      // field.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Argument order follows the constructor, which matches field order; the root is cast to
      // LinearLayout and throws ClassCastException for any other type.
      return new ActivityReimBursementFromSettingBinding((LinearLayout) rootView, etDocumentName, flAdd, llSet, rvList, binding_title, tvDelete, tvPreview, tvSave);
    }
    // Example: with every id present except tv_save, the first seven lookups pass, id is left at
    // R.id.tv_save, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
