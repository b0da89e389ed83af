/*
 * Binds activity_upload_receipt_special_succeed. inflate builds the layout and hands its root to
 * bind, which first locates the included title and builds its TitleEvaluationBinding, then finds
 * four text views among the root's children. bind returns all five fields together or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Holds the views of activity_upload_receipt_special_succeed that have an id, and the bindings of
 * its includes. Every field is non-null once bind returns, because bind throws rather than build a
 * partial binding.
 */
public final class ActivityUploadReceiptSpecialSucceedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included title, not a view; it is the only field here built by
   * another binding class.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvBark;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOk;

  private ActivityUploadReceiptSpecialSucceedBinding(@NonNull LinearLayout rootView,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvBark, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.title = title;
    this.tvBark = tvBark;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadReceiptSpecialSucceedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadReceiptSpecialSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false resolves the root's layout parameters against parent
    // without adding it; addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_upload_receipt_special_succeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static ActivityUploadReceiptSpecialSucceedBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    missingId: {
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The include is bound before the text views are checked, unlike the other receipt bindings,
      // so whatever TitleEvaluationBinding.bind does on a bad include happens even when a later id
      // such as tv_ok is also missing.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_bark;
      TextView tvBark = ViewBindings.findChildViewById(rootView, id);
      if (tvBark == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout but holds every id fails with
      // ClassCastException rather than the missing-id message.
      return new ActivityUploadReceiptSpecialSucceedBinding((LinearLayout) rootView, binding_title,
          tvBark, tvContent, tvName, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
