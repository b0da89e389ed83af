/*
 * Wraps the activity_business_card layout, whose root is a LinearLayout rather than a
 * RelativeLayout. It exposes a ConstraintLayout, a FrameLayout, an ImageView, the yellow title bar
 * binding and three text views. Creation flows from inflate to bind to the private constructor.
 * bind checks the seven children in order and throws on the first missing one. The root type is
 * fixed both by getRoot's return type and by the cast in bind, so changing the layout's root
 * element means changing both.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ActivityBusinessCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete LinearLayout
   * type instead of plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final FrameLayout flSave;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TitleEvaluationYellowBinding title;

  @NonNull
  public final TextView tvHit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWx;

  private ActivityBusinessCardBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull FrameLayout flSave, @NonNull ImageView ivImage,
      @NonNull TitleEvaluationYellowBinding title, @NonNull TextView tvHit,
      @NonNull TextView tvName, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.flSave = flSave;
    this.ivImage = ivImage;
    this.title = title;
    this.tvHit = tvHit;
    this.tvName = tvName;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attachment happens through addView
   * afterwards, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_business_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in field order, and each assigns id first, so a failure at any step
    // reports that step's id.
    missingId: {
      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.fl_save;
      FrameLayout flSave = ViewBindings.findChildViewById(rootView, id);
      if (flSave == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The title include is found as a plain View and converted through
      // TitleEvaluationYellowBinding.bind; the holder stores that nested binding, not the raw
      // view.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleEvaluationYellowBinding binding_title = TitleEvaluationYellowBinding.bind(title);

      id = R.id.tv_hit;
      TextView tvHit = ViewBindings.findChildViewById(rootView, id);
      if (tvHit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // The LinearLayout cast must match the layout's root element; a different root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityBusinessCardBinding((LinearLayout) rootView, clBg, flSave, ivImage,
          binding_title, tvHit, tvName, tvWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
