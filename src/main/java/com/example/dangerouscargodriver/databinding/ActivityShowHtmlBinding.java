/*
 * Binds the activity_show_html layout, whose root is a LinearLayout, to an included title held as
 * a TitleEvaluationBinding and a WebView. Either inflate overload inflates the layout and calls
 * bind, and bind can also be called on an existing tree. A binding is returned only when both
 * views are found. Otherwise a NullPointerException names the missing id.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ActivityShowHtmlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final WebView webviewShowHtml;

  private ActivityShowHtmlBinding(@NonNull LinearLayout rootView,
      @NonNull TitleEvaluationBinding title, @NonNull WebView webviewShowHtml) {
    this.rootView = rootView;
    this.title = title;
    this.webviewShowHtml = webviewShowHtml;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. When attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_show_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowHtmlBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title field holds this nested binding, not the raw view.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.webview_show_html;
      // Checked after title, so if both views are missing only title is reported.
      WebView webviewShowHtml = ViewBindings.findChildViewById(rootView, id);
      if (webviewShowHtml == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityShowHtmlBinding((LinearLayout) rootView, binding_title, webviewShowHtml);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
