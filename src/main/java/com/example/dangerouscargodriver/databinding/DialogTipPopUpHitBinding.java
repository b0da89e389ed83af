/*
 * Wraps the dialog_tip_pop_up_hit layout, which is a single TextView. The inflate methods inflate
 * the layout and pass it to bind, which stores that view both as the root and as tvHit.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.dangerouscargodriver.R;

public final class DialogTipPopUpHitBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHit;

  private DialogTipPopUpHitBinding(@NonNull TextView rootView, @NonNull TextView tvHit) {
    this.rootView = rootView;
    this.tvHit = tvHit;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipPopUpHitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipPopUpHitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tip_pop_up_hit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipPopUpHitBinding bind(@NonNull View rootView) {
    // No child lookups are needed because the only bound view is the root, so this null test is
    // the sole check and throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast makes tvHit the same instance as the root; a root that is not a TextView fails here
    // with ClassCastException.
    TextView tvHit = (TextView) rootView;

    return new DialogTipPopUpHitBinding((TextView) rootView, tvHit);
  }
}
