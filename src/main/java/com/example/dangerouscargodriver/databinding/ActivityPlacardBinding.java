/*
 * Binds the placard screen: inflate creates R.layout.activity_placard, and bind finds two
 * FrameLayouts, an ImageView and the title view inside the LinearLayout root, wrapping title in a
 * TitleEvaluationBinding. Every field is final and is set by the private constructor only when all
 * four lookups succeed. Otherwise bind throws a NullPointerException naming the first missing id,
 * in the order fl_save, fl_share, iv_placard, title.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ActivityPlacardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSave;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final ImageView ivPlacard;

  /**
   * Nested binding made from the view with id title; the raw view is not stored.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  private ActivityPlacardBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flSave,
      @NonNull FrameLayout flShare, @NonNull ImageView ivPlacard,
      @NonNull TitleEvaluationBinding title) {
    this.rootView = rootView;
    this.flSave = flSave;
    this.flShare = flShare;
    this.ivPlacard = ivPlacard;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlacardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlacardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; the view is attached below by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_placard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlacardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup so the code after the block can name whichever view was
    // absent.
    missingId: {
      id = R.id.fl_save;
      FrameLayout flSave = ViewBindings.findChildViewById(rootView, id);
      if (flSave == null) {
        break missingId;
      }

      id = R.id.fl_share;
      FrameLayout flShare = ViewBindings.findChildViewById(rootView, id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.iv_placard;
      ImageView ivPlacard = ViewBindings.findChildViewById(rootView, id);
      if (ivPlacard == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null from this
      // method.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      // Throws ClassCastException if the layout's root is not a LinearLayout, the type getRoot
      // promises.
      return new ActivityPlacardBinding((LinearLayout) rootView, flSave, flShare, ivPlacard,
          binding_title);
    }
    // If fl_share is missing, id still holds R.id.fl_share and its full resource name is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
