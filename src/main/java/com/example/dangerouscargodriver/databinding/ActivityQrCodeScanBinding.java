/*
 * Binds the activity_qr_code_scan layout, a FrameLayout root holding a camera PreviewView and
 * three other views, to typed fields. inflate creates the tree and bind resolves every id before
 * constructing the binding, so a caller gets either all four children or an exception.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Holds the views of activity_qr_code_scan that have an id. Every field is non-null once bind
 * returns, because bind throws rather than build a partial binding.
 */
public final class ActivityQrCodeScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView tvPhoto;

  /**
   * Private, so bind is the only way to obtain an instance and the non-null guarantee cannot be
   * bypassed.
   */
  private ActivityQrCodeScanBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flTitle,
      @NonNull ImageView ivBack, @NonNull PreviewView previewView, @NonNull TextView tvPhoto) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.previewView = previewView;
    this.tvPhoto = tvPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_qr_code_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static ActivityQrCodeScanBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    missingId: {
      id = R.id.fl_title;
      // findChildViewById searches below rootView, so an id set on the root itself would not be
      // found here.
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; binding a view of another type throws ClassCastException
      // after all lookups succeed.
      return new ActivityQrCodeScanBinding((FrameLayout) rootView, flTitle, ivBack, previewView,
          tvPhoto);
    }
    // Turns the failing id into its full resource name, for example one ending in id/preview_view
    // when the preview is absent, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
