/*
 * Builds a typed holder for the title_evaluation_yellow layout: a RelativeLayout root plus a title
 * text, a back button and a head container. Both inflate overloads delegate to bind after
 * inflation. bind resolves the three children in a fixed order and throws on the first one absent,
 * so a returned instance always has every field set.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class TitleEvaluationYellowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private TitleEvaluationYellowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headTitle, @NonNull ImageButton ibBack, @NonNull RelativeLayout rlHead) {
    this.rootView = rootView;
    this.headTitle = headTitle;
    this.ibBack = ibBack;
    this.rlHead = rlHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleEvaluationYellowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any container; the result is detached and has no layout params from the XML
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleEvaluationYellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so that the inflated root, not the parent, comes back for bind.
    // Adding it afterwards gives the same attachment, but requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.title_evaluation_yellow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleEvaluationYellowBinding bind(@NonNull View rootView) {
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

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given tree is not a RelativeLayout.
      return new TitleEvaluationYellowBinding((RelativeLayout) rootView, headTitle, ibBack, rlHead);
    }
    // If rl_head were the only absent view, id would still be R.id.rl_head here and the exception
    // message would name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
