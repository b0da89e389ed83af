/*
 * Inflates activity_examine_details, or binds an existing copy, and exposes a FrameLayout, a
 * LinearLayout, a RecyclerView, three TextViews and the title include's binding. The two inflate
 * overloads feed their root into bind, which looks each view up by id in turn. Bind either builds
 * the object with every field set or throws NullPointerException naming the first absent id.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Instances exist only through bind, since the constructor is private; all seven public fields are
 * final and annotated non-null.
 */
public final class ActivityExamineDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCertificate;

  @NonNull
  public final LinearLayout llChick;

  @NonNull
  public final RecyclerView rvDsl;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvRejected;

  @NonNull
  public final TextView tvResubmit;

  private ActivityExamineDetailsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCertificate, @NonNull LinearLayout llChick, @NonNull RecyclerView rvDsl, @NonNull TitleEvaluationBinding title, @NonNull TextView tvAgree, @NonNull TextView tvRejected, @NonNull TextView tvResubmit) {
    this.rootView = rootView;
    this.flCertificate = flCertificate;
    this.llChick = llChick;
    this.rvDsl = rvDsl;
    this.title = title;
    this.tvAgree = tvAgree;
    this.tvRejected = tvRejected;
    this.tvResubmit = tvResubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned unattached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation so the inflater returns the layout root rather
    // than parent. If it is true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_examine_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamineDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so whichever check breaks leaves that view's id for the
    // error message.
    missingId: {
      id = R.id.fl_certificate;
      FrameLayout flCertificate = ViewBindings.findChildViewById(rootView, id);
      if (flCertificate == null) {
        break missingId;
      }

      id = R.id.ll_chick;
      LinearLayout llChick = ViewBindings.findChildViewById(rootView, id);
      if (llChick == null) {
        break missingId;
      }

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
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_rejected;
      TextView tvRejected = ViewBindings.findChildViewById(rootView, id);
      if (tvRejected == null) {
        break missingId;
      }

      id = R.id.tv_resubmit;
      TextView tvResubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvResubmit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException here.
      return new ActivityExamineDetailsBinding((LinearLayout) rootView, flCertificate, llChick, rvDsl, binding_title, tvAgree, tvRejected, tvResubmit);
    }
    // Example: with fl_certificate, ll_chick and rv_dsl present but title absent, id is
    // R.id.title, the include is never bound, and the message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
