/*
 * Binds the receipt-upload layout to typed fields. inflate builds the tree from
 * activity_upload_receipt_new and passes its root to bind, which finds four ids among the root's
 * children and wraps the included title in its own TitleEvaluationBinding. bind returns a complete
 * instance or throws, naming the first id it did not find.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Holds the views of activity_upload_receipt_new that have an id, and the bindings of its includes.
 * Every field is non-null once bind returns, because bind throws rather than build a partial
 * binding.
 */
public final class ActivityUploadReceiptNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNextStep;

  @NonNull
  public final ImageView ivReceipt;

  @NonNull
  public final LinearLayout llReceipt;

  @NonNull
  public final TitleEvaluationBinding title;

  private ActivityUploadReceiptNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNextStep, @NonNull ImageView ivReceipt, @NonNull LinearLayout llReceipt,
      @NonNull TitleEvaluationBinding title) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.ivReceipt = ivReceipt;
    this.llReceipt = llReceipt;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadReceiptNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadReceiptNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be resolved against it, while attaching is
    // left to addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_upload_receipt_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static ActivityUploadReceiptNewBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    missingId: {
      id = R.id.btnNextStep;
      // Searches the root's children and their descendants but not the root itself, and takes the
      // first match in child order if an id repeats; a root that is not a ViewGroup makes this
      // null.
      TextView btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.iv_receipt;
      ImageView ivReceipt = ViewBindings.findChildViewById(rootView, id);
      if (ivReceipt == null) {
        break missingId;
      }

      id = R.id.llReceipt;
      LinearLayout llReceipt = ViewBindings.findChildViewById(rootView, id);
      if (llReceipt == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      // The cast requires the view given to bind to be a LinearLayout; any other type fails here
      // with ClassCastException even after every lookup succeeded.
      return new ActivityUploadReceiptNewBinding((LinearLayout) rootView, btnNextStep, ivReceipt,
          llReceipt, binding_title);
    }
    // id still holds the lookup that failed, so a missing llReceipt gives a message ending in a
    // name of the form package:id/llReceipt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
