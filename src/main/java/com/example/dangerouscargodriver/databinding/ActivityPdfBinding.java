/*
 * Wraps the PDF screen layout, whose root is itself a WebView: inflate builds
 * R.layout.activity_pdf and bind casts that root, so the rootView and web fields hold the same
 * view.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.dangerouscargodriver.R;

public final class ActivityPdfBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView web;

  private ActivityPdfBinding(@NonNull WebView rootView, @NonNull WebView web) {
    this.rootView = rootView;
    this.web = web;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what keeps a null root from producing
    // a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a WebView; no search is done because the root
    // is the bound view.
    WebView web = (WebView) rootView;

    return new ActivityPdfBinding((WebView) rootView, web);
  }
}
