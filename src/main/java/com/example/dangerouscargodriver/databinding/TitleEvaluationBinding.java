/*
 * Inflates or wraps the title_evaluation layout and exposes its RelativeLayout root and four
 * descendant views as typed final fields. Both inflate overloads end in bind, which looks up every
 * child by id and constructs the holder only if all four are found. A returned binding therefore
 * never carries a null view, and a tree missing any of them fails at once with a named id.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class TitleEvaluationBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; it is the same view object that was passed to
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field non-null.
   */
  private TitleEvaluationBinding(@NonNull RelativeLayout rootView, @NonNull TextView headTitle,
      @NonNull ImageButton ibBack, @NonNull ImageView ivShare, @NonNull RelativeLayout rlHead) {
    this.rootView = rootView;
    this.headTitle = headTitle;
    this.ibBack = ibBack;
    this.ivShare = ivShare;
    this.rlHead = rlHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, so the
    // layout_ attributes on the XML root are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the parent supply layout params and
    // still returns the inflated root that bind needs, since attaching here would return the
    // parent instead. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.title_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleEvaluationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.head_title;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new TitleEvaluationBinding((RelativeLayout) rootView, headTitle, ibBack, ivShare,
          rlHead);
    }
    // Reached only through a break, so id holds the first view that was not found. For example, if
    // head_title and ib_back resolve but iv_share does not, the message carries iv_share's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
