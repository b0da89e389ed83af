/*
 * Binds the activity_edit_corporate_pictures layout, whose only required children are a
 * RecyclerView and the included title bar under a LinearLayout root. Callers inflate through
 * either inflate overload, both of which feed bind, or call bind directly on an existing tree.
 * bind throws instead of returning an incomplete holder. That lets callers use rvList and title
 * without null checks.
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

public final class ActivityEditCorporatePicturesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleEvaluationBinding title;

  /**
   * Reachable only through bind, so both references are known to be non-null when they are stored.
   */
  private ActivityEditCorporatePicturesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TitleEvaluationBinding title) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCorporatePicturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCorporatePicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout's own root as the return value.
    // Attachment, when requested, happens separately through addView.
    View root = inflater.inflate(R.layout.activity_edit_corporate_pictures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCorporatePicturesBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup exits this block with id still holding the ID that was not found. For
    // example, a missing title leaves R.id.title in id for the message below.
    missingId: {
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
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
      return new ActivityEditCorporatePicturesBinding((LinearLayout) rootView, rvList,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
