/*
 * Holds typed references into layout_image_view_up: a RelativeLayout root containing an ImageView,
 * a LinearLayout and a TextView. The one-argument inflate passes a null parent and no attaching to
 * the three-argument form, which inflates and delegates to bind. bind finds each child by ID in
 * turn and returns an instance only if all three exist, otherwise it throws.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class LayoutImageViewUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llMark;

  @NonNull
  public final TextView tvUpHit;

  private LayoutImageViewUpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llMark, @NonNull TextView tvUpHit) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llMark = llMark;
    this.tvUpHit = tvUpHit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageViewUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageViewUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only shapes the layout params; the addView call below is the
    // single place the view joins parent, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_image_view_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageViewUpBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw at the end while id
    // still holds the ID being looked up at that moment.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_mark;
      LinearLayout llMark = ViewBindings.findChildViewById(rootView, id);
      if (llMark == null) {
        break missingId;
      }

      id = R.id.tv_up_hit;
      TextView tvUpHit = ViewBindings.findChildViewById(rootView, id);
      if (tvUpHit == null) {
        break missingId;
      }

      return new LayoutImageViewUpBinding((RelativeLayout) rootView, ivImage, llMark, tvUpHit);
    }
    // Only reachable by a break; for example, if iv_image is found but ll_mark is not, id equals
    // R.id.ll_mark and the exception message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
